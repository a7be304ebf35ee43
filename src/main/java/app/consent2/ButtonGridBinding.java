/*
 * Holds final references to the views of one screen: a root ConstraintLayout, an optional content
 * layout, a toolbar include, an app bar and five SettingItemBinding rows. The constructor sets
 * every field once, and none changes afterwards.
 */
package app.consent2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import toolbar.IncludeToolbarBinding;

/**
 * A plain holder with no behavior. Every field is public and final, so pointing at other views
 * means building a new binding.
 */
public final class ButtonGridBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the only nullable field in the class, so callers must check it before use.
   */
  @Nullable
  public final ConstraintLayout contentLayout;

  /**
   * headerSection and appBar are two separate toolbar bindings of different types.
   */
  @NonNull
  public final IncludeToolbarBinding headerSection;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final SettingItemBinding buttonFive;

  @NonNull
  public final SettingItemBinding buttonFour;

  @NonNull
  public final SettingItemBinding buttonOne;

  @NonNull
  public final SettingItemBinding buttonThree;

  @NonNull
  public final SettingItemBinding buttonTwo;

  /**
   * Buttons are passed one through five, while the fields list them alphabetically. All five share
   * the SettingItemBinding type, so a wrong order binds silently.
   */
  public ButtonGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingItemBinding buttonOne, @NonNull SettingItemBinding buttonTwo,
      @NonNull SettingItemBinding buttonThree, @NonNull SettingItemBinding buttonFour,
      @NonNull SettingItemBinding buttonFive, @Nullable ConstraintLayout contentLayout,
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
