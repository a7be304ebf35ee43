package providers;

import app.ads.config.RemoteConfigFetchListener;
import app.ads.config.RemoteConfigRepository;
import app.handlers.LocaleActivity;

import com.ixvoro.flashlight.utils.FlashLightApp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import storage.Prefs;

import com.ixvoro.flashlight.utils.BlinkController;

/**
 * Builds the values that LocaleActivity holds lazily, chosen by caseIndex.
 */
public final class DependencyProvider extends Lambda implements Function0 {

    public final LocaleActivity activity;
    public final int caseIndex;

    public DependencyProvider(LocaleActivity activity, int caseIndex) {
        super(0);
        this.activity = activity;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 1:
                return new BlinkController(activity);
            case 2:
                // Read first from attachBaseContext, before the activity has a base context.
                return new Prefs(FlashLightApp.instance);
            case 3:
                // The remote config repository sets its defaults; the fetch then stores the ad flags.
                RemoteConfigRepository repository = new RemoteConfigRepository(h9.b_2.getInstance(), activity, activity.getPreferences());
                repository.remoteConfig.fetch().addOnCompleteListener(new RemoteConfigFetchListener(repository));
                return repository;
            default:
                return null;
        }
    }
}
