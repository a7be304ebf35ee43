/*
 * Routes clicks on the guide screen. Variants 0 through 6 call openAnswer with the keys "que_one"
 * to "que_seven", and any other variant acts as a back button. One class serves all eight buttons,
 * so the variant fixed at construction decides which key is sent.
 */
package app.handlers;

import android.view.View;

import com.ixvoro.flashlight.ui.GuideActivity;

public final class GuideQuestionClickListener implements View.OnClickListener {
    public final int variant;
    public final GuideActivity activity;

    public GuideQuestionClickListener(GuideActivity guideActivity, int i) {
        this.variant = i;
        this.activity = guideActivity;
    }

    @Override
    public final void onClick(View view) {
        GuideActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                activity.openAnswer("que_one");
                return;
            case 1:
                activity.openAnswer("que_two");
                return;
            case 2:
                activity.openAnswer("que_three");
                return;
            case 3:
                activity.openAnswer("que_four");
                return;
            case 4:
                activity.openAnswer("que_five");
                return;
            case 5:
                activity.openAnswer("que_six");
                return;
            case 6:
                activity.openAnswer("que_seven");
                return;
            default:
                // Variant 7 lands here, as does any value outside 0 to 6, so a wrong variant goes
                // back rather than opening an answer.
                activity.onBackPressed();
                return;
        }
    }
}
