/*
 * Builds the onboarding slider as a custom FrameLayout. The constructor inflates the onboarding
 * layout and looks up each required child by id, throwing if any is missing. It then wires a
 * ViewPager2 with an adapter, a page transformer and a page-change listener, sets a click listener
 * on the next card, and only then creates the first-launch editor and the preferences. The page
 * count is computed lazily from ItemCountProvider and is read through a static accessor, so
 * helpers outside the class can reach it.
 */
package com.ixvoro.flashlight.onboarding.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.er.flashlight.flash.alert.led.R;
import com.google.android.material.card.MaterialCardView;

import storage.FirstLaunchEditor;
import storage.Prefs;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.consent2.OnBoardingViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.clicklisteners.ActionClickListener;
import app.clicklisteners.ItemCountProvider;

public final class OnBoardingView extends FrameLayout {
    public static final int DEFAULT_PAGE_COUNT = 0;
    /**
     * Lazily computed page count from ItemCountProvider.INSTANCE; nothing is computed until
     * getNumberOfPages first reads it.
     */
    public final Lazy pageCount;
    /**
     * Created at the end of the constructor from the inflated root's context, after the slider and
     * the click listener have been set up.
     */
    public final FirstLaunchEditor firstLaunchEditor;
    public final Prefs prefs;

    public OnBoardingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        ItemCountProvider itemCountProvider = ItemCountProvider.INSTANCE;
        this.pageCount = LazyKt.lazy(itemCountProvider);
        // With attachToRoot false, inflate returns the layout root itself rather than this
        // FrameLayout, which the lookups and the MotionLayout cast below depend on.
        View inflate = LayoutInflater.from(context).inflate(R.layout.onboarding_view, this, false);
        addView(inflate);
        // i holds the id currently being checked, so the exception below can name the missing
        // view; because it starts at cardNext, a missing card reports cardNext.
        int i = R.id.cardNext;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cardNext);
        if (materialCardView != null) {
            // guideline is only checked for presence and is not passed to the binding.
            if (ViewBindings.findChildViewById(inflate, R.id.guideline) != null) {
                // The layout root must be a MotionLayout; it is passed to the binding in two
                // argument positions.
                MotionLayout motionLayout = (MotionLayout) inflate;
                i = R.id.slider;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.slider);
                if (viewPager2 != null) {
                    i = R.id.tvButton;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvButton);
                    if (textView != null) {
                        i = R.id.view;
                        View findChild = ViewBindings.findChildViewById(inflate, R.id.view);
                        if (findChild != null) {
                            OnBoardingViewBinding onBoardingViewBinding = new OnBoardingViewBinding(motionLayout, materialCardView, motionLayout, viewPager2, textView, findChild);
                            // firstLaunchEditor and prefs are still null while setUpSlider and the click
                            // listener setup run; they are assigned only afterwards.
                            setUpSlider(onBoardingViewBinding);
                            materialCardView.setOnClickListener(new ActionClickListener(onBoardingViewBinding, 0, this));
                            Context context2 = motionLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                            this.firstLaunchEditor = new FirstLaunchEditor(context2);
                            Context context3 = motionLayout.getContext();
                            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                            this.prefs = new Prefs(context3);
                            return;
                        }
                    }
                }
            } else {
                i = R.id.guideline;
            }
        }
        // Reached when any required child is missing; getResourceName turns i into a full resource
        // name, so a missing slider gives a message ending in id/slider.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Static accessor over the private getNumberOfPages, so other classes can read the count from
     * an instance.
     */
    public static final int pageCount(OnBoardingView this_pageCount) {
        return this_pageCount.getNumberOfPages();
    }

    /**
     * Runs during construction and installs a SliderAdapter, a PageTransformer built with 0, and a
     * PageListener that holds this view and the binding.
     */
    private final void setUpSlider(OnBoardingViewBinding binding) {
        ViewPager2 viewPager2 = binding.viewPager;
        viewPager2.setAdapter(new SliderAdapter());
        viewPager2.setPageTransformer(new PageTransformer(0));
        PageListener pageListener = new PageListener(this, binding);
        binding.viewPager.registerOnPageChangeCallback(pageListener);
    }

    /**
     * The first call forces the lazy value; the cast to Number followed by intValue accepts any
     * boxed numeric type that ItemCountProvider returns.
     */
    private final int getNumberOfPages() {
        return ((Number) this.pageCount.getValue()).intValue();
    }
}
