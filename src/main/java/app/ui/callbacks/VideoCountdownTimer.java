/*
 * Countdown for a video call that stores the remaining time in the activity every second. When it
 * expires with nobody else in the room, it reports the call as "missed" and then disconnects and
 * finishes.
 */
package app.ui.callbacks;

import android.os.CountDownTimer;

import com.evmebex.bioot.ui.calls.VideoCallActivity;
import com.twilio.video.Room;

import app.click.DialogHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoCountdownTimer extends CountDownTimer {

    public final VideoCallActivity activity;

    public VideoCountdownTimer(VideoCallActivity videoCallActivity, long j) {
        // The duration is j milliseconds, and ticks come every 1000 ms.
        super(j, 1000L);
        this.activity = videoCallActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        activity.connectTime = millisUntilFinished;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // When the countdown ends, nothing happens if a remote participant is present.
        // activity.room is dereferenced directly here, so it must still be set.
        if (activity.room.getRemoteParticipants().size() == 0) {
            System.out.println("onFinish-------1");
            activity.apiService.submitCallAction(activity.roomName, "missed").enqueue(new Callback<Void>() {

                @Override
                public final void onResponse(Call<Void> apiCall, Response<Void> response) {

                    System.out.println("onFinish-------11");
                    Room room = activity.room;
                    // The room may already be null by the time the reply arrives, because
                    // VideoRoomListener.onDisconnected clears it.
                    if (room != null) {
                        room.disconnect();
                    }
                    activity.finish();

                }

                @Override
                public final void onFailure(Call<Void> apiCall, Throwable th) {
                    // On failure only a toast appears; the room stays connected and the activity
                    // stays open.
                    new DialogHelper().showNoInternetToast(activity);

                }
            });
        }
    }
}
