package app.adapters;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both outcomes are ignored, so neither responses nor errors are reported.
 */
public final class EmptyCallback implements Callback<Void> {
    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {

    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {

    }
}
