package com.evmebex.bioot.ui.notifications;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;

/**
 * The outcome of marking read is ignored either way, and a failed call is never retried.
 */
public final class MarkReadCallback implements ApiCallback<Void> {
    @Override
    public void onResponse(ApiCall<Void> call, ApiResponse<Void> response) {

    }

    @Override
    public void onFailure(ApiCall<Void> call, Throwable t) {

    }
}
