/*
 * Reacts to each new PagedList of search results. It uses the static SearchDataSource.totalCount
 * to tell whether an initial load has finished. At -1 the views are left as they are. At 0 the
 * shimmer stops and the no-results layout shows. A positive count shows the list or the pager,
 * sets the total, and builds new PropertyAdapter and SearchResultsAdapter instances that are both
 * fed this same PagedList. Afterwards the count goes back to -1 and the fab button gets its
 * listener.
 */
package search;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.ui.search.SearchResultsActivity;

import app.adapters.PropertyAdapter;
import app.adapters.SearchResultsAdapter;
import app.adapters.ItemClickListener;
import app.callbacks.ScreenCallback;
import app.listeners.PropertyItemListener;

import androidx.paging.PagedList;

public final class SearchResultsObserver implements Observer<PagedList> {
    public final SearchResultsActivity activity;
    public final String query;

    public SearchResultsObserver(SearchResultsActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onChanged(PagedList propertyModelListResult) {

        // A count above -1 means an initial load has set the total since the last change was
        // handled.
        if (SearchDataSource.totalCount > -1) {
            activity.binding.shimmerLayout.rootView.setVisibility(View.GONE);
            activity.binding.shimmerLayout.rootView.stopShimmer();

            if (SearchDataSource.totalCount == 0)
                activity.binding.noResultsLayout.getRoot().setVisibility(View.VISIBLE);

            else {
                // Only the view for the selected mode is made visible, but both adapters are
                // rebuilt below, so the other view gets the same list too.
                View recycle = activity.binding.cardViewLabel.isSelected() ? activity.binding.viewPager : activity.binding.recyclerView;
                recycle.setVisibility(View.VISIBLE);
                activity.binding.setTotalCount(SearchDataSource.totalCount);
                // New adapters replace the activity's previous ones on each counted change.
                activity.propertyAdapter = new PropertyAdapter(activity, activity.adapterOptions, new PropertyItemListener(activity, 5));
                activity.propertyAdapter.submitList(propertyModelListResult);
                activity.binding.recyclerView.setAdapter(activity.propertyAdapter);

                activity.propertyAdapter2 = new SearchResultsAdapter(activity, new ScreenCallback(activity, 6));
                activity.propertyAdapter2.submitList(propertyModelListResult);
                activity.binding.viewPager.setAdapter(activity.propertyAdapter2);
            }
        }
        // The total is consumed once per initial load.
        SearchDataSource.totalCount = -1;
        // Set on every change, including ones with no new total, with the query and code 9.
        activity.binding.fabButton.setOnClickListener(new ItemClickListener(activity, query, 9));
    }
}
