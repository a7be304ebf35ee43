/*
 * Starts reading the ad settings once an earlier remote-config task has finished. After a success
 * it attaches two LongConfigListener instances for the counters and asks the repository for four
 * boolean flags. Each result is saved to preferences through its own ConfigCallback.
 */
package app.ads.config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RemoteConfigFetchListener implements OnCompleteListener {

    public final RemoteConfigRepository repository;

    public RemoteConfigFetchListener(RemoteConfigRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onComplete(Task task) {
        RemoteConfigRepository repository = this.repository;
        // On failure nothing is read, so the preferences keep whatever values they held before.
        if (task.isSuccessful()) {
            ConfigCallback interstitialCountCallback = new ConfigCallback(repository, 0);
            h9.b_2 remoteConfig = repository.remoteConfig;
            // The fallback values 1 and 10 match the defaults this repository installs for the
            // same keys.
            remoteConfig.a().addOnCompleteListener(new LongConfigListener(repository, "interstitial_count_key", interstitialCountCallback, 1));
            ConfigCallback totalAdsCallback = new ConfigCallback(repository, 1);
            remoteConfig.a().addOnCompleteListener(new LongConfigListener(repository, "total_ads_counter", totalAdsCallback, 10));
            repository.fetchBoolean("is_splash_interstitial", new ConfigCallback(repository, 2));
            repository.fetchBoolean("is_main_interstitial", new ConfigCallback(repository, 3));
            repository.fetchBoolean("is_open_app", new ConfigCallback(repository, 4));
            repository.fetchBoolean("is_native", new ConfigCallback(repository, 5));
        }
    }
}
