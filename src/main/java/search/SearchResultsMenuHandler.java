/*
 * Serves two kinds of events for SearchResultsActivity. Selecting a property sends an
 * add-to-favorite request, flips the property's isFavorite flag locally and redraws that row. A
 * popup menu click shows the chosen title and maps the item's order to a sort key. It then shows
 * the shimmer, hides the no-results layout and reloads with the activity's search key, sort key
 * and filters.
 */
package search;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.click.ItemSelectionCallback;

import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.ui.search.SearchResultsActivity;

public final class SearchResultsMenuHandler implements ItemSelectionCallback, PopupMenu.OnMenuItemClickListener {
    public final SearchResultsActivity activity;

    public SearchResultsMenuHandler(SearchResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(Object item, int position) {
        // The request is only enqueued; the local flag flips right away without waiting for the
        // reply.
        activity.apiService.addToFavorite(((PropertyModel) item).getId()).enqueue(new SearchResultsActivity.FavoriteCallback(activity));
        ((PropertyModel) item).setIsFavorite(((PropertyModel) item).getIsFavorite() == 1 ? 0 : 1);
        activity.propertyAdapter.notifyItemChanged(position);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        activity.binding.sortText.setText(item.getTitle().toString());
        item.setChecked(true);

        // Orders 0 to 3 map to the four sort keys. Any other order keeps the previous sortBy but
        // still reloads below.
        if (item.getOrder() == 0) {
            activity.sortBy = "recently_added";
        } else if (item.getOrder() == 1) {
            activity.sortBy = "featured";
        } else if (item.getOrder() == 2) {
            activity.sortBy = "recommended";
        } else if (item.getOrder() == 3) {
            activity.sortBy = "most_popular";
        }
        // Only the list is hidden here, and the card pager keeps its visibility.
        activity.binding.recyclerView.setVisibility(View.GONE);
        activity.binding.shimmerLayout.rootView.setVisibility(View.VISIBLE);
        activity.binding.shimmerLayout.rootView.startShimmer();
        activity.binding.noResultsLayout.getRoot().setVisibility(View.GONE);
        activity.loadResults(activity.searchKey, activity.sortBy, activity.filters);
        // Returning false reports the click as not consumed.
        return false;
    }
}
