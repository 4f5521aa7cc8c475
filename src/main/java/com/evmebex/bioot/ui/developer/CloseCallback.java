package com.evmebex.bioot.ui.developer;

import app.click.DialogHelper;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

/**
 * Closes the activity on any response, including error statuses. Only a transport failure shows
 * the no-internet toast.
 */
public final class CloseCallback implements ApiCallback<Void> {

    private final DeveloperProfileActivity activity;

    public CloseCallback(DeveloperProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<Void> apiCall, ApiResponse<Void> apiResponse) {
        activity.finish();
    }

    @Override
    public void onFailure(ApiCall<Void> apiCall, Throwable th) {
        new DialogHelper().showNoInternetToast(activity.getApplicationContext());
    }
}
