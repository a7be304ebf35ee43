/*
 * Holds fixed references to a screen with a root layout, an optional container, an app bar and
 * four IncludeToolbarBinding sections named left, center, right and footer.
 */
package app.consent2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import toolbar.IncludeToolbarBinding;

public final class SectionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final ConstraintLayout container;

  @NonNull
  public final IncludeToolbarBinding footerSection;

  @NonNull
  public final IncludeToolbarBinding leftSection;

  @NonNull
  public final IncludeToolbarBinding rightSection;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final IncludeToolbarBinding centerSection;

  /**
   * Four parameters share the IncludeToolbarBinding type and arrive as left, center and right,
   * with footer after the container. A swapped argument compiles and binds the wrong section.
   */
  public SectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeToolbarBinding leftSection, @NonNull IncludeToolbarBinding centerSection,
      @NonNull IncludeToolbarBinding rightSection, @Nullable ConstraintLayout container,
      @NonNull IncludeToolbarBinding footerSection, @NonNull ToolbarBinding appBar) {
    this.rootView = rootView;
    this.container = container;
    this.footerSection = footerSection;
    this.leftSection = leftSection;
    this.rightSection = rightSection;
    this.appBar = appBar;
    this.centerSection = centerSection;
  }

}
