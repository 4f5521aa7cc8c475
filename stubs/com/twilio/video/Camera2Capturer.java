// Plain stand-in for Twilio Video (com.twilio:video-android is not served here). Twilio Video is a
// media service with its own servers and devices, so this stand-in carries no media: only the
// members the app calls.

package com.twilio.video;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import tvi.webrtc.VideoCapturer;

/** Camera2 capturer: it only keeps the id of the camera it would capture. */
public class Camera2Capturer implements VideoCapturer {
    String cameraId;

    public Camera2Capturer(Context context, String cameraId) {
        this.cameraId = cameraId;
    }

    public static boolean isSupported(Context context) {
        return context.getSystemService(Context.CAMERA_SERVICE) instanceof CameraManager;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void switchCamera(String newCameraId) {
        cameraId = newCameraId;
    }
}