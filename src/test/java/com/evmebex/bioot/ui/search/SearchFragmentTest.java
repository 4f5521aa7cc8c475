/*
 * Tests the search tab of the main shell. search opens the tab and returns its fragment, and tap
 * types a keyword, clicks a button and returns the intent that click started. The first test goes
 * through an empty history, a search that the results screen records on the server, a history row
 * reopening that search, the ask-an-expert sheet opening a chat with an agent, and clearing the
 * history. The second test checks that the sheet still opens the chat after the activity is
 * recreated.
 */
package com.evmebex.bioot.ui.search;

import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.MainActivity;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AgentModel;
import com.evmebex.bioot.ui.chat.ChatActivity;
import com.evmebex.bioot.ui.project_profile.ProjectProfileTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ui.sheet.AskExpertBottomSheet;

/** Job 12: the search tab, its history and "ask an expert". */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    /** The client shell with its search tab open. */
    public static SearchFragment search(ActivityController<MainActivity> shell) {
        // setup takes the shell through create, start and resume, so its views exist before the
        // tab is clicked.
        MainActivity main = shell.setup().get();
        main.findViewById(R.id.navigation_search).performClick();
        // Runs pending main-looper work so that the navigation to the search tab completes before
        // the fragment is looked up.
        ShadowLooper.idleMainLooper();
        // The tab is found as the primary navigation fragment of the nav host's child manager, not
        // in the activity's own fragment manager.
        return (SearchFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Types the keyword and taps the given button; the screen it opens. */
    public static Intent tap(SearchFragment search, String keyword, View button) {
        search.binding.searchInput.setText(keyword);
        button.performClick();
        // Takes the next started intent from the application's shadow, which removes it, so each
        // call returns the screen that this tap opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void searchesKeepsTheKeywordAndAsksAnExpert() throws Exception {
        ProjectProfileTest.newClient("searcher");
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class);
        SearchFragment search = search(shell);
        // A new client has no history, so the empty view shows and the history group is gone.
        await(() -> search.binding.noHistory.root.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.binding.historyGroup.getVisibility());

        Intent results = tap(search, "Pyramid", search.binding.searchButton);
        assertEquals("Pyramid", results.getStringExtra("searchKeyword"));
        // The results screen runs the search, which the server keeps in the history.
        SearchResultsActivity searched = Robolectric.buildActivity(SearchResultsActivity.class, results).setup().get();
        await(() -> searched.propertyAdapter != null);
        // Pausing and resuming the shell makes the tab load its history again, which now holds the
        // search just run.
        shell.pause().resume();
        RecyclerView history = search.binding.historyList;
        await(() -> history.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.VISIBLE, search.binding.historyGroup.getVisibility());
        // Tapping the history row must start the results screen again with the saved keyword.
        history.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Pyramid", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("searchKeyword"));

        search.binding.askExpertButton.performClick();
        FragmentManager shown = search.requireActivity().getSupportFragmentManager();
        await(() -> shown.getFragments().stream().anyMatch(f -> f instanceof AskExpertBottomSheet));
        // The sheet is found among the activity's fragments and the view with id button is
        // clicked. The chat must open with Agent 1 as its "agent" extra.
        shown.getFragments().stream().filter(f -> f instanceof AskExpertBottomSheet).findFirst().get().requireView().findViewById(R.id.button).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Agent 1", chat.<AgentModel>getParcelableExtra("agent").getName());

        search.binding.clearHistory.performClick();
        // Clearing hides the history group at once; the check runs without any wait.
        assertEquals(View.GONE, search.binding.historyGroup.getVisibility());
        // The empty view is hidden by hand, so the wait below can pass only when a fresh load
        // shows it again. That wait pauses and resumes the shell on every poll, because
        // pause().resume() returns the controller and is never null.
        search.binding.noHistory.root.setVisibility(View.GONE);
        // Back on the tab, the history comes again from the server, where it is empty.
        await(() -> shell.pause().resume() != null && search.binding.noHistory.root.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theAskExpertSheetStillOpensTheChatAfterARotation() throws Exception {
        ProjectProfileTest.newClient("rotator");
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class);
        search(shell).binding.askExpertButton.performClick();
        await(() -> shell.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AskExpertBottomSheet));
        // recreate destroys and rebuilds the activity, as a rotation does. The sheet must come
        // back with a button that still reaches the chat.
        shell.recreate();
        // Idles the looper so that the restored fragments are attached and their views exist
        // before requireView.
        ShadowLooper.idleMainLooper();
        // The sheet is looked up on the new activity from shell.get(), not on the one that existed
        // before recreate.
        shell.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AskExpertBottomSheet).findFirst().get().requireView().findViewById(R.id.button).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Agent 1", chat.<AgentModel>getParcelableExtra("agent").getName());
    }
}
