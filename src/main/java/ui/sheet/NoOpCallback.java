package ui.sheet;

import app.net.ApiCall;
import app.net.ApiCallback;
import app.net.ApiResponse;

/**
 * Both outcomes are discarded: a response is ignored, and a failure's Throwable is dropped without
 * logging.
 */
public final class NoOpCallback implements ApiCallback<Void> {

    @Override
    public final void onResponse(
            final ApiCall<Void> call,
            final ApiResponse<Void> response
    ) {
    }

    @Override
    public final void onFailure(
            final ApiCall<Void> call,
            final Throwable th
    ) {
    }

}
