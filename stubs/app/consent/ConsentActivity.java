// Stands in for a consent SDK internal: the activity the consent form is shown from.
package app.consent;

import android.app.Activity;

public class ConsentActivity extends Activity {
}
