// Stand-in for androidx.activity's ActivityResult in the form the billing result callback reads
// it (its code and data as fields): the outcome an activity returned.
package result;

import android.content.Intent;

public final class ActivityOutcome {
    public final int resultCode;
    public final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
