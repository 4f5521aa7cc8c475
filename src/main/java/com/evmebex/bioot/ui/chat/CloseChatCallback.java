/*
 * Finishes the chat screen once the close request gets any HTTP response, successful or not, and
 * shows the no-internet toast when the request fails to complete.
 */
package com.evmebex.bioot.ui.chat;

import androidx.annotation.NonNull;

import app.click.DialogHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CloseChatCallback implements Callback<Void> {
    public final ChatActivity activity; // To access activity methods and attributes

    public CloseChatCallback(ChatActivity activity) {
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
