/*
 * Room listener for AudioCallActivity. Connecting stops the ringtone, enables the end-call button,
 * starts the 30-minute AudioRoomTimeoutTimer and attaches the first participant. Any participant
 * leaving disconnects and finishes. On disconnect the screen's resources are released and
 * non-client users are sent to the agent home screen. Each event reads or writes shared activity
 * fields such as room, callNotifier and the bindings.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.evmebex.bioot.models.User;
import com.evmebex.bioot.ui.agent.AgentMainActivity;
import com.evmebex.bioot.ui.calls.AudioCallActivity;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;

import com.google.gson.Gson;

public final class CallRoomListener implements Room.Listener
{

    public final AudioCallActivity activity;

    @Override
    public final void onConnectFailure(Room room, TwilioException twilioException)
    {
        System.out.println("ERRORR " + twilioException.getExplanation());
        System.out.println("ERRORR " + twilioException.getMessage());
        activity.callNotifier.deactivate();
        activity.setupButtons();
    }
    @Override
    public final void onConnected(Room room)
    {
        activity.ringtonePlayer.stop();
        activity.binding.endCallButton.setClickable(true);
        activity.binding.endCallButton.setEnabled(true);
        // The timer disconnects the room after 1,800,000 ms (30 minutes), whether or not anyone
        // joined.
        new AudioRoomTimeoutTimer(room).start();
        // The call timer starts here only if someone is already in the room; otherwise
        // onParticipantConnected starts it when the other side joins.
        if (room.getRemoteParticipants().size() > 0)
        {
            activity.binding.timerCall.setBase(SystemClock.elapsedRealtime());
            activity.binding.timerCall.start();
            activity.binding.timerCall.setVisibility(View.VISIBLE);
            activity.binding.statusText.setVisibility(View.INVISIBLE);
        }
        // Only the first remote participant is handled.
        for (RemoteParticipant remoteParticipant : room.getRemoteParticipants())
        {
            AudioCallActivity.addRemoteParticipant(activity, remoteParticipant);
            return;
        }
    }
    @Override
    public final void onReconnecting(Room room, TwilioException twilioException)
    {
    }
    @Override
    public final void onReconnected(Room room)
    {
    }
    @Override
    public final void onDisconnected(Room room, TwilioException e)
    {
        // room is cleared first, so later code on the activity sees no live room.
        activity.room = null;
        activity.callNotifier.deactivate();
        activity.countDownTimer.cancel();
        activity.setupButtons();
        Context applicationContext2 = activity.getApplicationContext();
        // The saved "userModel" JSON decides the exit path: a "Client" just finishes, and any
        // other type opens AgentMainActivity before finishing.
        String userModel = applicationContext2.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null);
        Gson jsonParser = new Gson();
        if (jsonParser.fromJson(userModel, User.class).getType().equals("Client"))
        {
            System.out.println("onFinish-------22");
        }
        else
        {
            System.out.println("onFinish-------2");
            Intent intent = new Intent(activity.getApplicationContext(), AgentMainActivity.class);
            activity.startActivity(intent);
        }
        activity.finish();
    }
    @Override
    public final void onParticipantConnected(Room room, RemoteParticipant remoteParticipant)
    {
        // A participant joining later restarts the timer from now, so the shown duration counts
        // from when both sides are present.
        activity.ringtonePlayer.stop();

        activity.binding.timerCall.setBase(SystemClock.elapsedRealtime());
        activity.binding.timerCall.start();
        activity.binding.timerCall.setVisibility(View.VISIBLE);
        activity.binding.statusText.setVisibility(View.INVISIBLE);
        AudioCallActivity.addRemoteParticipant(activity, remoteParticipant);
    }
    @Override
    public final void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant) {
        AudioCallActivity audioCallActivity = activity;
        if (remoteParticipant.getIdentity().equals(audioCallActivity.participantIdentity)) {
            if (!remoteParticipant.getRemoteVideoTracks().isEmpty()) {
                remoteParticipant.getRemoteVideoTracks().get(0);
            }
        }
        // This runs for any departing participant, so one person leaving ends the whole call.
        System.out.println("onFinish-------3");
        room.disconnect();
        activity.finish();
    }

    @Override
    public final void onRecordingStarted(Room room)
    {
    }
    @Override
    public final void onRecordingStopped(Room room)
    {
    }
    public CallRoomListener(AudioCallActivity callActivity)
    {
        activity = callActivity;
    }

}
