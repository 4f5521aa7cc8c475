package app.ui.callbacks;

import android.os.CountDownTimer;

import com.twilio.video.Room;

/**
 * Runs for 30 minutes after connect to the Room to ensure we're disconnected.
 */
public final class AudioRoomTimeoutTimer extends CountDownTimer {
    public final Room room;

    public AudioRoomTimeoutTimer(Room room) {

        // 1,800,000 ms is 30 minutes. Ticks every second are ignored, and only onFinish acts.
        super(1800000, 1000);
        this.room = room;

    }
    @Override
    public final void onTick(long millisRemaining) {}
    @Override
    public final void onFinish() {
        System.out.println("onFinish-------6");
        room.disconnect();
    }

}
