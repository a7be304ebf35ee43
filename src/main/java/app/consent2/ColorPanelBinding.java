/*
 * Holds fixed references to a screen made of a root ConstraintLayout, an optional content layout,
 * an app bar, a toolbar include and seven CardQuestionBinding cards, one per color field.
 */
package app.consent2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cards.CardQuestionBinding;

import toolbar.IncludeToolbarBinding;

/**
 * Has no behavior beyond holding the views; every field is public and final.
 */
public final class ColorPanelBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only view here that may be null; check it before use.
   */
  @Nullable
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final CardQuestionBinding colorBlue;

  @NonNull
  public final CardQuestionBinding colorGreen;

  @NonNull
  public final CardQuestionBinding colorOrange;

  @NonNull
  public final CardQuestionBinding colorPurple;

  @NonNull
  public final CardQuestionBinding colorRed;

  @NonNull
  public final CardQuestionBinding colorWhite;

  @NonNull
  public final CardQuestionBinding colorYellow;

  @NonNull
  public final IncludeToolbarBinding headerSection;

  /**
   * The seven card parameters share one type and arrive as red, green, blue, yellow, purple,
   * orange, white, which is not the alphabetical field order. Swapping two of them still compiles
   * and binds the wrong card.
   */
  public ColorPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardQuestionBinding colorRed, @NonNull CardQuestionBinding colorGreen,
      @NonNull CardQuestionBinding colorBlue, @NonNull CardQuestionBinding colorYellow,
      @NonNull CardQuestionBinding colorPurple, @NonNull CardQuestionBinding colorOrange,
      @NonNull CardQuestionBinding colorWhite, @Nullable ConstraintLayout contentLayout,
      @NonNull IncludeToolbarBinding headerSection, @NonNull ToolbarBinding appBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.appBar = appBar;
    this.colorBlue = colorBlue;
    this.colorGreen = colorGreen;
    this.colorOrange = colorOrange;
    this.colorPurple = colorPurple;
    this.colorRed = colorRed;
    this.colorWhite = colorWhite;
    this.colorYellow = colorYellow;
    this.headerSection = headerSection;
  }

}
