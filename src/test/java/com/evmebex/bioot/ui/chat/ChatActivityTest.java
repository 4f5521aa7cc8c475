/*
 * Drives the chat screen under Robolectric against the backend that the shared test helpers reach.
 * The setup signs in and opens the chat with Agent 1 from a push-style intent. The tests send
 * text, send a PDF picked through the attachment sheet, tap location sharing and use the chat
 * menu. The menu tests each start with a new client through tapInANewChat. theChat then reads back
 * the first chat of that client's list to check what the backend stored. Results that need a
 * network round trip are polled with await rather than asserted at once.
 */
package com.evmebex.bioot.ui.chat;

import static com.evmebex.bioot.ui.ChatTestSupport.api;
import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static com.evmebex.bioot.ui.ChatTestSupport.signIn;
import static com.evmebex.bioot.ui.ChatTestSupport.tab;
import static com.evmebex.bioot.ui.account.AccountTest.confirm;
import static com.evmebex.bioot.ui.account.AccountTest.open;
import static com.evmebex.bioot.ui.project_profile.ProjectProfileTest.newClient;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.evmebex.bioot.MainActivity;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ChatMessage;
import com.evmebex.bioot.models.ChatModel;
import com.evmebex.bioot.ui.RateCompany;

import java.io.File;
import java.nio.file.Files;

import app.dialogs.AttachmentsBottomSheet;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private ChatActivity activity;

    /**
     * Runs before each test, so every test starts signed in as the seeded client. The chat screen
     * is already built by then, and setup() has taken it through create, start, resume and visible
     * so its binding and views exist.
     */
    @Before
    public void openTheChatWithAgentOne() throws Exception {
        signIn("client@example.com", "password1");
        // The chat sound plays through the shadow media player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The push entry: the chat's ids as JSON under "data".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("data", "{\"id\":3,\"name\":\"Agent 1\",\"agent_status\":1,\"chat_id\":1,\"client_id\":1,\"agent_id\":3}");
        // The intent carries only the JSON extra, so the screen must take every id it needs from
        // that string.
        activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /**
     * Sends a text, a whitespace-only text and a second text. The count must end at before+2 with
     * the two real texts in send order, so the blank send has to add nothing.
     */
    @Test
    public void sendsTwoMessagesInOrderAndNotAnEmptyOne() throws Exception {
        ChatActivity chat = activity;
        // Counting what the chat already holds lets the test pass however many messages the
        // backend had before it.
        int before = chat.messages.size();
        send("Is Unit 2 free?");
        // Waiting for the first message before the next sends keeps the two real sends from racing
        // each other, so the index checks below are reliable.
        await(() -> chat.messages.size() == before + 1);
        send("   ");
        send("And Unit 3?");
        await(() -> chat.messages.size() == before + 2);
        assertEquals("Is Unit 2 free?", chat.messages.get(before).getMessage());
        assertEquals("And Unit 3?", chat.messages.get(before + 1).getMessage());
        // The adapter's count must equal the list's size, so the screen shows exactly what
        // messages holds.
        assertEquals(before + 2, chat.binding.recyclerView.getAdapter().getItemCount());
    }

    /**
     * Walks the whole attachment flow: open the sheet, choose PDF, grant the permission, answer
     * the picker with a local file, then send it as a message of type doc.
     */
    @Test
    public void sendsAPdfPickedFromTheAttachmentSheet() throws Exception {
        ChatActivity chat = activity;
        int before = chat.messages.size();
        chat.binding.attachIcon.performClick();
        // A one-element array lets the lambda given to await keep the sheet it found, since a
        // lambda can only capture effectively final locals.
        AttachmentsBottomSheet[] sheet = new AttachmentsBottomSheet[1];
        // Polls until the fragment manager holds the sheet and the sheet has built its view,
        // because the PDF button can only be found in that view.
        await(() -> (sheet[0] = (AttachmentsBottomSheet) chat.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AttachmentsBottomSheet).findFirst().orElse(null)) != null && sheet[0].getView() != null);
        sheet[0].getView().findViewById(R.id.buttonPDF).performClick();
        // Calls the permission callback directly with a granted result, so the screen goes on to
        // the file picker without a real permission prompt.
        chat.onRequestPermissionsResult(101, new String[]{"android.permission.READ_MEDIA_IMAGES"}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The picker must have been started for a result with request code 102. The shadow later
        // matches the returned result to that request by its intent.
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(102, picker.requestCode);

        // A tiny file that starts with the PDF header bytes, written into the app's cache so the
        // picked Uri points to a real, readable file.
        File pdf = new File(chat.getCacheDir(), "plan.pdf");
        Files.write(pdf.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        // Delivers the file Uri as the picker's result. After this the screen shows its body with
        // the pending attachment.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        assertEquals(View.VISIBLE, chat.binding.body.getVisibility());
        // The same send icon that sends typed text also sends the picked file.
        chat.binding.badgeIcon.performClick();
        await(() -> chat.messages.size() == before + 1);
        ChatMessage sent = chat.messages.get(before);
        assertEquals("doc", sent.getType());
        assertTrue(sent.getAttachment_link().endsWith("files"));
    }

    /**
     * Grants both location permissions and enables GPS, but the shadow has no last known location.
     * Tapping share must then show the generic error toast and leave the button enabled for
     * another try.
     */
    @Test
    public void theLocationButtonWithNoFixSaysSomethingWentWrong() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(activity.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        activity.binding.shareIcon.performClick();
        assertEquals(activity.getString(R.string.Something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.binding.shareIcon.isEnabled());
    }

    /** A new client writes to Agent 1, opens that chat from the chats tab and taps the chat menu's entry of that title. */
    private static ChatActivity tapInANewChat(String client, int title) throws Exception {
        // Each caller passes its own name, so its chat comes from an account of its own.
        newClient(client);
        // execute() runs the call synchronously, so the chat with Agent 1 already exists when the
        // chats tab loads. Only the text part and the part holding "3" are set; every other part
        // is null.
        api().sendMessage(null, null, null, RequestBody.create(MediaType.parse("text/plain"), "Hello"),
                RequestBody.create(MediaType.parse("text/plain"), "3"), null, null, null).execute();
        ChatsFragment chats = tab(MainActivity.class, R.id.navigation_chats);
        // The list fills only after its data loads, so the helper waits until row 0 has a view
        // holder before tapping it.
        await(() -> chats.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        ChatActivity chat = open(ChatActivity.class, chats.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        chat.binding.menuButton.performClick();
        // The chat menu shows as a popup window whose content is a ListView of MenuItems. The
        // application's latest popup is taken to be that menu.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Entries are matched by title rather than position, so one helper serves every menu
        // entry. Each entry whose title matches is clicked.
        for (int n = 0; n < menu.getAdapter().getCount(); n++) {
            if (((MenuItem) menu.getAdapter().getItem(n)).getTitle().toString().equals(chat.getString(title))) {
                menu.performItemClick(null, n, 0);
            }
        }
        // Returns the chat screen so the caller can wait on its state after the click.
        return chat;
    }

    /**
     * Fetches the signed-in client's chats synchronously and takes the first one. Callers rely on
     * index 0 being the chat that tapInANewChat just made.
     */
    private static ChatModel theChat() throws Exception {
        return api().getChats(null).execute().body().getResponse().getData().get(0);
    }

    /**
     * The rating screen is built from the intent that rate agent started. After a rating of 4 is
     * submitted and that screen finishes, the backend's record of the chat must hold client_rate
     * 4.
     */
    @Test
    public void rateTheAgentOpensTheRatingAndTheBackendKeepsIt() throws Exception {
        tapInANewChat("rater", R.string.rate_agent);
        Intent rating = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RateCompany rate = Robolectric.buildActivity(RateCompany.class, rating).setup().get();
        rate.binding.ratingBar.setRating(4);
        rate.binding.submitButton.performClick();
        await(rate::isFinishing);
        assertEquals(4, (int) theChat().getClient_rate());
    }

    /**
     * After muting waits for clientMuteState to become 1, the same chat is opened again in a new
     * screen from the chats tab. The fourth menu entry, at index 3, must now read unmute.
     */
    @Test
    public void aChatTheClientMutedOffersUnmuteWhenOpenedAgain() throws Exception {
        ChatActivity muted = tapInANewChat("muter", R.string.mute);
        await(() -> muted.clientMuteState == 1);
        ChatsFragment chats = tab(MainActivity.class, R.id.navigation_chats);
        await(() -> chats.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        ChatActivity chat = open(ChatActivity.class, chats.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        chat.binding.menuButton.performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(chat.getString(R.string.unmute), ((MenuItem) menu.getAdapter().getItem(3)).getTitle().toString());
    }

    /**
     * Close chat asks for confirmation first. Confirming finishes the screen, and the backend then
     * reports the agent side of the chat as closed.
     */
    @Test
    public void closeChatAsksFirstAndTheBackendClosesIt() throws Exception {
        ChatActivity chat = tapInANewChat("closer", R.string.close_chat);
        confirm();
        await(chat::isFinishing);
        assertEquals("closed", theChat().getAgent().getData().getStatus());
    }

    /**
     * searchInput serves as the message box here and badgeIcon as the send button. The helper
     * always acts on the activity built in setup.
     */
    private void send(String text) {
        activity.binding.searchInput.setText(text);
        activity.binding.badgeIcon.performClick();
    }
}
