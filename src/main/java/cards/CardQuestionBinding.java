/*
 * Wraps a question card: bind finds the single tvQuestion child and casts the root view to
 * MaterialCardView. The fields then give whoever fills in the card access to both.
 */
package cards;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.er.flashlight.flash.alert.led.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of one guide question card (item_card_question): the card and its question text.
 */
public final class CardQuestionBinding {
    public final MaterialCardView questionCard;
    public final TextView questionText;

    public CardQuestionBinding(MaterialCardView questionCard, TextView questionText) {
        this.questionCard = questionCard;
        this.questionText = questionText;
    }

    public static CardQuestionBinding bind(View view) {
        TextView questionText = ViewBindings.findChildViewById(view, R.id.tvQuestion);
        if (questionText == null) {
            // A missing tvQuestion fails here at bind time, with its resource name in the message,
            // rather than as a null when the text is set.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvQuestion)));
        }
        // The root must itself be the card, or this cast throws a ClassCastException.
        return new CardQuestionBinding((MaterialCardView) view, questionText);
    }
}
