package com.evmebex.bioot;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;

import listeners.CallbackHandler;

/**
 * Asks Firebase for this device's push token at start; CallbackHandler stores it under "fcm/fcm",
 * which login and register send. Registers the FontAwesome font that the feature icons
 * ("{fa-bed}") are drawn with.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Iconify.with(new FontAwesomeModule());
        // Under a host that runs no FirebaseInitProvider (Robolectric) this starts Firebase; on a
        // device the provider has already done so and this returns that same app.
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new CallbackHandler(this));
    }
}
