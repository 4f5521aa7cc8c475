/*
 * Retrofit callback for a Void request on the video call screen. Any HTTP reply disconnects the
 * room, if one is still set, and finishes the activity. A network failure only shows the
 * no-internet toast.
 */
package app.ui.callbacks;

import com.evmebex.bioot.ui.calls.VideoCallActivity;
import com.twilio.video.Room;

import app.click.DialogHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoEndCallback implements Callback<Void> {

    public final VideoCallActivity activity;

    public VideoEndCallback(VideoCallActivity videoCallActivity) {
        this.activity = videoCallActivity;
    }

    @Override
    public final void onResponse(Call<Void> apiCall, Response<Void> response) {
        Room room = activity.room;
        // The null check is needed because VideoRoomListener.onDisconnected sets room to null.
        if (room != null) {
            room.disconnect();
        }
        activity.finish();
    }

    @Override
    public final void onFailure(Call<Void> apiCall, Throwable th) {
        new DialogHelper().showNoInternetToast(activity);
    }
}
