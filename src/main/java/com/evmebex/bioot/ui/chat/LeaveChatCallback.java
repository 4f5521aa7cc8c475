/*
 * Closes the chat screen on any HTTP response to the leave request, successful or not; a failed
 * request shows the no-internet toast and leaves the screen open.
 */
package com.evmebex.bioot.ui.chat;

import androidx.annotation.NonNull;

import app.click.DialogHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LeaveChatCallback implements Callback<Void> {
    public final ChatActivity activity; // To access activity methods and attributes

    public LeaveChatCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
        activity.finish();
    }

    @Override
    public final void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
        new DialogHelper().showNoInternetToast(activity.getApplicationContext());
    }
}
