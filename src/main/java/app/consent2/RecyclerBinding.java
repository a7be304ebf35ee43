/*
 * Holds fixed references to a list screen: a root layout, an optional content layout and icon, a
 * toolbar include and the RecyclerView.
 */
package app.consent2;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import toolbar.IncludeToolbarBinding;

public final class RecyclerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final ConstraintLayout contentLayout;

  @NonNull
  public final IncludeToolbarBinding headerSection;

  @Nullable
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * icon is passed before headerSection, while the fields declare headerSection first. icon and
   * contentLayout are the only views that may be null.
   */
  public RecyclerBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout contentLayout, @Nullable ImageView icon,
      @NonNull IncludeToolbarBinding headerSection, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.headerSection = headerSection;
    this.recyclerView = recyclerView;
  }

}
