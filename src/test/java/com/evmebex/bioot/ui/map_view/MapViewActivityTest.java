/*
 * Drives a search's results screen into the map: it opens the results for a keyword, taps the
 * results' floating button and builds the map activity from the intent that tap started. It then
 * checks the list, the markers and the map centre. The map is moved away, and the map's own
 * floating button must bring the centre back to the first result.
 */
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
        SearchResultsActivity results = SearchResultsActivityTest.results("mapper", "Nile");
        // The results must have loaded before the tap, so the test polls until the results adapter
        // exists.
        await(() -> results.propertyAdapter != null);
        results.binding.fabButton.performClick();
        Intent intent = shadowOf(results).getNextStartedActivity();
        MapViewActivity map = Robolectric.buildActivity(MapViewActivity.class, intent).setup().get();
        // The test waits for the title to show the first result's place, and the counts below are
        // read only after that.
        await(() -> "Giza, Egypt".equals(String.valueOf(map.getTitle())));
        // Every one of the 7 results, though a page holds 5.
        assertEquals(7, map.binding.list.getAdapter().getItemCount());
        // There is one overlay for each result, so with 7 results the map must hold exactly 7
        // overlays.
        assertEquals(7, map.binding.map.getOverlays().size());
        // Unit 1, the first result, lies at 30.01 N 31.21 E.
        IGeoPoint centre = map.binding.map.getMapCenter();
        assertEquals(30.01, centre.getLatitude(), 1e-3);
        assertEquals(31.21, centre.getLongitude(), 1e-3);

        // The centre is moved far from the first result, so the click below can only pass if it
        // resets the latitude to 30.01.
        map.binding.map.getController().setCenter(new GeoPoint(25.2, 55.27));
        map.binding.fab.performClick();
        assertEquals(30.01, map.binding.map.getMapCenter().getLatitude(), 1e-3);
    }
}
