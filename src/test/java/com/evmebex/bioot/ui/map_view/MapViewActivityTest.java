package com.evmebex.bioot.ui.map_view;

import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evmebex.bioot.ui.search.SearchResultsActivity;
import com.evmebex.bioot.ui.search.SearchResultsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.util.GeoPoint;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the results of a search on a map. */
@RunWith(RobolectricTestRunner.class)
public class MapViewActivityTest {
    @Test
    public void showsTheResultsAndCentresOnTheFirst() throws Exception {
        SearchResultsActivity results = SearchResultsActivityTest.results("mapper", "Pyramid");
        await(() -> results.propertyAdapter != null);
        results.binding.fabButton.performClick();
        Intent intent = shadowOf(results).getNextStartedActivity();
        MapViewActivity map = Robolectric.buildActivity(MapViewActivity.class, intent).setup().get();
        await(() -> "Cairo, Egypt".equals(String.valueOf(map.getTitle())));
        assertEquals(2, map.binding.list.getAdapter().getItemCount());
        assertEquals(2, map.binding.map.getOverlays().size());
        // Unit 8, the first result, lies at 30.08 N 31.28 E.
        IGeoPoint centre = map.binding.map.getMapCenter();
        assertEquals(30.08, centre.getLatitude(), 1e-3);
        assertEquals(31.28, centre.getLongitude(), 1e-3);

        map.binding.map.getController().setCenter(new GeoPoint(25.2, 55.27));
        map.binding.fab.performClick();
        assertEquals(30.08, map.binding.map.getMapCenter().getLatitude(), 1e-3);
    }
}
