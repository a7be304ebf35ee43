/*
 * Holds fixed references to a photo screen: a root layout, two optional cards, three optional
 * containers, three ImageViews and a toolbar include.
 */
package app.consent2;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import toolbar.IncludeToolbarBinding;

public final class PhotoCardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The two cards and three containers are nullable and must be checked before use; the images and
   * layoutNative are not nullable.
   */
  @Nullable
  public final MaterialCardView cardOne;

  @Nullable
  public final MaterialCardView cardTwo;

  @Nullable
  public final ConstraintLayout containerOne;

  @Nullable
  public final ConstraintLayout containerThree;

  @Nullable
  public final ConstraintLayout containerTwo;

  @NonNull
  public final IncludeToolbarBinding layoutNative;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imgFlash;

  /**
   * Two arguments are stored under other names: imageTwo goes into imgFlash and headerSection goes
   * into layoutNative. There is no imageTwo or headerSection field to read back.
   */
  public PhotoCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @Nullable MaterialCardView cardOne, @Nullable MaterialCardView cardTwo,
      @Nullable ConstraintLayout containerOne, @Nullable ConstraintLayout containerTwo,
      @Nullable ConstraintLayout containerThree,
      @NonNull IncludeToolbarBinding headerSection) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.containerOne = containerOne;
    this.containerThree = containerThree;
    this.containerTwo = containerTwo;
    this.layoutNative = headerSection;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imgFlash = imageTwo;
  }

}
