/*
 * Accepts a request with no response body and ignores both its success and its failure.
 */
package com.evmebex.bioot.ui.notifications;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VoidCallback implements Callback<Void> {
    public VoidCallback() {
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {

    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {

    }
}
