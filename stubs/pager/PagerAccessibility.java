// Stand-in for ViewPager2's PageAwareAccessibilityProvider (not public): the pager it serves.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerAccessibility {
    public final ViewPager2 viewPager;

    public PagerAccessibility(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
