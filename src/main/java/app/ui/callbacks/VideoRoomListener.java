/*
 * Room listener that drives a VideoCallActivity from the video room's lifecycle. Connecting
 * enables the action button, starts the 30-minute VideoRoomTimeoutTimer and attaches the first
 * remote participant. Reconnect events show and hide the reconnecting bar. Disconnection, or any
 * participant leaving, ends the activity. onDisconnected clears the shared room and
 * localParticipant fields, so other callbacks that read room may find it null.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evmebex.bioot.models.User;
import com.evmebex.bioot.ui.agent.AgentMainActivity;
import com.evmebex.bioot.ui.calls.VideoCallActivity;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;

import com.google.gson.Gson;

import java.util.Iterator;
import java.util.Objects;

public final class VideoRoomListener implements Room.Listener {
    public final VideoCallActivity activity;

    public VideoRoomListener(VideoCallActivity videoCallActivity) {
        this.activity = videoCallActivity;
    }

    @Override // com.twilio.video.Room.Listener
    public final void onConnectFailure(Room room, TwilioException exception) {
        // A failed connect releases audio routing and resets the buttons; the activity stays open.
        VideoCallActivity videoCallActivity = this.activity;
        videoCallActivity.audioSwitch.deactivate();
        videoCallActivity.setupButtons();
    }

    @Override // com.twilio.video.Room.Listener
    public final void onConnected(Room room) {
        this.activity.binding.actionFab.setClickable(true);
        this.activity.binding.actionFab.setEnabled(true);
        // The timer disconnects the room after 30 minutes no matter what else is happening.
        new VideoRoomTimeoutTimer(room).start();
        this.activity.localParticipant = room.getLocalParticipant();
        this.activity.setTitle(room.getName());
        // Only the first participant present at connect time is attached here; anyone joining
        // later comes through onParticipantConnected.
        Iterator<RemoteParticipant> it = room.getRemoteParticipants().iterator();
        if (it.hasNext()) {
            RemoteParticipant remoteParticipant = it.next();
            VideoCallActivity.addRemoteParticipant(this.activity, remoteParticipant);
        }
    }

    @Override // com.twilio.video.Room.Listener
    public final void onReconnecting(Room room, TwilioException exception) {
        VideoCallActivity videoCallActivity = this.activity;
        videoCallActivity.binding.reconnectingBar.setVisibility(View.VISIBLE);
    }

    @Override // com.twilio.video.Room.Listener
    public final void onReconnected(Room room) {
        VideoCallActivity videoCallActivity = this.activity;
        videoCallActivity.binding.reconnectingBar.setVisibility(View.GONE);
    }

    @Override // com.twilio.video.Room.Listener
    public final void onDisconnected(Room room, TwilioException exception) {
        this.activity.localParticipant = null;
        VideoCallActivity videoCallActivity = this.activity;
        videoCallActivity.binding.reconnectingBar.setVisibility(View.GONE);
        this.activity.room = null;
        // Releasing audio, cancelling roomListener, resetting the buttons and hiding remote video
        // happen only when disconnectRequested is false. The user-type routing and finish below
        // run in both cases.
        if (!videoCallActivity.disconnectRequested) {
            videoCallActivity.audioSwitch.deactivate();
            this.activity.roomListener.cancel();
            this.activity.setupButtons();
            this.activity.hideRemoteVideo();
        }
        Context applicationContext = this.activity.getApplicationContext();
        String userModel = applicationContext.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null);
        Gson jsonParser = new Gson();
        // Users whose saved type is not "Client" are sent to AgentMainActivity; clients just leave
        // the screen.
        if (!jsonParser.fromJson(userModel, User.class).getType().equals("Client")) {
            Intent intent = new Intent(this.activity.getApplicationContext(), AgentMainActivity.class);
            videoCallActivity.startActivity(intent);
        }

        videoCallActivity.finish();
    }

    @Override // com.twilio.video.Room.Listener
    public final void onParticipantConnected(Room room, RemoteParticipant participant) {
        VideoCallActivity.addRemoteParticipant(this.activity, participant);
    }

    @Override // com.twilio.video.Room.Listener
    public final void onParticipantDisconnected(Room room, RemoteParticipant participant) {
        VideoCallActivity videoCallActivity = this.activity;
        // Only the tracked remote participant has its first video track detached from
        // primaryVideo, and only if that track is subscribed. requireNonNull throws if a
        // subscribed publication has no track.
        if (participant.getIdentity().equals(videoCallActivity.remoteParticipantIdentity)) {
            if (!participant.getRemoteVideoTracks().isEmpty()) {
                RemoteVideoTrackPublication container = participant.getRemoteVideoTracks().get(0);
                if (container.isTrackSubscribed()) {
                    RemoteVideoTrack remoteVideoTrack = container.getRemoteVideoTrack();
                    Objects.requireNonNull(remoteVideoTrack);
                    remoteVideoTrack.removeSink(videoCallActivity.binding.primaryVideo);
                }
            }
            videoCallActivity.hideRemoteVideo();
        }
        // This runs for any participant who leaves, so the call ends for everyone on this side.
        room.disconnect();
        this.activity.finish();

    }
    @Override // com.twilio.video.Room.Listener
    public final void onRecordingStarted(Room room) {
    }
    @Override // com.twilio.video.Room.Listener
    public final void onRecordingStopped(Room room) {
    }
}
