/*
 * Runs audio and video call screens under Robolectric with the Twilio Video SDK and the local test
 * server. A fresh client starts a call from a project profile, and the Intent it produces builds
 * AudioCallActivity or VideoCallActivity. agentJoins then connects a second participant to the
 * same room name so the screen sees the call as answered. An incoming call is simulated by passing
 * a RemoteMessage to PushNotificationService, and the Intent that service starts builds
 * InComingCallScreen. Outcomes are checked against the call log's first entry, and the details
 * screens are opened from the last row of the call log tab.
 */
package com.evmebex.bioot.ui.calls;

import static com.evmebex.bioot.ui.ChatTestSupport.api;
import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static com.evmebex.bioot.ui.ChatTestSupport.signIn;
import static com.evmebex.bioot.ui.ChatTestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.databinding.CallBaseBinding;

import com.evmebex.bioot.MainActivity;
import com.evmebex.bioot.PushNotificationService;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.CreateCallResponseData;
import com.evmebex.bioot.models.ProjectModel;
import com.evmebex.bioot.ui.CallDetailsAgentActivity;
import com.evmebex.bioot.ui.agent.AgentMainActivity;
import com.evmebex.bioot.ui.agent.call_log_agent.CallAgentFragment;
import com.evmebex.bioot.ui.chat.ChatActivity;
import com.evmebex.bioot.ui.project_profile.ProjectProfile;
import com.evmebex.bioot.ui.project_profile.ProjectProfileTest;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.twilio.video.ConnectOptions;
import com.twilio.video.Room;
import com.twilio.video.Video;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Jobs 30 to 34: audio and video calls, an incoming call, and the call details of both roles. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    /**
     * JUnit creates a new instance for each test method, so this field always holds the
     * application Robolectric made for the current test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void allowMicCameraAndRingtones() {
        // The microphone and camera are granted up front so no call screen stops at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // Gives ShadowMediaPlayer media info for any data source, so ringtone players can be
        // prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    private Intent next() {
        // Each call consumes one queued Intent.
        return shadowOf(app).getNextStartedActivity();
    }

    /** A new client taps audio (top) or video (bottom) on the profile of a developer's first project. */
    private Intent callFromProject(String client, int developer, boolean video) throws Exception {
        ProjectProfileTest.newClient(client);
        // Uses the first project on page 1 of the developer's projects, so developer 2 leads to
        // the agent the audio and video tests expect.
        ProjectModel project = api().getProjectsByDeveloperId(developer, 1).execute().body().getResponse().getData().get(0);
        ProjectProfile profile = Robolectric.buildActivity(ProjectProfile.class,
                new Intent(app, ProjectProfile.class).putExtra("project", project)).setup().get();
        (video ? profile.binding.toolbarBinding.bottomIcon : profile.binding.toolbarBinding.topIcon).performClick();
        // The top toolbar icon starts an audio call and the bottom one starts a video call; the
        // Intent it started is returned.
        return next();
    }

    /** The agent's side joins the same Twilio room. */
    private void agentJoins(String roomName) {
        // Connects under the identity "agent" with a Proxy listener that returns null from every
        // callback, so the test side ignores all room events. The proxy covers every method of the
        // Room.Listener interface.
        Video.connect(app, new ConnectOptions.Builder("agent").roomName(roomName).build(), (Room.Listener)
                Proxy.newProxyInstance(Room.class.getClassLoader(), new Class<?>[]{Room.Listener.class}, (p, m, a) -> null));
    }

    private String lastCallStatus() throws Exception {
        // Index 0 of the call log is treated as the most recent call, the one the test just ended.
        return api().getCallLogs(null).execute().body().getResponse().getData().get(0).getCallStatus();
    }

    @Test
    public void audioCallConnectsMutesAndEnds() throws Exception {
        AudioCallActivity call = Robolectric.buildActivity(AudioCallActivity.class, callFromProject("audio", 2, false)).setup().get();
        // A non-null room means the connect call has run, and the agent can only join the same
        // room after that.
        await(() -> call.room != null);
        assertEquals("Agent 2", call.binding.nameText.getText().toString());
        // Until someone joins, the status reads as ringing.
        assertEquals(call.getString(R.string.ringing), call.binding.statusText.getText().toString());
        agentJoins(call.roomName);
        // The timer shown and the status hidden together are the screen's sign that the remote
        // side joined.
        await(() -> call.binding.timerCall.getVisibility() == View.VISIBLE && call.binding.statusText.getVisibility() == View.INVISIBLE);
        // The button bound as speakerButton must disable the local audio track.
        call.binding.speakerButton.performClick();
        assertFalse(call.localAudioTrack.isEnabled());
        call.binding.endCallButton.performClick();
        await(call::isFinishing);
        assertEquals("answered", lastCallStatus());
    }

    @Test
    public void aCallNoAgentCanTakeSaysSoAndAnUnansweredOneIsMissed() throws Exception {
        // Developer 3's calls get the busy dialog for both audio and video, and pressing OK must
        // finish the screen.
        for (boolean video : new boolean[]{false, true}) {
            Class<? extends Activity> screen = video ? VideoCallActivity.class : AudioCallActivity.class;
            Activity busy = Robolectric.buildActivity(screen, callFromProject("busy", 3, video)).setup().get();
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Our Agents is currently busy please send us a message and we will get back to you",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(busy::isFinishing);
        }

        AudioCallActivity missed = Robolectric.buildActivity(AudioCallActivity.class, callFromProject("missed", 2, false)).setup().get();
        await(() -> missed.room != null);
        // Moves the main looper clock 30 seconds ahead with nobody joining, so the screen's
        // delayed no-answer handling runs and the call is logged as missed.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        await(missed::isFinishing);
        assertEquals("missed", lastCallStatus());
    }

    @Test
    public void videoCallConnectsMutesHidesCameraAndEnds() throws Exception {
        VideoCallActivity call = Robolectric.buildActivity(VideoCallActivity.class, callFromProject("video", 2, true)).setup().get();
        await(() -> call.room != null);
        assertEquals("Agent 2", call.binding.titleText.getText().toString());
        agentJoins(call.roomName);
        // remoteParticipantIdentity takes the identity that agentJoins used.
        await(() -> "agent".equals(call.remoteParticipantIdentity));
        call.binding.muteToggle.performClick();
        call.binding.videoToggle.performClick();
        assertFalse(call.localAudioTrack.isEnabled());
        assertFalse(call.localVideoTrack.isEnabled());
        // actionFab is the end-call control here; it finishes the screen, and the call is logged
        // as answered.
        call.binding.actionFab.performClick();
        await(call::isFinishing);
        assertEquals("answered", lastCallStatus());
    }

    /** A new client places a call, and the agent gets its push, which opens the ringing screen. */
    private Intent ring(String client) throws Exception {
        ProjectProfileTest.newClient(client);
        // The "response" object of the call request is passed unchanged as the push's "data"
        // value.
        JsonObject call = api().requestCallByType("audio", "project", 3).execute().body().getAsJsonObject("response");
        // Signing in as agent2 after the request makes the push be handled as that agent.
        signIn("agent2@example.com", "password1");
        RemoteMessage push = new RemoteMessage.Builder("bioot").addData("type", "call").addData("data", call.toString())
                .addData("callRelatedData", "{\"project_title\":\"Marina Heights\"}").build();
        // setupService creates the service and runs onCreate. onMessageReceived is then called
        // directly, and the screen it starts is what next returns.
        Robolectric.setupService(PushNotificationService.class).onMessageReceived(push);
        return next();
    }

    private static CallBaseBinding ringing(InComingCallScreen screen) {
        // The data binding library tags the root view with R.id.dataBinding, so the ringing
        // layout's binding can be recovered from the content view's first child.
        return (CallBaseBinding) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).getTag(R.id.dataBinding);
    }

    @Test
    public void anIncomingCallIsAnswered() throws Exception {
        InComingCallScreen screen = Robolectric.buildActivity(InComingCallScreen.class, ring("answered")).setup().get();
        // Waiting for the ringtone to reach STARTED means the screen is fully shown before any
        // button is pressed.
        await(() -> shadowOf(screen.ringtonePlayer).getState() == ShadowMediaPlayer.State.STARTED);
        // The project title comes from the push's callRelatedData.
        assertEquals("Marina Heights", ringing(screen).projectText.getText().toString());
        ringing(screen).answerButton.performClick();
        await(screen::isFinishing);
        Intent call = next();
        assertEquals(AudioCallActivity.class.getName(), call.getComponent().getClassName());
        // The answered call's Intent must carry the same call, matched by unique name, as the
        // "notificationCall" parcelable.
        assertEquals(screen.callResponse.getUniqueName(), call.<CreateCallResponseData>getParcelableExtra("notificationCall").getUniqueName());
    }

    @Test
    public void anIncomingCallIsRejectedAndAStaleOneClosesItself() throws Exception {
        InComingCallScreen screen = Robolectric.buildActivity(InComingCallScreen.class, ring("rejected")).setup().get();
        await(() -> shadowOf(screen.ringtonePlayer).getState() == ShadowMediaPlayer.State.STARTED);
        ringing(screen).declineButton.performClick();
        await(screen::isFinishing);
        assertEquals("declined", lastCallStatus());

        Intent stale = ring("stale");
        // The second call is canceled on the server with the unique_name read from the push's
        // "data" extra, before its screen is opened.
        api().submitCallAction(new Gson().fromJson(stale.getStringExtra("data"), JsonObject.class).get("unique_name").getAsString(), "canceled").execute();
        InComingCallScreen over = Robolectric.buildActivity(InComingCallScreen.class, stale).setup().get();
        // Opening a call that is already canceled must close the screen by itself, with its
        // ringtone not playing.
        await(over::isFinishing);
        assertFalse(over.ringtonePlayer.isPlaying());
    }

    /** Signs in and taps the user's oldest call in the call log tab of the user's shell. */
    private Intent openOldestCall(String email, Class<? extends FragmentActivity> shell) throws Exception {
        signIn(email, "password1");
        CallAgentFragment log = tab(shell, R.id.navigation_call_log);
        await(() -> log.adapter != null);
        // The last row of the log is taken as the oldest call; the list is scrolled first because
        // the RecyclerView only binds rows that are on screen.
        int n = log.adapter.getItemCount() - 1;
        log.binding.recycler.scrollToPosition(n);
        await(() -> log.binding.recycler.findViewHolderForAdapterPosition(n) != null);
        log.binding.recycler.findViewHolderForAdapterPosition(n).itemView.performClick();
        return next();
    }

    private static int clientRate(CallDetailsActivity details) {
        try {
            // Reads the rate back from the server through the screen's own api client and call id.
            // The IOException is wrapped because await's BooleanSupplier cannot throw checked
            // exceptions.
            return details.apiService.getCallDetails(details.callId).execute().body().getResponse().getData().getClientRate();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void aClientSeesACallAndRatesIt() throws Exception {
        CallDetailsActivity details = Robolectric.buildActivity(CallDetailsActivity.class, openOldestCall("client@example.com", MainActivity.class)).setup().get();
        await(() -> "Agent 1".equals(details.binding.agentNameText.getText().toString()));
        assertEquals(details.getString(R.string.answered), details.binding.callStatusText.getText().toString());
        details.binding.ratingBar.setRating(2);
        // Setting the rating must send it, and the server's stored client rate is polled until it
        // equals 2.
        await(() -> clientRate(details) == 2);
    }

    @Test
    public void anAgentSeesACallAndChatsWithTheClient() throws Exception {
        Intent opened = openOldestCall("agent1@example.com", AgentMainActivity.class);
        // From the agent's log, the same tap opens CallDetailsAgentActivity instead of the
        // client's details screen.
        assertEquals(CallDetailsAgentActivity.class.getName(), opened.getComponent().getClassName());
        CallDetailsAgentActivity details = Robolectric.buildActivity(CallDetailsAgentActivity.class, opened).setup().get();
        await(() -> "Client One".equals(details.binding.agentNameText.getText().toString()));
        details.binding.contentLayout.performClick();
        Intent chat = next();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opened from a call's details is marked with the "call" type extra.
        assertEquals("call", chat.getStringExtra("type"));
        ChatActivity chatScreen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        await(() -> "Client One".equals(chatScreen.binding.nameText.getText().toString()));
    }
}
