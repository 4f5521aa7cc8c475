// Plain stand-in for a sign-in service: Facebook Login (com.facebook.android:facebook-login 16.3.0
// is served but pulls in the whole Facebook SDK). It keeps the real names and signatures the app
// calls, so the real library can replace it unchanged.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
