/*
 * Base for bindings of a search screen. It keeps the screen's views, among them a search field, a
 * total-count text, a results list, a pager, and nested holders for a no-results layout and a
 * shimmer. It also keeps the two bound values, searchQuery and totalCount. Subclasses implement
 * the abstract setters so that changing a value also marks it dirty and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SearchBinding extends ViewDataBinding {
    /**
     * Assigned once, to 0, in the static block below.
     */
    public static final int rootIndex;

    public final ConstraintLayout rootLayout;
    public final FloatingActionButton fabButton;
    public final TextView headerText;
    public final LinearLayoutHolder noResultsLayout;
    public final RecyclerView recyclerView;
    public final EditText searchEditText;
    public final ShimmerBinding shimmerLayout;
    public final TextView totalText;
    public final TextView cardViewLabel;
    public final TextView listViewLabel;
    public final TextView sortText;
    public final ViewPager2 viewPager;

    /**
     * Subclasses read this during executeBindings. Assigning it directly rather than through
     * setSearchQuery sets no dirty bit, so the search field shows it only after a pass whose flags
     * include the query or full-refresh bit.
     */
    public String searchQuery;

    /**
     * Defaults to 0. The same rule applies: change it through setTotalCount so the total text is
     * marked for refresh.
     */
    public int totalCount;

    static {
        rootIndex = 0;
    }

    public SearchBinding(
            final Object bindingComponent,
            final View view,
                         final ConstraintLayout layout,
                         final FloatingActionButton button,
                         final TextView headerText,
                         final LinearLayoutHolder noResultsLayout,
                         final RecyclerView list,
                         final EditText editText,
                         final ShimmerBinding shimmerBinding,
                         final TextView total1,
                         final TextView cardLabel,
                         final TextView listLabel,
                         final TextView sortText,
                         final ViewPager2 viewPager) {

        // No observable fields are watched, so the views follow only the two setters and
        // invalidateAll.
        super(bindingComponent, view, 0);
        this.rootLayout = layout;
        this.fabButton = button;
        this.headerText = headerText;
        this.noResultsLayout = noResultsLayout;
        this.recyclerView = list;
        this.searchEditText = editText;
        this.shimmerLayout = shimmerBinding;
        this.totalText = total1;
        this.cardViewLabel = cardLabel;
        this.listViewLabel = listLabel;
        this.sortText = sortText;
        this.viewPager = viewPager;
    }

    public abstract void setSearchQuery(
            final String newQuery);

    public abstract void setTotalCount(final int newCount);
}
