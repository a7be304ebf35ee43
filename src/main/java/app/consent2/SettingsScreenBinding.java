/*
 * Holds fixed references to a settings screen: a root layout, four optional cards, six optional
 * section layouts, a divider, a toolbar include and an app bar. It also holds two Material sliders
 * and the title and subtitle text.
 */
package app.consent2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import toolbar.IncludeToolbarBinding;

public final class SettingsScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four cards and six sections are the only nullable fields; code using them must check for
   * null first.
   */
  @Nullable
  public final MaterialCardView cardFour;

  @Nullable
  public final MaterialCardView cardOne;

  @Nullable
  public final MaterialCardView cardThree;

  @Nullable
  public final MaterialCardView cardTwo;

  @Nullable
  public final ConstraintLayout sectionFive;

  @Nullable
  public final ConstraintLayout sectionFour;

  @Nullable
  public final ConstraintLayout sectionOne;

  @Nullable
  public final ConstraintLayout sectionSix;

  @Nullable
  public final ConstraintLayout sectionThree;

  @Nullable
  public final ConstraintLayout sectionTwo;

  @NonNull
  public final View divider;

  @NonNull
  public final IncludeToolbarBinding headerSection;

  /**
   * sliderBrightness and sliderVolume share the Slider type, so only their position in the
   * constructor tells them apart.
   */
  @NonNull
  public final Slider sliderBrightness;

  @NonNull
  public final Slider sliderVolume;

  @NonNull
  public final ToolbarBinding appBar;

  /**
   * subtitleText comes before titleText among the parameters; both are TextView, so their order
   * matters.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Cards are passed in alphabetical order (four, one, three, two), and sections are too (five,
   * four, one, six, three, two). divider comes last although its field follows the sections.
   * Swapping arguments of the same type still compiles.
   */
  public SettingsScreenBinding(@NonNull ConstraintLayout rootView,
      @Nullable MaterialCardView cardFour, @Nullable MaterialCardView cardOne,
      @Nullable MaterialCardView cardThree, @Nullable MaterialCardView cardTwo,
      @Nullable ConstraintLayout sectionFive, @Nullable ConstraintLayout sectionFour,
      @Nullable ConstraintLayout sectionOne, @Nullable ConstraintLayout sectionSix,
      @Nullable ConstraintLayout sectionThree, @Nullable ConstraintLayout sectionTwo,
      @NonNull IncludeToolbarBinding headerSection,
      @NonNull Slider sliderBrightness, @NonNull Slider sliderVolume, @NonNull ToolbarBinding appBar,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.cardFour = cardFour;
    this.cardOne = cardOne;
    this.cardThree = cardThree;
    this.cardTwo = cardTwo;
    this.sectionFive = sectionFive;
    this.sectionFour = sectionFour;
    this.sectionOne = sectionOne;
    this.sectionSix = sectionSix;
    this.sectionThree = sectionThree;
    this.sectionTwo = sectionTwo;
    this.divider = divider;
    this.headerSection = headerSection;
    this.sliderBrightness = sliderBrightness;
    this.sliderVolume = sliderVolume;
    this.appBar = appBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

}
