/*
 * Handles the reply to a request made from the ringing screen. Any HTTP reply, whatever its
 * status, stops the ringtone and closes the screen. A network failure only shows a toast and
 * leaves the screen open.
 */
package com.evmebex.bioot.ui.calls;

import app.click.DialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("NullableProblems")
public final class CallEndedCallback implements Callback<Void> {
    public final CallDetailsCallback callDetailsCallback;

    public CallEndedCallback(CallDetailsCallback callDetailsCallback) {
        this.callDetailsCallback = callDetailsCallback;
    }

    @Override
    public final void onResponse(Call<Void> call, Response<Void> response) {
        // onDestroy of the screen stops and releases the player again, so the stop here only
        // silences it before teardown.
        callDetailsCallback.screen.ringtonePlayer.stop();
        callDetailsCallback.screen.finish();
    }

    @Override
    public final void onFailure(Call<Void> call, Throwable t) {
        (new DialogHelper()).showNoInternetToast(callDetailsCallback.screen.getApplicationContext());
    }
}
