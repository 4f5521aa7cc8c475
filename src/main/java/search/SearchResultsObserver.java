package search;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.ui.search.SearchResultsActivity;

import app.adapters.PropertyAdapter;
import app.adapters.PropertyAdapter2;
import app.adapters.ItemClickListener;
import app.callbacks.ScreenCallback;
import app.listeners.PropertyItemListener;

import l1.c0_2;

/**
 * Shows search results once SearchDataSource has published a total for the initial load.
 */
public final class SearchResultsObserver implements Observer<c0_2> {
    public final SearchResultsActivity activity;
    public final String query;

    public SearchResultsObserver(SearchResultsActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public void onChanged(c0_2 propertyModelListResult) {

        // -1 means no initial load has finished since the total was last consumed. In that case
        // the shimmer and recyclers are left alone.
        if (SearchDataSource.totalCount > -1) {
            activity.binding.loadingLayout.shimmer.setVisibility(View.GONE);
            activity.binding.loadingLayout.shimmer.c();

            if (SearchDataSource.totalCount == 0)
                activity.binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);

            else {
                // Only the recycler that matches the toggle is shown. Both adapters get the same
                // result, so switching between them needs no reload.
                RecyclerView recycle = activity.binding.viewToggle.isSelected() ? activity.binding.gridRecycler : activity.binding.listRecycler;
                recycle.setVisibility(View.VISIBLE);
                activity.binding.setTotal(SearchDataSource.totalCount);
                // New adapters are built on every counted change, and they replace the old ones.
                activity.propertyAdapter = new PropertyAdapter(activity, activity.adapterOptions, new PropertyItemListener(activity, 5));
                activity.propertyAdapter.k(propertyModelListResult);
                activity.binding.listRecycler.setAdapter(activity.propertyAdapter);

                activity.propertyAdapter2 = new PropertyAdapter2(activity, new ScreenCallback(activity, 6));
                activity.propertyAdapter2.k(propertyModelListResult);
                activity.binding.gridRecycler.setAdapter(activity.propertyAdapter2);
            }
        }
        // The total is consumed once per initial load.
        SearchDataSource.totalCount = -1;
        // This is rebound on every change, including changes ignored above.
        activity.binding.queryButton.setOnClickListener(new ItemClickListener(activity, query, 9));
    }
}
