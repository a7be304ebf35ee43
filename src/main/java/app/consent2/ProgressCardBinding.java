/*
 * Holds fixed references to a screen with a root layout, an optional card and content layout, a
 * toolbar include, a ProgressBar and a divider View.
 */
package app.consent2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import toolbar.IncludeToolbarBinding;

public final class ProgressCardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final MaterialCardView cardGetStarted;

  @Nullable
  public final ConstraintLayout contentLayout;

  @NonNull
  public final IncludeToolbarBinding headerSection;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The card argument is stored as cardGetStarted. divider is the last parameter even though its
   * field is declared before progressBar; card and contentLayout are the only nullable views.
   */
  public ProgressCardBinding(@NonNull ConstraintLayout rootView, @Nullable MaterialCardView card,
      @Nullable ConstraintLayout contentLayout, @NonNull IncludeToolbarBinding headerSection,
      @NonNull ProgressBar progressBar, @NonNull View divider) {
    this.rootView = rootView;
    this.cardGetStarted = card;
    this.contentLayout = contentLayout;
    this.headerSection = headerSection;
    this.divider = divider;
    this.progressBar = progressBar;
  }

}
