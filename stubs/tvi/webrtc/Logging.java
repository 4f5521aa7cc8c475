// Plain stand-in for the WebRTC that Twilio Video bundles (tvi.webrtc, in com.twilio:video-android,
// which is not served here). Twilio Video is a media service with its own servers and devices, so
// this stand-in carries no media: only the members the app calls.

package tvi.webrtc;

import android.util.Log;

public class Logging {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
