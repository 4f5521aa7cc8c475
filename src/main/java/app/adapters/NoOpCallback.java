package app.adapters;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// ignores both the result and the failure of the call
public final class NoOpCallback implements Callback<Void> {
    /**
     * Any response, including an error status, is dropped without inspection.
     */
    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {

    }

    /**
     * Network failures are swallowed too, so the caller gets no signal.
     */
    @Override
    public void onFailure(Call<Void> call, Throwable t) {

    }
}
