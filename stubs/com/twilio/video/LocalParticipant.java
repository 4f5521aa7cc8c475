// Plain stand-in for Twilio Video (com.twilio:video-android is not served here). Twilio Video is a
// media service with its own servers and devices, so this stand-in carries no media: only the
// members the app calls.

package com.twilio.video;

public class LocalParticipant {
    LocalParticipant() {
    }

    public boolean publishTrack(LocalVideoTrack localVideoTrack) {
        return true;
    }

    public boolean unpublishTrack(LocalVideoTrack localVideoTrack) {
        return true;
    }

    public boolean unpublishTrack(LocalAudioTrack localAudioTrack) {
        return true;
    }

    public void setEncodingParameters(EncodingParameters encodingParameters) {
    }
}