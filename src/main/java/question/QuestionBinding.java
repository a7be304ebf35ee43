/*
 * Wraps a guide answer row: bind finds the question and answer texts among the row's children and
 * keeps the row itself as root. It throws if either text is missing.
 */
package question;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.er.flashlight.flash.alert.led.R;

/**
 * Binding of one guide answer row (item_answer): the question and its answer text.
 */
public final class QuestionBinding {
    public final View root;
    public final TextView questionText;
    public final TextView answerText;

    public QuestionBinding(View root, TextView questionText, TextView answerText) {
        this.root = root;
        this.questionText = questionText;
        this.answerText = answerText;
    }

    public static QuestionBinding bind(View view) {
        // id tracks the lookup in progress so the exception names the missing view. For example,
        // with tvQuestion found and tvAnswer absent, the message names tvAnswer.
        int id = R.id.tvQuestion;
        TextView questionText = ViewBindings.findChildViewById(view, id);
        if (questionText != null) {
            id = R.id.tvAnswer;
            TextView answerText = ViewBindings.findChildViewById(view, id);
            if (answerText != null) {
                // root is kept as a plain View with no cast, so the row may be any layout type.
                return new QuestionBinding(view, questionText, answerText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
