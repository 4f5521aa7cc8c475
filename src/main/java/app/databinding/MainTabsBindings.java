/*
 * Plain holder for a tabbed list screen. It keeps a header row binding, the RecyclerView, a
 * shimmer binding used as emptyState and the TabLayout; the root ConstraintLayout passed to the
 * constructor is not stored.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public final class MainTabsBindings{
    public final DateTimeRowBinding listHeader;

    public final RecyclerView itemList;

    public final ShimmerLayoutBinding emptyState;

    public final TabLayout tabLayout;

    public MainTabsBindings(
        final ConstraintLayout rootView, 
        final DateTimeRowBinding listHeader,
        final RecyclerView itemList,
        final ShimmerLayoutBinding emptyState,
        final TabLayout tabLayout
    ) {
        super();
        this.listHeader = listHeader;
        this.itemList = itemList;
        this.emptyState = emptyState;
        this.tabLayout = tabLayout;
    }

}
