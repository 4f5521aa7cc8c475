// Plain stand-in for a sign-in service: Facebook Login (com.facebook.android:facebook-login 16.3.0
// is served but pulls in the whole Facebook SDK). It keeps the real names and signatures the app
// calls, so the real library can replace it unchanged.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
