/*
 * Tests the guide screens. GuideActivity shows seven question cards, and each card opens
 * GuideAnswersActivity with a "question" key. That screen shows only the row for that key, with
 * the matching question and answer texts. The static arrays are aligned by question index, so
 * index i gives the key, question text, answer text, visible row and that row's question view for
 * card i. The back button of each screen finishes it.
 */
package com.ixvoro.flashlight.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.er.flashlight.flash.alert.led.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.consent2.ColorPanelBinding;
import app.consent2.GridBinding;
import cards.CardQuestionBinding;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /**
     * The key each card sends in the "question" extra, in card order.
     */
    private static final String[] KEYS = {"que_one", "que_two", "que_three", "que_four", "que_five", "que_six", "que_seven"};
    private static final int[] QUESTIONS = {R.string.que_one, R.string.que_two, R.string.que_three, R.string.que_four,
            R.string.que_five, R.string.que_six, R.string.que_seven};
    private static final int[] ANSWERS = {R.string.answer_one, R.string.answer_two, R.string.answer_three, R.string.answer_four,
            R.string.answer_five, R.string.answer_six, R.string.answer_seven};
    /**
     * Row i is the container shown for question i. The container names do not follow this order;
     * for example, the first question's row is `containerAnswerFour`.
     */
    private static final int[] ROWS = {R.id.containerAnswerFour, R.id.containerAds, R.id.containerAnswerSeven,
            R.id.containerAnswerThree, R.id.containerAnswerTwo, R.id.containerAnswerSix, R.id.containerAnswerFive};
    /**
     * The question view inside row i that holds its question and answer texts.
     */
    private static final int[] ROW_QUESTIONS = {R.id.QuestionOne, R.id.QuestionTwo, R.id.QuestionThree,
            R.id.QuestionFour, R.id.QuestionFive, R.id.QuestionSix, R.id.QuestionSeven};

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void eachCardOpensTheAnswerWithThatQuestionsText() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ColorPanelBinding b = guide.getBinding();
        // Card order matches `QUESTIONS`: blue is question one and yellow is question seven.
        CardQuestionBinding[] cards = {b.colorBlue, b.colorWhite, b.colorOrange, b.colorGreen, b.colorRed, b.colorPurple, b.colorYellow};
        for (int i = 0; i < 7; i++) {
            assertEquals(guide.getString(QUESTIONS[i]), cards[i].questionText.getText().toString());
            cards[i].questionCard.performClick();
            Intent intent = shadowOf(guide).getNextStartedActivity();
            assertEquals(GuideAnswersActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(KEYS[i], intent.getStringExtra("question"));

            GuideAnswersActivity answers = Robolectric.buildActivity(GuideAnswersActivity.class, intent).setup().get();
            for (int j = 0; j < 7; j++) {
                View row = answers.findViewById(ROWS[j]);
                // Exactly one row is VISIBLE and the other six are GONE. The message names the key
                // and the row when this fails.
                assertEquals(KEYS[i] + " row " + j, i == j ? View.VISIBLE : View.GONE, row.getVisibility());
            }
            View shown = answers.findViewById(ROW_QUESTIONS[i]);
            assertEquals(guide.getString(QUESTIONS[i]), text(shown, R.id.tvQuestion));
            assertEquals(guide.getString(ANSWERS[i]), text(shown, R.id.tvAnswer));
            // Only for the first question, the binding's `rowFour` must be the same view as that
            // row, and its step text is checked too.
            if (i == 0) {
                GridBinding grid = answers.getBinding();
                assertEquals(answers.findViewById(ROWS[0]), grid.rowFour);
                assertEquals(guide.getString(R.string.guide_step_11), text(grid.rowFour, R.id.tv11));
            }
        }
    }

    @Test
    public void backButtonsFinish() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.getBinding().appBar.backButton.performClick();
        assertTrue(guide.isFinishing());
        // The answers screen is built from an intent that carries only the "question" extra.
        Intent intent = new Intent().putExtra("question", "que_two");
        GuideAnswersActivity answers = Robolectric.buildActivity(GuideAnswersActivity.class, intent).setup().get();
        answers.getBinding().appBar.backButton.performClick();
        assertTrue(answers.isFinishing());
    }
}
