/*
 * One-shot countdown of 1,800,000 ms (30 minutes) that disconnects the given room when it expires.
 * Its one-second ticks do nothing. VideoRoomListener starts one each time a room connects.
 */
package app.ui.callbacks;

import android.os.CountDownTimer;

import com.twilio.video.Room;

public final class VideoRoomTimeoutTimer extends CountDownTimer {

    public final Room room;

    public VideoRoomTimeoutTimer(Room room) {
        super(1800000L, 1000L);
        this.room = room;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.room.disconnect();
    }
}
