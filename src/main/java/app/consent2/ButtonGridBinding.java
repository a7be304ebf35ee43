package app.consent2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import toolbar.IncludeToolbarBinding;

/**
 * Only contentLayout may be null; the five buttons, the header and the app bar are required.
 */
public final class ButtonGridBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final ConstraintLayout contentLayout;

  @NonNull
  public final IncludeToolbarBinding headerSection;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ConsentManager buttonFive;

  @NonNull
  public final ConsentManager buttonFour;

  @NonNull
  public final ConsentManager buttonOne;

  @NonNull
  public final ConsentManager buttonThree;

  @NonNull
  public final ConsentManager buttonTwo;

  /**
   * Buttons are passed one through five, while the fields list them alphabetically. All five share
   * the ConsentManager type, so a wrong order binds silently.
   */
  public ButtonGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConsentManager buttonOne, @NonNull ConsentManager buttonTwo,
      @NonNull ConsentManager buttonThree, @NonNull ConsentManager buttonFour,
      @NonNull ConsentManager buttonFive, @Nullable ConstraintLayout contentLayout,
      @NonNull IncludeToolbarBinding headerSection, @NonNull ToolbarBinding appBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerSection = headerSection;
    this.appBar = appBar;
    this.buttonFive = buttonFive;
    this.buttonFour = buttonFour;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
  }

}
