package app.ui.callbacks;

import com.evmebex.bioot.ui.calls.VideoCallActivity;
import com.twilio.video.Room;

import app.click.DialogHelper;
import ff.b_2;
import ff.d_2;
import ff.z_2;

public final class VideoEndCallback implements d_2<Void> {

    public final VideoCallActivity activity;

    public VideoEndCallback(VideoCallActivity videoCallActivity) {
        this.activity = videoCallActivity;
    }

    @Override
    public final void a(b_2<Void> apiCall, z_2<Void> response) {
        Room room = activity.room;
        if (room != null) {
            room.disconnect();
        }
        activity.finish();
    }

    @Override
    public final void b(b_2<Void> apiCall, Throwable th) {
        new DialogHelper().showNoInternetToast(activity);
    }
}
