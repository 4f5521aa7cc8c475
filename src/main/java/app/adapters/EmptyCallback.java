/*
 * Retrofit callback for bodiless calls that ignores both success and failure, so the request's
 * outcome is discarded.
 */
package app.adapters;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EmptyCallback implements Callback<Void> {
    @Override
    public void onFailure(Call<Void> call, Throwable t) {

    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {

    }
}
