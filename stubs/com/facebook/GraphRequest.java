// Plain stand-in for a sign-in service: Facebook Login (com.facebook.android:facebook-login 16.3.0
// is served but pulls in the whole Facebook SDK). It keeps the real names and signatures the app
// calls, so the real library can replace it unchanged. The "me" request answers at once with the stand-in account's profile.
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        try {
            JSONObject me = new JSONObject();
            me.put("id", accessToken.getUserId());
            me.put("name", "Facebook User");
            me.put("email", "facebook.user@example.com");
            callback.onCompleted(me, new GraphResponse());
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
