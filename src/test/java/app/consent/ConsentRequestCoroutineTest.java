/*
 * Launches ConsentRequestCoroutine on the IO dispatcher with a callback that collects results. It
 * waits until either a result arrives or a consent dialog appears, and answers the dialog when a
 * test needs to. Each test stores IAB TCF values in the default preferences file before the
 * request. Each then checks that the callback received exactly one IsConsentAllowed with the
 * expected flag.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ixvoro.flashlight.TestLooper;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Runs the consent request as the splash does and checks what reaches its callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentRequestCoroutineTest {

    private Activity activity;
    /**
     * The default preferences file, where the IABTCF_ keys are stored.
     */
    private SharedPreferences consent;
    /**
     * Written from the IO thread by the callback and read by the test once waitFor returns.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // "<package>_preferences" is the name of the app's default SharedPreferences file.
        consent = activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private void request() throws InterruptedException {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ConsentRequestCoroutine(activity, value -> results.add(value), null));
        // Stops waiting on either condition, because tests that show the form must click it before
        // any result exists.
        TestLooper.waitFor(() -> !results.isEmpty() || ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    private void answerForm(int button) {
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        form.getButton(button).performClick();
        // Runs the handlers that the click posts to the main looper, so the result is delivered
        // before the assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void consentAlreadyGivenIsAllowed() throws Exception {
        // GDPR applies, and the ten-character purpose string marks every purpose as consented, so
        // the callback is expected to say allowed without showing a form.
        consent.edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "1111111111").commit();
        request();
        // Comparing to a one-element list also checks that the callback fired exactly once.
        assertEquals(List.of(new IsConsentAllowed(true)), results);
    }

    @Test
    public void consentGivenInTheFormIsAllowed() throws Exception {
        // GDPR applies but no purpose consents are stored, so the request is expected to show the
        // form.
        consent.edit().putInt("IABTCF_gdprApplies", 1).commit();
        request();
        answerForm(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of(new IsConsentAllowed(true)), results);
    }

    @Test
    public void consentRefusedInTheFormIsNotAllowed() throws Exception {
        consent.edit().putInt("IABTCF_gdprApplies", 1).commit();
        request();
        answerForm(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(List.of(new IsConsentAllowed(false)), results);
    }

    @Test
    public void failedInfoUpdateIsNotAllowed() throws Exception {
        consent.edit().putInt("IABTCF_gdprApplies", 1).commit();
        // Clearing the active network makes the consent info update fail, and the test expects the
        // callback to report not allowed.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        request();
        assertEquals(List.of(new IsConsentAllowed(false)), results);
    }
}
