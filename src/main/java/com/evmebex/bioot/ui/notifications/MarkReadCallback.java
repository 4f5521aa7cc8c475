/*
 * Ignores both outcomes of the mark-as-read request that NotificationsActivity sends when it is
 * opened from a notification.
 */
package com.evmebex.bioot.ui.notifications;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MarkReadCallback implements Callback<Void> {
    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {

    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {

    }
}
