package app.adapters;

import ff.ApiCall;
import ff.ApiCallback;
import ff.ApiResponse;

// ignores both the result and the failure of the call
public final class NoOpCallback implements ApiCallback<Void> {
    /**
     * Any response, including an error status, is dropped without inspection.
     */
    @Override
    public void onResponse(ApiCall<Void> call, ApiResponse<Void> response) {

    }

    /**
     * Network failures are swallowed too, so the caller gets no signal.
     */
    @Override
    public void onFailure(ApiCall<Void> call, Throwable t) {

    }
}
