// Plain stand-in for the WebRTC that Twilio Video bundles (tvi.webrtc, in com.twilio:video-android,
// which is not served here). Twilio Video is a media service with its own servers and devices, so
// this stand-in carries no media: only the members the app calls.

package tvi.webrtc;

/** A source of video frames for a local video track; this stand-in captures nothing. */
public interface VideoCapturer {
}
