// Plain stand-in for Twilio Video (com.twilio:video-android is not served here). Twilio Video is a
// media service with its own servers and devices, so this stand-in carries no media: only the
// members the app calls.

package com.twilio.video;

import android.content.Context;

import tvi.webrtc.VideoCapturer;

/** Camera1 capturer: it only keeps the id of the camera it would capture. */
public class CameraCapturer implements VideoCapturer {
    String cameraId;

    public CameraCapturer(Context context, String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void switchCamera(String newCameraId) {
        cameraId = newCameraId;
    }
}