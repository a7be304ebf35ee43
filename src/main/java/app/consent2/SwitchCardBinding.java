/*
 * Holds fixed references to a screen with a root layout, an optional card and container, and two
 * IncludeToolbarBinding sections. It also holds two NumberPicker views, a platform Switch, an app
 * bar and a divider.
 */
package app.consent2;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.shawnlin.numberpicker.NumberPicker;

import toolbar.IncludeToolbarBinding;

public final class SwitchCardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final MaterialCardView card;

  @Nullable
  public final ConstraintLayout container;

  @NonNull
  public final IncludeToolbarBinding contentSection;

  /**
   * numberPickerMax and numberPickerMin share a type and are passed max first, so swapping them
   * compiles silently.
   */
  @NonNull
  public final NumberPicker numberPickerMax;

  @NonNull
  public final NumberPicker numberPickerMin;

  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final IncludeToolbarBinding titleSection;

  /**
   * titleSection is the second parameter but the last field assigned, and contentSection, of the
   * same type, comes later. card and container are the only nullable views.
   */
  public SwitchCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarBinding titleSection, @Nullable MaterialCardView card,
      @Nullable ConstraintLayout container, @NonNull IncludeToolbarBinding contentSection,
      @NonNull NumberPicker numberPickerMax, @NonNull NumberPicker numberPickerMin,
      @NonNull Switch enableSwitch, @NonNull ToolbarBinding appBar, @NonNull View divider) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.contentSection = contentSection;
    this.numberPickerMax = numberPickerMax;
    this.numberPickerMin = numberPickerMin;
    this.enableSwitch = enableSwitch;
    this.appBar = appBar;
    this.divider = divider;
    this.titleSection = titleSection;
  }

}
