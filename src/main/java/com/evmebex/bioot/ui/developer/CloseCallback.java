/*
 * Handles a bodiless request sent from DeveloperProfileActivity. Any HTTP response, including an
 * error status, finishes the activity, while a network failure or cancellation shows the
 * no-internet toast and leaves the activity open.
 */
package com.evmebex.bioot.ui.developer;

import app.click.DialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CloseCallback implements Callback<Void> {

    private final DeveloperProfileActivity activity;

    public CloseCallback(DeveloperProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Void> apiCall, Response<Void> apiResponse) {
        activity.finish();
    }

    @Override
    public void onFailure(Call<Void> apiCall, Throwable th) {
        new DialogHelper().showNoInternetToast(activity.getApplicationContext());
    }
}
