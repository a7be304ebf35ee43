/*
 * Holder of the onboarding view's children, filled by the constructor from views its caller has
 * already found; no lookup happens here.
 */
package app.consent2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of the onboarding view (onboarding_view): the slider and the next button.
 */
public final class OnBoardingViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final MaterialCardView cardNext;

  /**
   * rootView and motionLayout are both MotionLayouts passed as separate arguments; nothing here
   * requires them to be the same view.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * nextButton is the text that the page-change listener switches between next and get started.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final View view;

  public OnBoardingViewBinding(@NonNull MotionLayout rootView, @NonNull MaterialCardView cardNext,
      @NonNull MotionLayout motionLayout, @NonNull ViewPager2 viewPager,
      @NonNull TextView nextButton, @NonNull View view) {
    this.rootView = rootView;
    this.cardNext = cardNext;
    this.motionLayout = motionLayout;
    this.viewPager = viewPager;
    this.nextButton = nextButton;
    this.view = view;
  }
}
