package app.ads.config;

import m6.h_2;

/**
 * Runs when the remote config task completes. On success it starts one listener per ad setting,
 * each of which writes its result to preferences. On failure nothing is read and the stored values
 * stay as they are.
 */
public final class RemoteConfigFetchListener implements m6.c_2 {

    public final RemoteConfigRepository repository;

    public RemoteConfigFetchListener(RemoteConfigRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void a(h_2 task) {
        RemoteConfigRepository repository = this.repository;
        if (task.i()) {
            ConfigCallback interstitialCountCallback = new ConfigCallback(repository, 0);
            h9.b_2 remoteConfig = repository.remoteConfig;
            // The last argument is used only if the read task fails. It is 1 here and 10 below,
            // the same as the in-app defaults.
            remoteConfig.a().k(new LongConfigListener(repository, "interstitial_count_key", interstitialCountCallback, 1));
            ConfigCallback totalAdsCallback = new ConfigCallback(repository, 1);
            remoteConfig.a().k(new LongConfigListener(repository, "total_ads_counter", totalAdsCallback, 10));
            repository.fetchBoolean("is_splash_interstitial", new ConfigCallback(repository, 2));
            repository.fetchBoolean("is_main_interstitial", new ConfigCallback(repository, 3));
            repository.fetchBoolean("is_open_app", new ConfigCallback(repository, 4));
            repository.fetchBoolean("is_native", new ConfigCallback(repository, 5));
        }
    }
}
