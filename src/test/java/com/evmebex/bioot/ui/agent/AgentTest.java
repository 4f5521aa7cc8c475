/*
 * Exercises the tabs of the agent shell, AgentMainActivity, under Robolectric against the local
 * test server. Most tests sign in as a seeded agent, open a tab through the tab helper, and
 * compare what the fragment shows with what the same API returns for that agent. They use await
 * because responses arrive on other threads. Some tests change server state that other tests read,
 * such as agent1's availability and the blocked lists. They either put it back or create fresh
 * clients to keep their data apart.
 */
package com.evmebex.bioot.ui.agent;

import static com.evmebex.bioot.ui.ChatTestSupport.api;
import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static com.evmebex.bioot.ui.ChatTestSupport.press;
import static com.evmebex.bioot.ui.ChatTestSupport.signIn;
import static com.evmebex.bioot.ui.ChatTestSupport.tab;
import static com.evmebex.bioot.ui.account.AccountTest.confirm;
import static com.evmebex.bioot.ui.account.AccountTest.next;
import static com.evmebex.bioot.ui.account.AccountTest.open;
import static com.evmebex.bioot.ui.account.AccountTest.signedOut;
import static com.evmebex.bioot.ui.account.AccountTest.stored;
import static com.evmebex.bioot.ui.project_profile.ProjectProfileTest.newClient;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BlockedUsersAdapter;
import app.adapters.CallLogAdapter;

import backend.BackendServer;

import com.evmebex.bioot.LoginRegister;
import com.evmebex.bioot.models.CallLogModel;
import com.evmebex.bioot.models.ChatModel;
import com.evmebex.bioot.models.MostActiveHoursModel;
import com.evmebex.bioot.R;
import com.evmebex.bioot.ui.BlockedClientsActivity;
import com.evmebex.bioot.ui.WebViewActivity;
import com.evmebex.bioot.ui.account.EditProfileActivity;
import com.evmebex.bioot.ui.agent.account.AgentAccountFragment;
import com.evmebex.bioot.ui.agent.call_log_agent.CallAgentFragment;
import com.evmebex.bioot.ui.agent.home.HomeFragment;
import com.evmebex.bioot.ui.agent.my_companies.MyCompaniesFragment;
import com.evmebex.bioot.ui.chat.ChatActivity;
import com.evmebex.bioot.ui.chat.ChatsFragment;
import com.evmebex.bioot.ui.tickets.SupportTicketsActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Jobs 45 to 49: the agent shell's tabs, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AgentTest {
    /** The signed-in user sends a message to the given user, which opens a chat today. */
    private static void message(int to) throws Exception {
        // Only the message text and the receiver id parts are filled; every other part of the
        // multipart request is null. The id goes as plain text, so 7 is sent as "7".
        MediaType text = MediaType.parse("text/plain");
        api().sendMessage(null, null, null, RequestBody.create(text, "Hello"), RequestBody.create(text, String.valueOf(to)), null, null, null).execute();
    }

    @Test
    public void dashboardShowsTodaysCallsChatsBusiestHoursAndTheAvailabilitySwitch() throws Exception {
        newClient("today");
        // The client's id is read before signing in as the agent, because signIn overwrites the
        // stored userModel.
        int client = stored().getId();
        signIn("agent1@example.com", "password1");
        // The agent messages the new client so that today's chat list is not empty.
        message(client);
        HomeFragment home = tab(AgentMainActivity.class, R.id.navigation_home);
        // The expected values come from the same endpoints the dashboard uses, read after the
        // fragment has started loading.
        int calls = api().getTodaysCalls().execute().body().getResponse().getData().size();
        int chats = api().getTodaysChats().execute().body().getResponse().getData().size();
        List<MostActiveHoursModel> hours = api().getMostActiveHours().execute().body().getResponse().getData();
        // A bound first view holder in both lists means both responses have been shown, so the
        // counts can be compared.
        await(() -> home.binding.gridView.findViewHolderForAdapterPosition(0) != null && home.binding.chatsList.findViewHolderForAdapterPosition(0) != null);
        assertEquals(calls, home.binding.gridView.getAdapter().getItemCount());
        assertEquals(chats, home.binding.chatsList.getAdapter().getItemCount());
        for (int n = 0; n < hours.size(); n++) {
            // Each chart entry's y must equal the server's count at the same index, with a delta
            // of 0.
            assertEquals(hours.get(n).getCount(), home.callsChartData.getEntryForIndex(n).getY(), 0);
        }

        // The loop expects the agent to start available: the first press stores 0 and the second
        // stores 1. Each value is checked in userModel and in a fresh login response from the
        // server.
        for (int status : new int[] {0, 1}) {
            press(home.binding.toggle);
            // Moves the main looper clock ahead one second, so work that the switch posts with a
            // delay of up to that long can run.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            await(() -> stored().getAgent_status() == status);
            assertEquals(status, (int) api().login("agent1@example.com", "password1", null, "en").execute().body().getUser().getAgent_status());
        }

        // A server that answers the change with an error (404 here) leaves the stored status.
        System.setProperty("bioot.baseUrl", BackendServer.start() + "gone/");
        // The fragment's api field is replaced with a client whose base URL has an extra "gone/"
        // path, so the server does not serve its requests.
        home.api = api();
        // The property is put back at once, so later api() calls in this and other tests use the
        // normal base URL.
        System.setProperty("bioot.baseUrl", BackendServer.start());
        int toasts = ShadowToast.shownToastCount();
        press(home.binding.toggle);
        // A new toast is how the failed change shows up, and it is the sign that the error reply
        // was handled.
        await(() -> ShadowToast.shownToastCount() > toasts);
        // The status is still 1, the value left by the loop above.
        assertEquals(1, (int) stored().getAgent_status());
    }

    @Test
    public void theAvailabilitySwitchIsStoredAfterLeavingHome() throws Exception {
        signIn("agent1@example.com", "password1");
        // The shell is built directly, not through tab, so its ActivityController can destroy it
        // below.
        ActivityController<AgentMainActivity> shell = Robolectric.buildActivity(AgentMainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        HomeFragment home = (HomeFragment) shell.get().getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        int before = stored().getAgent_status();
        press(home.binding.toggle);
        // The shell is destroyed right after the press, so the new status must still be saved
        // after the screen is gone.
        shell.pause().stop().destroy();
        await(() -> stored().getAgent_status() != before);
        api().updateAgentStatus(before).execute(); // the other tests ask this agent
    }

    @Test
    public void callLogListsTheCallsAndFindsThoseWithOneClient() throws Exception {
        signIn("agent1@example.com", "password1");
        CallAgentFragment log = tab(AgentMainActivity.class, R.id.navigation_call_log);
        // A null query asks for every call, and that full count is what the unfiltered list must
        // show.
        int all = api().getCallLogs(null).execute().body().getResponse().getData().size();
        await(() -> log.adapter != null && log.binding.recycler.findViewHolderForAdapterPosition(0) != null);
        assertEquals(all, log.adapter.getItemCount());

        // "zzz" matches no call, so the search must show the empty header.
        log.binding.input.setText("zzz");
        log.binding.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> log.binding.header.root.getVisibility() == View.VISIBLE);
        // Each search installs a new adapter, so comparing references tells when the second
        // search's results have arrived.
        CallLogAdapter first = log.adapter;
        log.binding.input.setText("Client Two");
        log.binding.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> log.adapter != first);
        // The filtered list must be non-empty, every call in it must have Client Two as the other
        // party, and the empty header must be hidden.
        assertFalse(log.adapter.callLogs.isEmpty());
        assertEquals(View.GONE, log.binding.header.root.getVisibility());
        for (CallLogModel call : log.adapter.callLogs) {
            assertEquals("Client Two", call.getOther().getData().getName());
        }
    }

    @Test
    public void anAgentOpensAChatFromTheChatsTab() throws Exception {
        // Gives any MediaPlayer the chat screen prepares a 100 ms duration with no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        signIn("agent1@example.com", "password1");
        ChatsFragment chats = tab(AgentMainActivity.class, R.id.navigation_chats);
        await(() -> chats.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // From the agent's side, the chat model's getAgent holds the other party, so this is the
        // client whose name the chat header must show.
        String client = chats.viewModel.chatModels.get(0).getAgent().getData().getName();
        ChatActivity chat = open(ChatActivity.class, chats.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        await(() -> client.equals(chat.binding.nameText.getText().toString()));
    }

    @Test
    public void agentAccountOpensItsRowsAndLogsOut() throws Exception {
        signIn("agent2@example.com", "password1");
        AgentAccountFragment account = tab(AgentMainActivity.class, R.id.navigation_account);
        // Rows and expected screens are paired by index. Each click is checked with next right
        // away, so the order of the two arrays must match.
        View[] rows = {account.binding.editAccountContainer, account.binding.profile, account.binding.termsAndConditionsBtn,
                account.binding.policyBtn, account.binding.contactUsBtn, account.binding.helpBtn};
        Class<?>[] screens = {EditProfileActivity.class, EditProfileActivity.class, SupportTicketsActivity.class,
                WebViewActivity.class, WebViewActivity.class, WebViewActivity.class};
        for (int n = 0; n < rows.length; n++) {
            rows[n].performClick();
            assertEquals(screens[n].getName(), next());
        }
        account.binding.logoutBtn.performClick();
        confirm();
        // The lambda form calls the same signedOut check that AccountTest uses.
        await(() -> signedOut());
        assertEquals(LoginRegister.class.getName(), next());
    }

    @Test
    public void blockedClientsAreListedAndOneIsUnblocked() throws Exception {
        // Each fresh client messages user 3, which gives the agent chats whose names match the
        // search "shunned".
        for (String name : new String[] {"shunnedA", "shunnedB"}) {
            newClient(name);
            message(3);
        }
        signIn("agent1@example.com", "password1");
        for (ChatModel chat : api().getChats("shunned").execute().body().getResponse().getData()) {
            // Each chat found is blocked through the API before the screen opens, so the list has
            // entries to show.
            api().blockUnblockChat(chat.getId()).execute();
        }
        AgentAccountFragment account = tab(AgentMainActivity.class, R.id.navigation_account);
        // The row bound as language opens BlockedClientsActivity.
        BlockedClientsActivity blocked = open(BlockedClientsActivity.class, account.binding.language);
        await(() -> blocked.list.findViewHolderForAdapterPosition(0) != null);
        // The count is read after binding instead of being assumed to be 2, because earlier runs
        // or tests may have left other blocked clients.
        int before = blocked.list.getAdapter().getItemCount();
        ((BlockedUsersAdapter.BlockedUserViewHolder) blocked.list.findViewHolderForAdapterPosition(0)).binding.secondaryText.performClick();
        confirm();
        // The list must lose exactly one row on screen, and the server's blocked list must match
        // that new count.
        await(() -> blocked.list.getAdapter().getItemCount() == before - 1);
        assertEquals(before - 1, api().getBlockedClients().execute().body().getResponse().getData().size());
    }

    @Test
    public void myCompaniesShowsTheCompanyItsProjectsAndTheCompanyMenu() throws Exception {
        signIn("agent1@example.com", "password1");
        MyCompaniesFragment companies = tab(AgentMainActivity.class, R.id.navigation_my_companies);
        // Waits for the projects of the agent's company to load into two rows.
        await(() -> companies.binding.recyclerView.getAdapter() != null && companies.binding.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("Nile Developments", companies.binding.nameText.getText().toString());
        companies.binding.container.performClick();
        // Tapping the container opens a popup whose ListView lists the companies, and it must hold
        // just one entry.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(1, menu.getAdapter().getCount());
        assertEquals("Nile Developments", ((MenuItem) menu.getAdapter().getItem(0)).getTitle().toString());
        RecyclerView.Adapter<?> shown = companies.binding.recyclerView.getAdapter();
        // Choosing that company loads its projects again into a new adapter, and waiting for a
        // different adapter with two items proves the reload happened.
        menu.performItemClick(null, 0, 0);
        await(() -> companies.binding.recyclerView.getAdapter() != shown && companies.binding.recyclerView.getAdapter().getItemCount() == 2);
    }
}
