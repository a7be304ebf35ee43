/*
 * Holds fixed references to a grid screen: a root layout, eight optional row layouts, a toolbar
 * include, an app bar and six QuestionBinding buttons named for top and bottom, left, center and
 * right positions. The constructor assigns each of these once.
 */
package app.consent2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import question.QuestionBinding;

import toolbar.IncludeToolbarBinding;

/**
 * A pure holder: every field is public, final and assigned once in the constructor.
 */
public final class GridBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * All eight row layouts are nullable and must be checked before use; the six buttons, the header
   * and the app bar are not nullable.
   */
  @Nullable
  public final ConstraintLayout rowEight;

  @Nullable
  public final ConstraintLayout rowFive;

  @Nullable
  public final ConstraintLayout rowFour;

  @Nullable
  public final ConstraintLayout rowOne;

  @Nullable
  public final ConstraintLayout rowSeven;

  @Nullable
  public final ConstraintLayout rowSix;

  @Nullable
  public final ConstraintLayout rowThree;

  @Nullable
  public final ConstraintLayout rowTwo;

  @NonNull
  public final IncludeToolbarBinding headerSection;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final QuestionBinding bottomCenterButton;

  @NonNull
  public final QuestionBinding bottomLeftButton;

  @NonNull
  public final QuestionBinding bottomRightButton;

  @NonNull
  public final QuestionBinding topCenterButton;

  @NonNull
  public final QuestionBinding topLeftButton;

  @NonNull
  public final QuestionBinding topRightButton;

  /**
   * The buttons arrive in alphabetical order: bottom center, bottom left, bottom right, top
   * center, top left, top right. The rows are alphabetical too: eight, five, four, one, seven,
   * six, three, two. Because each group shares one type, a misordered call still compiles.
   */
  public GridBinding(@NonNull ConstraintLayout rootView,
      @NonNull QuestionBinding bottomCenterButton,
      @NonNull QuestionBinding bottomLeftButton, @NonNull QuestionBinding bottomRightButton,
      @NonNull QuestionBinding topCenterButton, @NonNull QuestionBinding topLeftButton,
      @NonNull QuestionBinding topRightButton, @Nullable ConstraintLayout rowEight,
      @Nullable ConstraintLayout rowFive, @Nullable ConstraintLayout rowFour,
      @Nullable ConstraintLayout rowOne, @Nullable ConstraintLayout rowSeven,
      @Nullable ConstraintLayout rowSix, @Nullable ConstraintLayout rowThree,
      @Nullable ConstraintLayout rowTwo, @NonNull IncludeToolbarBinding headerSection,
      @NonNull ToolbarBinding appBar) {
    this.rootView = rootView;
    this.rowEight = rowEight;
    this.rowFive = rowFive;
    this.rowFour = rowFour;
    this.rowOne = rowOne;
    this.rowSeven = rowSeven;
    this.rowSix = rowSix;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.headerSection = headerSection;
    this.appBar = appBar;
    this.bottomCenterButton = bottomCenterButton;
    this.bottomLeftButton = bottomLeftButton;
    this.bottomRightButton = bottomRightButton;
    this.topCenterButton = topCenterButton;
    this.topLeftButton = topLeftButton;
    this.topRightButton = topRightButton;
  }

}
