/*
 * Plain holder of the onboarding screen's views. Its caller finds each view and passes it in, and
 * this class does no lookup or runtime checks of its own.
 */
package app.consent2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import toolbar.IncludeToolbarBinding;

/**
 * Views of the onboarding screen (activity_on_boarding): the ad block around the onboarding view.
 */
public final class OnBoardingBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * content is the included layout's own binding, so the views inside that include are reached
   * through it, not through fields here.
   */
  @NonNull
  public final IncludeToolbarBinding content;

  @NonNull
  public final View view2;

  public OnBoardingBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout adLayout,
      @NonNull IncludeToolbarBinding content, @NonNull View view2) {
    this.root = root;
    this.adLayout = adLayout;
    this.content = content;
    this.view2 = view2;
  }
}
