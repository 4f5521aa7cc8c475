/*
 * Follows a tap on the third top city of the home screen into that city's property list. It checks
 * the heading, the city's popup advert, the item count, opening a property, toggling a favourite
 * and a search that matches nothing. The activity is built from the intent the home screen's click
 * started, so the screen receives exactly what the home passes.
 */
package com.evmebex.bioot.ui.projects_in_city;

import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PropertyAdapter;
import app.dialogs.AdDialog;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.ui.home.HomeFragmentTest;
import com.evmebex.bioot.ui.project_profile.ProjectProfileTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 11: the properties of a top city, reached from the home. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsInCityActivityTest {
    @Test
    public void listsTheCitysPropertiesWithItsAdvert() throws Exception {
        ProjectProfileTest.newClient("city");
        RecyclerView cities = HomeFragmentTest.home().binding.recyclerView;
        // Position 2 is the third city, and the heading check shows it to be Dubai; the row's
        // holder exists only after layout, hence the wait.
        await(() -> cities.findViewHolderForAdapterPosition(2) != null);
        cities.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The intent is read from the application's shadow, which also removes it from the queue
        // of started activities.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProjectsInCityActivity activity = Robolectric.buildActivity(ProjectsInCityActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.properties_in) + " Dubai", activity.binding.emptyView.getText().toString());
        // The city's popup advert shows over the list.
        await(() -> activity.adapter != null && ShadowDialog.getLatestDialog() instanceof AdDialog ad && "Dubai offer".equals(ad.advertisement.getTitle()));
        assertEquals(3, activity.adapter.getItemCount());

        RecyclerView list = activity.binding.recyclerView;
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // In the seeded order, the first row is Unit 10, and the opened screen gets it as the
        // "property" extra.
        assertEquals("Unit 10 in Marina Heights", opened.<PropertyModel>getParcelableExtra("property").getName());
        ((PropertyAdapter.PropertyViewHolder) list.findViewHolderForAdapterPosition(0)).binding.favoriteToggle.performClick();
        // After the toggle the list must still hold 3 items, and the first item's favourite flag
        // must read 1.
        await(() -> activity.adapter.getItemCount() == 3 && activity.adapter.getCurrentList().get(0).getIsFavorite() == 1);

        activity.binding.searchInput.setText("no such unit");
        // Text in the search box filters the list. With no match, the no-results view shows and
        // the list is hidden.
        await(() -> activity.binding.noResultsBinding.root.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }
}
