package callbacks;

import com.evmebex.bioot.ui.calls.AudioCallActivity;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;

/**
 * Track events of the other participant in an audio call. The audio call shows no video, so they
 * are only logged.
 */
public final class RemoteParticipantListener implements RemoteParticipant.Listener {
    public final AudioCallActivity activity;

    public RemoteParticipantListener(AudioCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVideoTrackSubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack) {
        System.out.println("onVideoTrackSubscribed " + remoteParticipant.getIdentity());
    }

    @Override
    public final void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack) {
        System.out.println("onVideoTrackUnsubscribed " + remoteParticipant.getIdentity());
    }
}
