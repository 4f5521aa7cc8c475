package app.pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page callback of the home slider. The page dots follow the pager through its TabLayoutMediator,
 * so nothing else reacts to a page change.
 */
public final class SliderPageCallback extends ViewPager2.OnPageChangeCallback {
}
