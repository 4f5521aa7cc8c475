package com.evmebex.bioot.ui.notifications;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;

/**
 * Discards both success and failure. It suits calls whose result nothing reads.
 */
public final class VoidCallback implements ApiCallback<Void> {
    public VoidCallback() {
    }

    @Override
    public void onResponse(ApiCall<Void> call, ApiResponse<Void> response) {

    }

    @Override
    public void onFailure(ApiCall<Void> call, Throwable t) {

    }
}
