// Plain stand-in for Twilio Video (com.twilio:video-android is not served here). Twilio Video is a
// media service with its own servers and devices, so this stand-in carries no media: only the
// members the app calls.

package com.twilio.video;

public class VideoDimensions {
    public static final VideoDimensions HD_720P_VIDEO_DIMENSIONS = new VideoDimensions(1280, 720);
    final int width;
    final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}