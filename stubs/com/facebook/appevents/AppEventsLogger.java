// Plain stand-in for Facebook's analytics service (AppEventsLogger of
// com.facebook.android:facebook-core 16.3.0, served but part of the whole Facebook SDK). It keeps
// the real names and signatures the app calls and sends nothing.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
    }

    public void logEvent(String eventName, Bundle parameters) {
    }
}
