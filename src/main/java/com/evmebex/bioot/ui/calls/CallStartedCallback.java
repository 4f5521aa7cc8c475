/*
 * Handles the reply to a request made from the ringing screen when the call goes ahead. On a
 * successful status it opens AudioCallActivity when the call type is "audio" and VideoCallActivity
 * for any other type. It hands over the call data, stops the ringtone and closes the ringing
 * screen. A network failure only shows a toast.
 */
package com.evmebex.bioot.ui.calls;

import android.content.Intent;

import app.click.DialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("NullableProblems")
public final class CallStartedCallback implements Callback<Void> {
    public final CallDetailsCallback detailsCallback;

    public CallStartedCallback(CallDetailsCallback detailsCallback) {
        this.detailsCallback = detailsCallback;
    }

    @Override
    public final void onResponse(Call<Void> call, Response<Void> response) {
        // An error status leaves the ringing screen open, as on failure.
        if (!response.isSuccessful()) {
            return;
        }
        Intent intent;
        // Exact match: "Audio" or any other value opens the video screen.
        if (detailsCallback.screen.callResponse.getCall_type().equals("audio")) {
            intent = new Intent(detailsCallback.screen.getApplicationContext(), AudioCallActivity.class);
        } else {
            intent = new Intent(detailsCallback.screen.getApplicationContext(), VideoCallActivity.class);
        }
        detailsCallback.screen.ringtonePlayer.stop();
        // VideoCallActivity checks for this extra. When it is present, it joins the room named in
        // the data with its token instead of requesting a new call.
        intent.putExtra("notificationCall", detailsCallback.screen.callResponse);
        detailsCallback.screen.startActivity(intent);
        detailsCallback.screen.finish();
    }

    @Override
    public final void onFailure(Call<Void> call, Throwable t) {
        (new DialogHelper()).showNoInternetToast(detailsCallback.screen.getApplicationContext());
    }
}
