/*
 * Robolectric tests of ConsentManager. The first test checks that a "dismiss" action with status
 * "personalized" is handled, tells the dismiss listener there is no error and stores consent
 * status 3. The second test waits for both signal tasks of an SDK-init manager to succeed. It then
 * builds a second manager on top of it, checks its base parameters and collected signals, and
 * finally checks that sendNoAdsFallback records a ping naming the action and the flow.
 */
package app.consent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.ov0;
import com.google.android.gms.internal.ads.pv0;
import com.ixvoro.flashlight.TestLooper;

import adclient.ClientRegistry;
import forms.ConsentError;
import forms.ConsentResultHandler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.AsyncResult;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dismissWithAcceptedStatusStoresConsentAndNotifies() throws Exception {
        ConsentResultHandler form = new ConsentResultHandler(context);
        // Starts with a non-null sentinel, so the later assertNull proves the listener ran and
        // received null.
        AtomicReference<ConsentError> seen = new AtomicReference<>(new ConsentError(0, "not called"));
        form.dismissListener.set(seen::set);
        // Only the form is supplied, so handling "dismiss" must not need any of the other
        // collaborators.
        ConsentManager manager = new ConsentManager(null, null, null, null, null, null, (Object) form, null);
        assertTrue(manager.handleAction("dismiss", new JSONObject().put("status", "personalized")));
        assertNull(seen.get());
        // The personalized status is expected to be stored as the integer 3.
        assertEquals(3, form.store.preferences.getInt("consent_status", 0));
    }

    @Test
    public void signalsUseTheFinishedTasksAndNoAdsFallbackPings() throws Exception {
        // Sets a known ANDROID_ID, so the signal later read from it can be checked exactly.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The advertising id enabled: both signal tasks run.
        ConsentManager sdkInit = ConsentManager.create(context, executor, new ov0(), new pv0("v1", true, "g1"));
        // Waits until both tasks have finished successfully, so their results are available to the
        // second manager.
        assertTrue(TestLooper.waitFor(() -> ((AsyncResult) sdkInit.initSignals).isSuccessful()
                && ((AsyncResult) sdkInit.flutterInit).isSuccessful()));
        executor.shutdown();
        // Reuses the finished sdkInit manager as a collaborator, so the signals below come from
        // tasks that have already completed.
        ConsentManager signals = new ConsentManager(new pv0("v1", false, "g1"), sdkInit, null, new kc("u1"), null, null, null, (Object) null);
        Map params = signals.buildBaseParams();
        assertEquals("v1", params.get("v"));
        // The "int" parameter is expected to begin with the app's package name.
        assertTrue(((String) params.get("int")).startsWith(context.getPackageName()));
        // The device id only the finished task read (the fallback is "").
        assertEquals("device-1", signals.collectSignals().get("did"));

        // The ping is read back from the registry's list of sent requests, and the last entry must
        // be this one.
        ConsentManager.sendNoAdsFallback(context, "splash");
        List<String> sent = ClientRegistry.instance.clientUtil.sent;
        String ping = sent.get(sent.size() - 1);
        assertTrue(ping.contains("action=no_ads_fallback") && ping.contains("flow=splash"));
    }
}
