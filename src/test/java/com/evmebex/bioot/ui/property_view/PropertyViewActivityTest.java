/*
 * Tests the property detail screen and its gallery with the first property of project 2, as seen
 * by a newly registered client. unit8 fetches that property and open starts the screen with a
 * position extra of 3. The tests check the shown text and images, and that a favourite set on the
 * screen reaches the server and comes back in the result intent with the position. They also check
 * how a tapped image and a thumbnail move the gallery, that an added PDF attachment gets its own
 * thumbnail and page, the billions price format, and the share chooser a property card starts.
 */
package com.evmebex.bioot.ui.property_view;

import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PropertyCardAdapter;
import app.api.ApiService;
import app.api.RetrofitFactory;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.PropertyMedia;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.ui.project_profile.ProjectProfileTest;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PropertyViewActivityTest {
    /** Unit 8 of the seeded project 2, as a signed-in new client sees it. */
    private static PropertyModel unit8(String client) throws Exception {
        // Each test passes its own name, so each runs as a separate account and its favourite
        // count starts from that account alone.
        ProjectProfileTest.newClient(client);
        ApiService api = RetrofitFactory.create(null, RuntimeEnvironment.getApplication()).create(ApiService.class);
        // Takes the first property the call returns for project 2; the test names and texts below
        // expect it to be Unit 8.
        return api.getPropertiesByProjectId(2, 1, null).execute().body().getResponse().getData().get(0);
    }

    private static PropertyViewActivity open(PropertyModel property) {
        // The first test expects this position, 3, to come back unchanged in the result intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropertyViewActivity.class).putExtra("property", property).putExtra("position", 3);
        return Robolectric.buildActivity(PropertyViewActivity.class, intent).setup().get();
    }

    private static int favourites(PropertyViewActivity activity) {
        try {
            // Counts the favourites the server returns through the activity's own API service.
            // IOException is rethrown unchecked, so the helper declares no checked exception and
            // fits inside a wait condition.
            return activity.apiService.getFavoriteProperties(1).execute().body().getResponse().getData().size();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void showsThePropertyAndSendsBackItsNewFavouriteState() throws Exception {
        PropertyViewActivity activity = open(unit8("viewer"));
        assertEquals("Unit 8 in Pyramid Gardens", activity.binding.place.getText().toString());
        assertEquals("A 9-room unit.", activity.binding.description.getText().toString());
        assertEquals(3, activity.binding.imagesList.getAdapter().getItemCount());

        activity.binding.favorite.performClick();
        // The test polls the server rather than the button, so it passes only once the favourite
        // has been stored.
        await(() -> favourites(activity) == 1);
        // The result intent is read only after finish. Both extras use -1 as the default, so a
        // missing extra fails; favStatus 1 matches the one favourite set above.
        activity.finish();
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("favStatus", -1));
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void aTappedImageOpensTheGalleryAndAThumbnailShowsItsImage() throws Exception {
        PropertyViewActivity activity = open(unit8("gallery"));
        // The slides are reached through the pager's first child, cast to a RecyclerView. A
        // slide's holder exists only after layout, hence the wait.
        RecyclerView slides = (RecyclerView) activity.binding.pager.getChildAt(0);
        await(() -> slides.findViewHolderForAdapterPosition(0) != null);
        slides.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PropertyGallery.class.getName(), opened.getComponent().getClassName());

        PropertyGallery gallery = Robolectric.buildActivity(PropertyGallery.class, opened).setup().get();
        RecyclerView thumbnails = gallery.findViewById(R.id.thumbnailList);
        await(() -> thumbnails.findViewHolderForAdapterPosition(1) != null);
        // The gallery lists two thumbnails for this unit; tapping the second, at position 1, must
        // move the gallery pager to page 1.
        assertEquals(2, thumbnails.getAdapter().getItemCount());
        thumbnails.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, gallery.mediaPager.getCurrentItem());
    }

    @Test
    public void aPdfAttachmentGetsAThumbnailAndAnEmptyGalleryPage() throws Exception {
        PropertyModel property = unit8("pdf");
        // Gson builds a media item whose only field set is type "pdf" and appends it to the
        // attachments. The gallery then has a third entry, at index 2.
        property.getAttachments().add(new Gson().fromJson("{\"type\":\"pdf\"}", PropertyMedia.class));
        PropertyViewActivity activity = open(property);
        RecyclerView slides = (RecyclerView) activity.binding.pager.getChildAt(0);
        await(() -> slides.findViewHolderForAdapterPosition(0) != null);
        slides.findViewHolderForAdapterPosition(0).itemView.performClick();

        PropertyGallery gallery = Robolectric.buildActivity(PropertyGallery.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView thumbnails = gallery.findViewById(R.id.thumbnailList);
        await(() -> thumbnails.findViewHolderForAdapterPosition(2) != null);
        thumbnails.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Position 2 of the gallery pager must get a holder, so a page is built for the PDF even
        // though the item carries nothing else.
        RecyclerView pages = (RecyclerView) gallery.mediaPager.getChildAt(0);
        await(() -> pages.findViewHolderForAdapterPosition(2) != null);
        assertEquals(2, gallery.mediaPager.getCurrentItem());
    }

    @Test
    public void aPriceOfBillionsShowsInBillions() throws Exception {
        PropertyModel property = unit8("billions");
        // Prices of 1,500,000,000 and 2,000,000,000 must show as 1.5B and 2.0B: billions with one
        // decimal and a B, each followed by the currency label.
        property.setPriceFrom(1_500_000_000);
        property.setPriceTo(2_000_000_000);
        PropertyViewActivity activity = open(property);
        // The currency label is read from resources, so the expected text follows the test's
        // locale.
        String egp = activity.getString(R.string.EGP);
        assertEquals("1.5B " + egp + " - 2.0B " + egp, activity.binding.status.getText().toString());
    }

    @Test
    public void aPropertyCardSharesTheProperty() throws Exception {
        PropertyModel property = unit8("sharer");
        // A bare Activity hosts the adapter, so the card is tested outside any of the app's
        // screens.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PropertyCardAdapter adapter = new PropertyCardAdapter(activity, new ArrayList<>(List.of(property)));
        // The holder is created and bound by hand because no RecyclerView lays it out; the
        // FrameLayout only serves as the parent for inflation.
        PropertyCardAdapter.PropertyCardViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);

        // A click on the card's container must start a chooser that wraps an ACTION_SEND intent,
        // with the property name as its subject.
        holder.binding.container.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Unit 8 in Pyramid Gardens", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body text is only checked to exist, not for its content.
        assertNotNull(share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
