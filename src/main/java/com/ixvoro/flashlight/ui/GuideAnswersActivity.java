/*
 * Shows the answer to one guide question, chosen by the "question" intent extra. onCreate reads
 * that key and reveals the matching answer row. For six of the seven keys it also fills a
 * QuestionBinding's question and answer texts from resources. It then sets the toolbar and loads
 * or hides the native ad header under the shared four conditions. A key outside que_one to
 * que_seven shows no answer row at all.
 */
package com.ixvoro.flashlight.ui;

import app.binding.BindingProvider;
import app.consent2.GridBinding;
import app.consent2.ToolbarBinding;
import app.handlers.LocaleActivity;
import app.handlers.MultiClickListener;

import ads.NativeAdLoader;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import question.QuestionBinding;

import com.er.flashlight.flash.alert.led.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.internal.Intrinsics;

import lazy.LazyValue;

import utils.AppUtils;

public final class GuideAnswersActivity extends LocaleActivity {
    /**
     * This default holds only until onCreate overwrites it with the required extra.
     */
    public String selectedQuestion = "que_one";
    public final LazyValue binding = new LazyValue(new BindingProvider(6, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);
        // The extra is required: checkNotNull throws when it is absent, so onCreate stops before
        // any answer, toolbar or ad setup.
        String string = getIntent().getStringExtra("question");
        Intrinsics.checkNotNull(string);
        selectedQuestion = string;
        GridBinding b = getBinding();
        String questionKey = selectedQuestion;
        // A string switch. An unknown key matches no case, so no answer row becomes visible, but
        // the toolbar and ad setup below still run.
        switch (questionKey) {
            case "que_five":
                // Each case pairs one row with one QuestionBinding. For example, que_five reveals
                // rowTwo and fills bottomCenterButton with the que_five and answer_five strings.
                View root = b.rowTwo;
                Intrinsics.checkNotNullExpressionValue(root, "containerAnswerFive");
                root.setVisibility(View.VISIBLE);
                QuestionBinding b2 = b.bottomCenterButton;
                ((TextView) b2.questionText).setText(getString(R.string.que_five));
                ((TextView) b2.answerText).setText(getString(R.string.answer_five));
                break;
            case "que_four":
                View root2 = b.rowThree;
                Intrinsics.checkNotNullExpressionValue(root2, "containerAnswerFour");
                root2.setVisibility(View.VISIBLE);
                QuestionBinding b3 = b.bottomLeftButton;
                ((TextView) b3.questionText).setText(getString(R.string.que_four));
                ((TextView) b3.answerText).setText(getString(R.string.answer_four));
                break;
            case "que_one":
                // que_one only reveals rowFour and sets no texts here, unlike the other six keys.
                View root3 = b.rowFour;
                Intrinsics.checkNotNullExpressionValue(root3, "containerAnswerOne");
                root3.setVisibility(View.VISIBLE);
                break;
            case "que_seven":
                View root4 = b.rowFive;
                Intrinsics.checkNotNullExpressionValue(root4, "containerAnswerSeven");
                root4.setVisibility(View.VISIBLE);
                QuestionBinding b4 = b.bottomRightButton;
                ((TextView) b4.questionText).setText(getString(R.string.que_seven));
                ((TextView) b4.answerText).setText(getString(R.string.answer_seven));
                break;
            case "que_six":
                View root5 = b.rowSix;
                Intrinsics.checkNotNullExpressionValue(root5, "containerAnswerSix");
                root5.setVisibility(View.VISIBLE);
                QuestionBinding b5 = b.topCenterButton;
                ((TextView) b5.questionText).setText(getString(R.string.que_six));
                ((TextView) b5.answerText).setText(getString(R.string.answer_six));
                break;
            case "que_three":
                View root6 = b.rowSeven;
                Intrinsics.checkNotNullExpressionValue(root6, "containerAnswerThree");
                root6.setVisibility(View.VISIBLE);
                QuestionBinding b6 = b.topLeftButton;
                ((TextView) b6.questionText).setText(getString(R.string.que_three));
                ((TextView) b6.answerText).setText(getString(R.string.answer_three));
                break;
            case "que_two":
                View root7 = b.rowEight;
                Intrinsics.checkNotNullExpressionValue(root7, "containerAnswerTwo");
                root7.setVisibility(View.VISIBLE);
                QuestionBinding b7 = b.topRightButton;
                ((TextView) b7.questionText).setText(getString(R.string.que_two));
                ((TextView) b7.answerText).setText(getString(R.string.answer_two));
                break;
        }
        // Toolbar setup runs after the switch whichever key matched, with back handled by
        // MultiClickListener code 1.
        ToolbarBinding appBar = getBinding().appBar;
        appBar.titleView.setText(getString(R.string.guide));
        appBar.backButton.setOnClickListener(new MultiClickListener(1, this));
        // Same four-part gate as the other screens; a missing "native" preference reads as false
        // and hides the ad.
        if (AppUtils.isOnline(this) && getPreferences().sharedPreferences.getBoolean("native", false) && !getPreferences().isPremium() && !getPreferences().isAdsRemoved()) {
            View root8 = getBinding().headerSection.getRoot();
            Intrinsics.checkNotNullExpressionValue(root8, "getRoot(...)");
            root8.setVisibility(View.VISIBLE);
            NativeAdLoader nativeAdLoader = new NativeAdLoader((Context) this);
            String string2 = getResources().getString(R.string.native_ad);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) getBinding().headerSection.shimmer;
            FrameLayout frameLayout = (FrameLayout) getBinding().headerSection.adFrame;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "adFrame");
            // The ad container here is rowOne.
            ConstraintLayout root9 = getBinding().rowOne;
            Intrinsics.checkNotNullExpressionValue(root9, "containerAds");
            NativeAdLoader.loadNativeAd(nativeAdLoader, string2, shimmerLayout, frameLayout, root9);
        } else {
            // If any condition fails, the header section is hidden, so neither shimmer nor ad
            // frame shows.
            ConstraintLayout root10 = getBinding().headerSection.getRoot();
            Intrinsics.checkNotNullExpressionValue(root10, "getRoot(...)");
            AppUtils.hide(root10);
        }
    }

    public final GridBinding getBinding() {
        return (GridBinding) binding.getValue();
    }
}
