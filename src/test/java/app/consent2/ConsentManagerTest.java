package app.consent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import com.er.flashlight.flash.alert.led.R;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.ov0;
import com.google.android.gms.internal.ads.pv0;

import adclient.ClientRegistry;
import forms.ConsentError;
import forms.ConsentResultHandler;

import java.util.Map;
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
    public void bindFindsTheSettingRowViews() {
        Context themed = new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light);
        View row = LayoutInflater.from(themed).inflate(R.layout.item_setting, null);
        ConsentManager binding = ConsentManager.bind(row);
        assertEquals(row, binding.messageExtractor);
        assertEquals(row.findViewById(R.id.materialSwitch), binding.requestSigner);
        assertEquals(row.findViewById(R.id.tvHeading), binding.flutterInit);
    }

    @Test
    public void dismissWithAcceptedStatusStoresConsentAndNotifies() throws Exception {
        ConsentResultHandler form = new ConsentResultHandler(context);
        AtomicReference<ConsentError> seen = new AtomicReference<>(new ConsentError(0, "not called"));
        form.dismissListener.set(seen::set);
        ConsentManager manager = new ConsentManager(null, null, null, null, null, null, (Object) form, null);
        assertTrue(manager.handleAction("dismiss", new JSONObject().put("status", "personalized")));
        assertNull(seen.get());
        assertEquals(3, form.store.preferences.getInt("consent_status", 0));
    }

    @Test
    public void signalsUseTheFinishedTasksAndNoAdsFallbackPings() throws Exception {
        ConsentManager sdkInit = ConsentManager.create(context, Executors.newSingleThreadExecutor(), new ov0(), new pv0("v1", false, "g1"));
        while (!((AsyncResult) sdkInit.initSignals).isSuccessful()) {
            Thread.sleep(10);
        }
        ConsentManager signals = new ConsentManager(new pv0("v1", false, "g1"), sdkInit, null, new kc("u1"), null, null, null, (Object) null);
        Map params = signals.buildBaseParams();
        assertEquals("v1", params.get("v"));
        assertTrue(((String) params.get("int")).startsWith(context.getPackageName()));
        assertNotNull(signals.collectSignals().get("did"));

        ConsentManager.sendNoAdsFallback(context, "splash");
        String ping = ClientRegistry.instance.clientUtil.sent.get(0);
        assertTrue(ping.contains("action=no_ads_fallback") && ping.contains("flow=splash"));
    }
}
