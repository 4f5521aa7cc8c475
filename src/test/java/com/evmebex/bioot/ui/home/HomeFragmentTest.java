/*
 * Starts the client shell and waits until the ad pager, the city list, the call-to-action text and
 * the popup ad are all ready. It then taps the home's controls and checks which screen or link
 * each one opens. next reads the application's next started intent; opened also checks that
 * intent's target screen and returns the parcelable stored under a key. One test points the base
 * URL at a closed port, tears the shell down and lets retries run, then restores a live backend
 * URL. Another clears the saved token to act as a guest.
 */
package com.evmebex.bioot.ui.home;

import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static com.evmebex.bioot.ui.ChatTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcelable;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.MainActivity;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.models.ProjectModel;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.ui.developer.DeveloperProfileActivity;
import com.evmebex.bioot.ui.filter.FilterActivity;
import com.evmebex.bioot.ui.notifications.NotificationsActivity;
import com.evmebex.bioot.ui.project_profile.ProjectProfile;
import com.evmebex.bioot.ui.property_view.PropertyViewActivity;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ui.sheet.LoginBottomSheet;

/** Jobs 9 and 10: the client's home and the adverts it shows. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /** Starts the client shell, which opens at home, and waits for the home's content. */
    public static HomeFragment home() throws Exception {
        // adShown is static and outlives a single test, so it is cleared before the shell starts.
        HomeFragment.adShown = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home is the primary navigation fragment in the nav host's child manager.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Each of the four parts loads on its own, so the wait needs all of them before a test
        // checks any.
        await(() -> home.binding.adPager.getAdapter() != null && home.binding.recyclerView.getAdapter() != null
                && home.binding.ctaText.length() > 0 && home.popupDialog != null);
        return home;
    }

    private static Intent next() {
        // Each call removes one intent from the shadow's queue of started intents and returns null
        // once the queue is empty. Taps and next calls therefore have to pair up.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String nextScreen() {
        return next().getComponent().getClassName();
    }

    /** What the next screen, which must be the given one, was opened with under the key. */
    private static <T extends Parcelable> T opened(Class<?> screen, String key) {
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent.getParcelableExtra(key);
    }

    @Test
    public void showsAdsAndCitiesAndLeadsToItsLinks() throws Exception {
        signIn("client@example.com", "password1");
        HomeFragment home = home();
        assertEquals(3, home.binding.adPager.getAdapter().getItemCount());
        assertEquals(4, home.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("Our website", home.binding.ctaText.getText().toString());
        assertTrue(home.popupDialog.isShowing());

        home.binding.imageLeft.performClick();
        assertEquals(NotificationsActivity.class.getName(), nextScreen());
        home.binding.titleText.performClick();
        assertEquals(FilterActivity.class.getName(), nextScreen());
        home.binding.hero.button.performClick();
        assertEquals("https://portal.example/developer/en", next().getDataString());
        home.binding.rootLayout.performClick();
        assertEquals(R.id.navigation_search, Navigation.findNavController(home.requireActivity(), R.id.nav_host_fragment_activity_main).getCurrentDestination().getId());
    }

    @Test
    public void leavingHomeWhileOfflineIsSafe() throws Exception {
        signIn("client@example.com", "password1");
        // Nothing listens on port 9: the client is offline.
        System.setProperty("bioot.baseUrl", "http://127.0.0.1:9/");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The shell is destroyed at once, so every failure callback arrives after the home is
        // gone.
        main.pause().stop().destroy();
        // The top cities are asked for three more times, 5 s apart, before their failure comes in.
        for (int n = 0; n < 5; n++) {
            Thread.sleep(500);
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        }
        // Points the base URL back at a freshly started backend, so later tests in the same run
        // reach it.
        System.setProperty("bioot.baseUrl", BackendServer.start());
    }

    @Test
    public void aGuestIsAskedToSignInForNotifications() throws Exception {
        signIn("client@example.com", "password1");
        RuntimeEnvironment.getApplication().getSharedPreferences("Token", 0).edit().clear().commit();
        HomeFragment home = home();
        home.binding.imageLeft.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.requireActivity().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginBottomSheet));
        assertNull(next());
    }

    @Test
    public void anAdvertOpensWhatItAdvertises() throws Exception {
        signIn("client@example.com", "password1");
        HomeFragment home = home();
        home.popupDialog.findViewById(R.id.closeButton).performClick();
        assertEquals("Nile Towers", HomeFragmentTest.<ProjectModel>opened(ProjectProfile.class, "project").getTitle());
        assertFalse(home.popupDialog.isShowing());

        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, which is how the slides'
        // rows are reached.
        RecyclerView slides = (RecyclerView) home.binding.adPager.getChildAt(0);
        await(() -> slides.findViewHolderForAdapterPosition(0) != null);
        slides.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Unit 1 in Nile Towers", HomeFragmentTest.<PropertyModel>opened(PropertyViewActivity.class, "property").getName());
        // Jumping straight to page 2 without a smooth scroll lets that row be laid out and found
        // by the wait below.
        home.binding.adPager.setCurrentItem(2, false);
        await(() -> slides.findViewHolderForAdapterPosition(2) != null);
        slides.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("Desert Homes", HomeFragmentTest.<DeveloperData>opened(DeveloperProfileActivity.class, "developer").getTitle());

        home.binding.imageRight.performClick();
        assertEquals("https://www.example.com/", next().getDataString());
    }
}
