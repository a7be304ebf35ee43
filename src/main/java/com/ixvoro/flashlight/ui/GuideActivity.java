/*
 * Shows a guide screen that lists seven questions, each in its own colour-named card of the
 * binding. onCreate fills the question texts from string resources and gives each card a
 * GuideQuestionClickListener with an index from 0 to 6. The toolbar back button gets index 7. Then
 * the native ad header is shown or hidden under the same four conditions as the other screens.
 * openAnswer wraps a MessageTask in an ActivityTask and runs it on the UI thread with the given
 * string.
 */
package com.ixvoro.flashlight.ui;

import app.binding.BindingProvider;
import app.consent2.ColorPanelBinding;
import app.consent2.ToolbarBinding;
import app.handlers.GuideQuestionClickListener;
import app.handlers.LocaleActivity;

import ads.NativeAdLoader;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.er.flashlight.flash.alert.led.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import lazy.LazyValue;

import messages.MessageTask;

import tasks.ActivityTask;

import utils.AppUtils;

public final class GuideActivity extends LocaleActivity {
    /**
     * Binding source, read through getBinding and cast to ColorPanelBinding.
     */
    public final LazyValue binding = new LazyValue(new BindingProvider(5, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);
        ToolbarBinding appBar = getBinding().appBar;
        appBar.titleView.setText(getString(R.string.guide));
        // Index 7 belongs to no card, so the back button shares the listener class but never
        // collides with a question index.
        appBar.backButton.setOnClickListener(new GuideQuestionClickListener(this, 7));
        ColorPanelBinding b = getBinding();
        ((TextView) b.colorBlue.questionText).setText(getString(R.string.que_one));
        ((TextView) b.colorWhite.questionText).setText(getString(R.string.que_two));
        ((TextView) b.colorOrange.questionText).setText(getString(R.string.que_three));
        ((TextView) b.colorGreen.questionText).setText(getString(R.string.que_four));
        ((TextView) b.colorRed.questionText).setText(getString(R.string.que_five));
        ((TextView) b.colorPurple.questionText).setText(getString(R.string.que_six));
        ((TextView) b.colorYellow.questionText).setText(getString(R.string.que_seven));
        // Card order matches the text order above: blue gets index 0 and que_one, and yellow gets
        // index 6 and que_seven. Reordering one list without the other would pair a question text
        // with another card's index.
        ColorPanelBinding b2 = getBinding();
        ((MaterialCardView) b2.colorBlue.questionCard).setOnClickListener(new GuideQuestionClickListener(this, 0));
        ((MaterialCardView) b2.colorWhite.questionCard).setOnClickListener(new GuideQuestionClickListener(this, 1));
        ((MaterialCardView) b2.colorOrange.questionCard).setOnClickListener(new GuideQuestionClickListener(this, 2));
        ((MaterialCardView) b2.colorGreen.questionCard).setOnClickListener(new GuideQuestionClickListener(this, 3));
        ((MaterialCardView) b2.colorRed.questionCard).setOnClickListener(new GuideQuestionClickListener(this, 4));
        ((MaterialCardView) b2.colorPurple.questionCard).setOnClickListener(new GuideQuestionClickListener(this, 5));
        ((MaterialCardView) b2.colorYellow.questionCard).setOnClickListener(new GuideQuestionClickListener(this, 6));
        // Ads need the device online, the "native" preference true (it defaults to false), and
        // neither premium nor ads-removed status. Here contentLayout is the container passed to
        // the loader.
        if (AppUtils.isOnline(this) && getPreferences().sharedPreferences.getBoolean("native", false) && !getPreferences().isPremium() && !getPreferences().isAdsRemoved()) {
            View root = getBinding().headerSection.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            root.setVisibility(View.VISIBLE);
            NativeAdLoader nativeAdLoader = new NativeAdLoader((Context) this);
            String string = getResources().getString(R.string.native_ad);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) getBinding().headerSection.shimmer;
            FrameLayout frameLayout = (FrameLayout) getBinding().headerSection.adFrame;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "adFrame");
            ConstraintLayout root2 = getBinding().contentLayout;
            Intrinsics.checkNotNullExpressionValue(root2, "containerAds");
            NativeAdLoader.loadNativeAd(nativeAdLoader, string, shimmerLayout, frameLayout, root2);
        } else {
            // If any condition fails, the whole header section is hidden, shimmer and ad frame
            // included.
            ConstraintLayout root3 = getBinding().headerSection.getRoot();
            Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
            AppUtils.hide(root3);
        }
    }

    public final ColorPanelBinding getBinding() {
        return (ColorPanelBinding) binding.getValue();
    }

    /**
     * runOnUiThread runs the task at once when called on the UI thread and queues it otherwise, so
     * this may be called from any thread. The string is passed unchanged to MessageTask with code
     * 1.
     */
    public final void openAnswer(String string) {
        runOnUiThread(new ActivityTask(this, new MessageTask(this, 1, string), 0));
    }
}
