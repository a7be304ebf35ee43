/*
 * Holds fixed references to a screen with a root layout, an optional content layout, two
 * ImageViews and a toolbar include named header.
 */
package app.consent2;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import toolbar.IncludeToolbarBinding;

public final class ImagePairBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final IncludeToolbarBinding header;

  /**
   * Parameters follow the field order exactly, and only contentLayout may be null.
   */
  public ImagePairBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout contentLayout, @NonNull ImageView primaryImage,
      @NonNull ImageView secondaryImage, @NonNull IncludeToolbarBinding header) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.header = header;
  }

}
