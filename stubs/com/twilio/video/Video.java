// Plain stand-in for Twilio Video (com.twilio:video-android is not served here). Twilio Video is a
// media service with its own servers and devices, so this stand-in carries no media: only the
// members the app calls.

package com.twilio.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class Video {
    /** The room joins on the main looper, where its listener is told it connected. */
    public static Room connect(Context context, ConnectOptions connectOptions, Room.Listener roomListener) {
        Room room = new Room(connectOptions, roomListener);
        new Handler(Looper.getMainLooper()).post(room::join);
        return room;
    }
}