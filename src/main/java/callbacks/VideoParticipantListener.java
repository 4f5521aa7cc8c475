package callbacks;

import com.evmebex.bioot.ui.calls.VideoCallActivity;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;

/**
 * Shows the other participant's video in the primary view once it is subscribed, and gives the
 * view back to the local preview when it goes away.
 */
public final class VideoParticipantListener implements RemoteParticipant.Listener {
    public final VideoCallActivity activity;

    public VideoParticipantListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVideoTrackSubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack) {
        activity.attachRemoteVideo(remoteVideoTrack);
    }

    @Override
    public final void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack) {
        remoteVideoTrack.removeSink(activity.binding.primaryVideo);
        activity.hideRemoteVideo();
    }
}
