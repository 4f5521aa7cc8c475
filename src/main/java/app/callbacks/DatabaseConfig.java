/*
 * Holds the app instance and its context for database use, and rejects a null app with a
 * RuntimeException at construction.
 */
package app.callbacks;

import android.content.Context;

import f9.k;

import java.util.HashSet;

public final class DatabaseConfig implements k {
    public final r8.d_2 firebaseApp;
    public final Context appContext;

    public final HashSet listeners = new HashSet<>();

    public DatabaseConfig( r8.d_2 app) {
        this.firebaseApp = app;
        if ( (this.firebaseApp == null) ) {
            throw new RuntimeException("You need to call FirebaseApp.initializeApp() before using Firebase Database.");
        } else {
            (this.firebaseApp).b();
            // appContext is read from the app's field a only after b() has been called on it.
            this.appContext = (this.firebaseApp). a;
        }
    }
}
