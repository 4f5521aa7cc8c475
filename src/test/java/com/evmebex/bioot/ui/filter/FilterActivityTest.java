/*
 * Opens the filter screen the way the search tab's filter button does, for a signed-in client. It
 * then taps rows to open their bottom sheets, picks values and checks the outcome: summary texts,
 * the result count, the intent for the results screen and the saved filter preferences. The sheet
 * helper takes the newest fragment and waits for its list's first row, so each step works on the
 * sheet just opened.
 */
package com.evmebex.bioot.ui.filter;

import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static com.evmebex.bioot.ui.ChatTestSupport.press;
import static com.evmebex.bioot.ui.ChatTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PropertyFilterBinding;

import com.evmebex.bioot.MainActivity;
import com.evmebex.bioot.R;
import com.evmebex.bioot.ui.search.SearchFragment;
import com.evmebex.bioot.ui.search.SearchFragmentTest;
import com.evmebex.bioot.ui.search.SearchResultsActivity;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 13: the filter screen and its sheets. */
@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
    /** The filter screen as the search tab's filter button opens it, with the typed keyword. */
    private static FilterActivity open(String keyword) throws Exception {
        signIn("client@example.com", "password1");
        SearchFragment search = SearchFragmentTest.search(Robolectric.buildActivity(MainActivity.class));
        // The intent that tap returns carries the keyword, and the filter screen is built from it
        // just as if the button had started it.
        Intent intent = SearchFragmentTest.tap(search, keyword, search.binding.filterButton);
        return Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
    }

    /** Taps a row of the filter screen; the sheet it opens, once its list has come. */
    private static View sheet(FilterActivity filter, int row) throws Exception {
        filter.findViewById(row).performClick();
        // Runs pending main-thread work so the sheet's fragment transaction has committed before
        // the fragment list is read.
        ShadowLooper.idleMainLooper();
        List<Fragment> shown = filter.getSupportFragmentManager().getFragments();
        // The last fragment in the list is taken as the sheet the row just opened.
        View sheet = shown.get(shown.size() - 1).requireView();
        // Sheets use one of two list ids. For a sheet with neither, list is null and the wait
        // below ends at once.
        RecyclerView list = sheet.findViewById(sheet.findViewById(R.id.recyclerView3) != null ? R.id.recyclerView3 : R.id.recycler_view);
        await(() -> list == null || list.findViewHolderForAdapterPosition(0) != null);
        return sheet;
    }

    @Test
    public void twoCitiesNarrowTheSearchUntilReset() throws Exception {
        FilterActivity filter = open("Unit");
        View cities = sheet(filter, R.id.cityFilterButton);
        RecyclerView list = cities.findViewById(R.id.recyclerView3);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        cities.findViewById(R.id.button).performClick();
        // The expected text comes from the same plural resource with 9, so the check follows the
        // resource's wording for that count.
        String nine = filter.getResources().getQuantityString(R.plurals.showResults, 9, 9);
        await(() -> nine.equals(filter.binding.statusDetail.getText().toString()));
        assertEquals("Cairo, Giza", filter.binding.infoValue.getText().toString());

        filter.binding.leftLayout.performClick();
        Intent results = shadowOf(filter).getNextStartedActivity();
        assertEquals(SearchResultsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("Unit", results.getStringExtra("searchKeyword"));
        // The filter extra is a serialized map, and its cities entry is compared as a set, so
        // order does not matter.
        assertEquals(Set.of("1", "2"), ((Map<?, ?>) results.getSerializableExtra("filter")).get("cities"));

        filter.binding.statusValue.performClick();
        assertTrue(filter.isFinishing());
        assertEquals(FilterActivity.class.getName(), shadowOf(filter).getNextStartedActivity().getComponent().getClassName());
        assertTrue(filter.getSharedPreferences("filter", 0).getAll().isEmpty());
    }

    @Test
    public void aViewNarrowsTheSearchToItsProperties() throws Exception {
        FilterActivity filter = open("Unit");
        View views = sheet(filter, R.id.PropertyView);
        ((RecyclerView) views.findViewById(R.id.recyclerView3)).findViewHolderForAdapterPosition(0).itemView.performClick();
        views.findViewById(R.id.button).performClick();
        String four = filter.getResources().getQuantityString(R.plurals.showResults, 4, 4);
        await(() -> four.equals(filter.binding.statusDetail.getText().toString()));
        assertEquals("Sea view", filter.binding.footerText.getText().toString());

        // Untick the saved view: the row keeps the untick when it is bound again, as after a scroll.
        RecyclerView list = sheet(filter, R.id.PropertyView).findViewById(R.id.recyclerView3);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // notifyItemChanged forces row 0 to be bound again, as scrolling it away and back would.
        // Idling the looper for a second lets that rebind run before the checkbox is read.
        list.getAdapter().notifyItemChanged(0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(((CompoundButton) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void aBathroomTickedOnItsBoxIsApplied() throws Exception {
        FilterActivity filter = open("");
        View bathrooms = sheet(filter, R.id.Bathrooms);
        View box = ((RecyclerView) bathrooms.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkBox);
        press(box);
        ShadowLooper.idleMainLooper();
        bathrooms.findViewById(R.id.button).performClick();
        assertEquals(Set.of("2"), filter.getSharedPreferences("filter", 0).getStringSet("Bathrooms", null));
    }

    @Test
    public void aSheetClosedBeforeItsListCameIsSafe() throws Exception {
        FilterActivity filter = open("");
        for (int row : new int[] {R.id.PropertyView, R.id.priceRange, R.id.propertyType, R.id.developerFilterButton, R.id.Facilities}) {
            filter.findViewById(row).performClick();
            filter.getSupportFragmentManager().executePendingTransactions();
            // Fragment 0 is removed, on the assumption that the sheet just opened is the only
            // fragment present.
            filter.getSupportFragmentManager().beginTransaction().remove(filter.getSupportFragmentManager().getFragments().get(0)).commitNow();
            for (int n = 0; n < 20; n++) {
                // The real sleeps give background work time to finish, and each idle then runs
                // what it posted to the main thread.
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
        }
    }

    @Test
    public void installmentShowsItsDownPayment() throws Exception {
        FilterActivity filter = open("");
        View payment = sheet(filter, R.id.PaymentMethod);
        payment.findViewById(R.id.layerinstallment).performClick();
        ((TextView) payment.findViewById(R.id.email_edit_text)).setText("150000");
        payment.findViewById(R.id.button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("(" + filter.getString(R.string.down_payment) + ": 150000)", ((PropertyFilterBinding) filter.binding).mLabel.getText().toString());
    }

    @Test
    public void everySheetAppliesAndCloses() throws Exception {
        FilterActivity filter = open("");
        int[] rows = {R.id.countryFilterButton, R.id.cityFilterButton, R.id.developerFilterButton, R.id.projectFilterButton,
                R.id.priceRange, R.id.propertyType, R.id.Bedrooms, R.id.Bathrooms, R.id.PaymentMethod, R.id.delivery_date,
                R.id.PropertyView, R.id.SizeRange, R.id.Facilities};
        for (int row : rows) {
            for (int n = 0; n < 2; n++) {
                View sheet = sheet(filter, row);
                // findFirst().get() throws, and so fails the test, if a sheet has none of the
                // three apply ids.
                View apply = Stream.of(R.id.button, R.id.button2, R.id.button3).<View>map(sheet::findViewById).filter(Objects::nonNull).findFirst().get();
                (n == 0 ? sheet.findViewById(R.id.close) : apply).performClick();
                ShadowLooper.idleMainLooper();
                // The row's resource name is the failure message, so a failure names the sheet
                // that stayed open.
                assertTrue(filter.getResources().getResourceName(row), filter.getSupportFragmentManager().getFragments().isEmpty());
            }
        }
    }
}
