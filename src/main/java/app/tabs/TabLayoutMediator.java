/*
 * Keeps a TabLayout and a ViewPager in step: one tab per adapter page, titled by getPageTitle,
 * with the pager's current page selected. Adapter data changes post a PopulateRunnable that
 * rebuilds the tabs, and an adapter swap moves the data observer and rebuilds at once. Page
 * scrolling and selection move the tab indicator through TabLayoutOnPageChangeListener, and
 * selecting a tab sets the pager's item. The populating flag, true only inside populateTabs, keeps
 * the selection made during a rebuild from driving the pager. pendingCenter and pendingScroll hold
 * runnables posted to the tab layout.
 */
package app.tabs;

import android.database.DataSetObserver;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TabLayoutMediator {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public boolean populating;
    public PopulateRunnable populateRunnable;
    public boolean scrollOnPopulate = false;
    public Runnable pendingCenter;

    public Runnable pendingScroll;
    public DataSetObserver adapterObserver;
    public ViewPager.OnAdapterChangeListener viewPagerListener;
    public TabLayout.OnTabSelectedListener tabSelectedListener;
    public TabLayoutOnPageChangeListener pageChangeListener;

    /**
     * Throws IllegalArgumentException when the pager has no adapter. Tabs are built before any
     * listener is attached, so the initial selection reaches none of them.
     */
    public TabLayoutMediator(TabLayout tabLayout, ViewPager viewPager) {
        if (viewPager.getAdapter() == null)
            throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

        adapterObserver = new DataSetObserver() {
            @Override
            public final void onChanged() {
                cancelPendingCenter();
                // A rebuild still queued is removed before a new one is posted, so several change
                // notifications before the queue runs lead to a single rebuild.
                PopulateRunnable populateRunnable = TabLayoutMediator.this.populateRunnable;
                if (populateRunnable != null) {
                    TabLayoutMediator.this.tabLayout.removeCallbacks(populateRunnable);
                    TabLayoutMediator.this.populateRunnable = null;
                }

                if (TabLayoutMediator.this.populateRunnable == null)
                    TabLayoutMediator.this.populateRunnable = new PopulateRunnable(TabLayoutMediator.this);

                TabLayoutMediator.this.tabLayout.post(TabLayoutMediator.this.populateRunnable);
            }
        };


        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                // Selections made while populateTabs rebuilds the tabs are ignored, so a rebuild
                // never moves the pager.
                if (TabLayoutMediator.this.populating) return;
                TabLayoutMediator.this.viewPager.setCurrentItem(tab.getPosition());
                // This drops any centering still queued by fitTabsOrScroll.
                cancelPendingCenter();
            }
        };

        pageChangeListener = new TabLayoutOnPageChangeListener(tabLayout);
        viewPagerListener = new ViewPager.OnAdapterChangeListener() {
            @Override
            public final void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                // Only changes on this mediator's own pager count. The data observer moves from
                // the old adapter to the new one, and a null new adapter leaves the tab layout
                // empty after the rebuild.
                if (TabLayoutMediator.this.viewPager == viewPager) {
                    if (oldAdapter != null)
                        oldAdapter.unregisterDataSetObserver(TabLayoutMediator.this.adapterObserver);
                    if (newAdapter != null)
                        newAdapter.registerDataSetObserver(TabLayoutMediator.this.adapterObserver);
                    TabLayoutMediator.this.populateTabs(TabLayoutMediator.this.tabLayout, newAdapter, TabLayoutMediator.this.viewPager.getCurrentItem());
                }
            }
        };


        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null)
            throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
        populateTabs(tabLayout, adapter, viewPager.getCurrentItem());
        viewPager.getAdapter().registerDataSetObserver(adapterObserver);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.addOnAdapterChangeListener(viewPagerListener);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    public static final class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * The tab layout is held weakly so the pager's listener list does not keep it alive.
         */
        public final WeakReference<TabLayout> tabLayoutRef;
        public int previousState, currentState;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            tabLayoutRef = new WeakReference<>(tabLayout);
        }


        @Override
        public final void onPageScrollStateChanged(int state) {
            previousState = currentState;
            currentState = state;
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            TabLayout tabLayout = tabLayoutRef.get();
            if (tabLayout != null) {
                // ViewPager states are 0 idle, 1 dragging and 2 settling. Text and indicator
                // follow the scroll while dragging or while settling right after a drag; settling
                // that starts from idle leaves them alone.
                boolean updateText = currentState != 1 ? (currentState == 2 && previousState == 1) : true;
                boolean updateIndicator = currentState != 1 ? (currentState == 2 && previousState == 1) : true;

                if (updateText || updateIndicator) {
                    tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator);
                }
            }
        }

        @Override
        public final void onPageSelected(int position) {
            TabLayout tabLayout = tabLayoutRef.get();
            if (tabLayout != null && tabLayout.getSelectedTabPosition() != position) {
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                // The indicator moves here only when the pager is idle; during a drag,
                // onPageScrolled already moves it.
                boolean updateIndicator = currentState == 0 ? true : false;
                Method method = SelectTabMethodHolder.selectTabMethod;
                try {
                    // selectTab(Tab, boolean) is a non-public TabLayout method reached by
                    // reflection. A RuntimeException thrown inside it is rethrown as is; any other
                    // cause is wrapped in IllegalStateException.
                    SelectTabMethodHolder.selectTabMethod.invoke(tabLayout, tab, updateIndicator);
                } catch (IllegalAccessException e) {
                    new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable throwable = e.getTargetException();
                    if (throwable instanceof RuntimeException)
                        throw (RuntimeException) throwable;
                    throw new IllegalStateException(throwable);
                }
            }
        }
    }

    public static final class SelectTabMethodHolder {
        /**
         * The method is looked up once, when this holder class is first used; if TabLayout has no
         * such method, class initialization fails.
         */
        public static final Method selectTabMethod;

        static {
            Class[] arrayOfClass = new Class[2];
            arrayOfClass[0] = TabLayout.Tab.class;
            arrayOfClass[1] = boolean.class;

            try {
                selectTabMethod = TabLayout.class.getDeclaredMethod("selectTab", arrayOfClass);
                selectTabMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * A negative argument means use the tab layout's current scrollX, and the call does nothing
     * while a deferred fit is queued. Before layout there are no sizes to measure, so the fit is
     * posted to run later with the scroll value captured now.
     */
    public final void adjustScroll(int scrollXOnPopulate) {
        if (pendingScroll != null) return;
        int scrollXForCenter = scrollXOnPopulate < 0 ? tabLayout.getScrollX() : scrollXOnPopulate;

        if (ViewCompat.isLaidOut(tabLayout))
            fitTabsOrScroll(tabLayout, scrollXForCenter);
        else {
            pendingScroll = new Runnable() {
                @Override
                public final void run() {
                    TabLayoutMediator.this.pendingScroll = null;
                    TabLayoutMediator.this.fitTabsOrScroll(tabLayout, scrollXForCenter);
                }
            };

            tabLayout.post(pendingScroll);
        }
    }

    /**
     * The layout is first switched to scrollable mode with centered gravity. Each tab is then
     * measured at an unspecified width and an exact height equal to the layout's inner height,
     * giving its natural width.
     */
    public final void fitTabsOrScroll(TabLayout tabLayout, int scrollXForCenter) {
        int tabLayoutMode = tabLayout.getTabMode();
        tabLayout.setTabMode(0);
        tabLayout.setTabGravity(1);
        LinearLayout tabLayoutTabStrip = (LinearLayout) tabLayout.getChildAt(0);
        int childCount = tabLayoutTabStrip.getChildCount();

        int tabLayoutMeasuredWidth = tabLayout.getMeasuredWidth() - tabLayout.getPaddingLeft() - tabLayout.getPaddingRight();
        int tabLayoutMeasuredHeight = tabLayout.getMeasuredHeight() - tabLayout.getPaddingTop() - tabLayout.getPaddingBottom();

        boolean canScroll = true;
        if (childCount != 0) {
            int desiredWidth = 0;
            int heightMeasureSpaec2 = View.MeasureSpec.makeMeasureSpec(tabLayoutMeasuredHeight, 1073741824);
            int maxChildWidth = 0;

            for (int i = 0; i < childCount; ++i) {
                View child = tabLayoutTabStrip.getChildAt(i);
                child.measure(0, heightMeasureSpaec2);
                int childMeasuredWidth = child.getMeasuredWidth();
                desiredWidth += childMeasuredWidth;
                maxChildWidth = Math.max(maxChildWidth, childMeasuredWidth);
            }

            // Fixed mode is chosen only when the total width fits and the widest tab fits an equal
            // share. For example, inner width 1000 with tabs of 200, 220, 180 and 200 totals 800,
            // and 220 < 250, so the tabs are fixed; a 260 tab exceeds 250 and stays scrollable.
            // With no tabs the fixed branch is taken.
            if (desiredWidth >= tabLayoutMeasuredWidth || maxChildWidth >= tabLayoutMeasuredWidth / childCount)
                canScroll = false;
            else
                canScroll = true;
        }

        cancelPendingCenter();
        // When canScroll is true the tabs fit, so they get fixed mode with fill gravity.
        if (canScroll) {
            tabLayout.setTabGravity(0);
            tabLayout.setTabMode(1);
        } else {
            ((LinearLayout) tabLayout.getChildAt(0)).setGravity(1);
            // If the layout was scrollable before this call, the given offset is restored
            // directly. Otherwise a centering on the selected tab is posted to run later.
            if (tabLayoutMode == 0)
                tabLayout.scrollTo(scrollXForCenter, 0);
            else {
                pendingCenter = new Runnable() {
                    @Override
                    public final void run() {
                        TabLayoutMediator.this.pendingCenter = null;
                        TabLayout layout = TabLayoutMediator.this.tabLayout;
                        layout.setScrollPosition(layout.getSelectedTabPosition(), 0.0F, false, true);
                    }
                };

                this.tabLayout.post(pendingCenter);
            }
        }
    }

    public final void populateTabs(TabLayout tabLayout, PagerAdapter adapter, int currentItem) {
        try {
            // The flag is cleared in finally, so an exception from the adapter cannot leave tab
            // selections ignored.
            populating = true;
            tabLayout.getSelectedTabPosition();
            // The offset is read before removeAllTabs so it can be restored or handed to
            // adjustScroll afterwards.
            int scrollXOnPopulate = tabLayout.getScrollX();
            tabLayout.removeAllTabs();

            if (adapter != null) {
                int adapterCount = adapter.getCount();
                for (int i = 0; i < adapterCount; ++i) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setText(adapter.getPageTitle(i));
                    // Tabs are added unselected; only one tab is selected below.
                    tabLayout.addTab(tab, false);
                    if (tab.getContentDescription() == null) {
                        tab.setContentDescription((CharSequence) null);
                    }
                }

                // This clamps the pager's page to the last tab: currentItem 5 with 3 pages selects
                // tab 2. With no pages the index is -1 and nothing is selected.
                int newTabIndex = Math.min(currentItem, adapterCount - 1);
                if (newTabIndex >= 0)
                    tabLayout.getTabAt(newTabIndex).select();
            }

            // scrollOnPopulate is false unless set from outside; in that case only a scrollable
            // layout gets its old offset back.
            if (scrollOnPopulate)
                adjustScroll(scrollXOnPopulate);
            else {
                if (tabLayout.getTabMode() == 0)
                    tabLayout.scrollTo(scrollXOnPopulate, 0);
            }
        } finally {
            populating = false;
        }
    }

    /**
     * Removes a queued centering from the tab layout's queue and clears the field, so
     * fitTabsOrScroll and tab selection can each drop it.
     */
    public final void cancelPendingCenter() {
        Runnable pendingCenter = this.pendingCenter;
        if (pendingCenter != null) {
            tabLayout.removeCallbacks(pendingCenter);
            this.pendingCenter = null;
        }
    }
}
