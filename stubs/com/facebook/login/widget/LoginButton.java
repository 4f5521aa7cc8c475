// Plain stand-in for a sign-in service: Facebook Login (com.facebook.android:facebook-login 16.3.0
// is served but pulls in the whole Facebook SDK). It keeps the real names and signatures the app
// calls, so the real library can replace it unchanged. The button signs in at once as a fixed stand-in account.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public class LoginButton extends Button {
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (callback != null) {
                callback.onSuccess(new LoginResult(new AccessToken("facebook-standin-token", "facebook-standin-1")));
            }
        });
    }

    public void setPermissions(String... permissions) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
