/*
 * Tests the results screen for a keyword as the search tab opens it, through results. results
 * registers a client, opens the tab, taps search and builds the activity from the started intent.
 * Two helpers read the name at a list position and, through the activity's API service, the
 * server's favourite count. The tests cover the count text, sorting through the menu handler,
 * switching between cards and list, toggling a favourite on and off, sharing, and the map and
 * filter buttons. They also cover a favourite coming back from the opened property, and an empty
 * result both with no match and with the server unreachable.
 */
package com.evmebex.bioot.ui.search;

import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PropertyAdapter;

import backend.BackendServer;

import com.evmebex.bioot.MainActivity;
import com.evmebex.bioot.R;
import com.evmebex.bioot.ui.filter.FilterActivity;
import com.evmebex.bioot.ui.map_view.MapViewActivity;
import com.evmebex.bioot.ui.property_view.PropertyViewActivity;
import com.evmebex.bioot.ui.project_profile.ProjectProfileTest;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import search.SearchResultsMenuHandler;

/** Job 14: the results of a search, as a list or as cards, sorted, with favourites. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsActivityTest {
    /** The results screen for the keyword as the search tab opens it, for a new client. */
    public static SearchResultsActivity results(String client, String keyword) throws Exception {
        ProjectProfileTest.newClient(client);
        SearchFragment search = SearchFragmentTest.search(Robolectric.buildActivity(MainActivity.class));
        Intent intent = SearchFragmentTest.tap(search, keyword, search.binding.searchButton);
        return Robolectric.buildActivity(SearchResultsActivity.class, intent).setup().get();
    }

    private static String name(SearchResultsActivity activity, int position) {
        // Reads from the adapter's current list, so positions follow the order after any sort.
        return activity.propertyAdapter.getCurrentList().get(position).getName();
    }

    private static int favourites(SearchResultsActivity activity) {
        try {
            // Counts the favourites the server returns. IOException is wrapped unchecked, so the
            // helper fits inside a wait condition.
            return activity.apiService.getFavoriteProperties(1).execute().body().getResponse().getData().size();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void showsSortsAndKeepsFavourites() throws Exception {
        SearchResultsActivity activity = results("results", "Pyramid");
        await(() -> activity.propertyAdapter != null);
        // The expected text uses the plural resource with quantity 2 and the number 2, for the two
        // Pyramid units.
        assertEquals(activity.getResources().getQuantityString(R.plurals.total_appeared, 2, 2), activity.binding.totalText.getText().toString());
        assertEquals("Unit 8 in Pyramid Gardens", name(activity, 0));

        // The click opens the screen's own popup. A second menu is inflated from the same resource
        // so that its sortRecentlyAdded item can be passed straight to SearchResultsMenuHandler.
        activity.binding.sortText.performClick();
        PopupMenu sort = new PopupMenu(activity, activity.binding.sortText);
        sort.inflate(R.menu.sort_menu);
        new SearchResultsMenuHandler(activity).onMenuItemClick(sort.getMenu().findItem(R.id.sortRecentlyAdded));
        // Before sorting Unit 8 is first; sorting by recently added must put Unit 9 first. The
        // wait also requires the list to be visible.
        await(() -> activity.binding.recyclerView.getVisibility() == View.VISIBLE && name(activity, 0).equals("Unit 9 in Pyramid Gardens"));

        // The card label shows the pager and hides the list, and the list label switches back to
        // the list.
        activity.binding.cardViewLabel.performClick();
        assertEquals(View.VISIBLE, activity.binding.viewPager.getVisibility());
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());
        activity.binding.listViewLabel.performClick();
        RecyclerView list = activity.binding.recyclerView;
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        View favourite = ((PropertyAdapter.PropertyViewHolder) list.findViewHolderForAdapterPosition(0)).binding.favoriteToggle;
        // Two clicks on the same toggle first add and then remove the favourite, and each step is
        // checked on the server.
        favourite.performClick();
        await(() -> favourites(activity) == 1);
        favourite.performClick();
        await(() -> favourites(activity) == 0);
        ((PropertyAdapter.PropertyViewHolder) list.findViewHolderForAdapterPosition(0)).binding.photoFrame.performClick();
        // The row's photo frame starts a share chooser, and the intent it wraps must carry text.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share.getStringExtra(Intent.EXTRA_TEXT));

        activity.binding.fabButton.performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapViewActivity.class.getName(), map.getComponent().getClassName());
        // The keyword is passed on to the map screen under "searchKeyword".
        assertEquals("Pyramid", map.getStringExtra("searchKeyword"));
        // The header text opens the filter screen.
        activity.binding.headerText.performClick();
        assertEquals(FilterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFavouriteSetOnTheOpenedPropertyShowsOnItsRow() throws Exception {
        SearchResultsActivity activity = results("returner", "Pyramid");
        RecyclerView list = activity.binding.recyclerView;
        await(() -> activity.propertyAdapter != null && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The row opens the property for a result, so the intent comes from the for-result queue
        // and is answered later with receiveResult.
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        PropertyViewActivity property = Robolectric.buildActivity(PropertyViewActivity.class, opened).setup().get();
        property.binding.favorite.performClick();
        await(() -> favourites(activity) == 1);
        property.finish();
        // Hands the property screen's result code and intent back to the results activity. The
        // looper is then idled so that pending updates run before the toggle is checked.
        shadowOf(activity).receiveResult(opened, shadowOf(property).getResultCode(), shadowOf(property).getResultIntent());
        ShadowLooper.idleMainLooper();
        // The toggle at position 1 was never clicked on this screen, so it can only be checked
        // because of the returned result.
        assertTrue(((PropertyAdapter.PropertyViewHolder) list.findViewHolderForAdapterPosition(1)).binding.favoriteToggle.isChecked());
    }

    @Test
    public void aSearchWithoutResultsSaysSo() throws Exception {
        SearchResultsActivity activity = results("nothing", "no such place");
        // With no match, the no-results layout shows and the shimmer is hidden.
        await(() -> activity.binding.noResultsLayout.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.shimmerLayout.rootView.getVisibility());

        // Offline (nothing listens on port 9), the search ends the same way instead of loading on.
        SearchFragment search = SearchFragmentTest.search(Robolectric.buildActivity(MainActivity.class));
        Intent intent = SearchFragmentTest.tap(search, "Pyramid", search.binding.searchButton);
        // The unreachable URL is in force only while the offline activity is built, so the failing
        // request is the one made during its setup.
        System.setProperty("bioot.baseUrl", "http://127.0.0.1:9/");
        SearchResultsActivity offline = Robolectric.buildActivity(SearchResultsActivity.class, intent).setup().get();
        // Sets the base URL back to the address BackendServer.start returns, for the rest of the
        // test and later tests.
        System.setProperty("bioot.baseUrl", BackendServer.start());
        await(() -> offline.binding.noResultsLayout.getRoot().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, offline.binding.shimmerLayout.rootView.getVisibility());
    }
}
