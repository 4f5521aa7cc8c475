// Plain stand-in for Twilio Video (com.twilio:video-android is not served here). Twilio Video is a
// media service with its own servers and devices, so this stand-in carries no media: only the
// members the app calls.

package com.twilio.video;

public class TwilioException extends Exception {
    final String explanation;

    TwilioException(String message, String explanation) {
        super(message);
        this.explanation = explanation;
    }

    public String getExplanation() {
        return explanation;
    }
}