/*
 * A Retrofit callback for calls with a Void body that does nothing on either a response or a
 * failure.
 */
package ui.sheet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NoOpCallback implements Callback<Void> {

    @Override
    public final void onResponse(
            final Call<Void> call,
            final Response<Void> response
    ) {
    }

    @Override
    public final void onFailure(
            final Call<Void> call,
            final Throwable th
    ) {
    }

}
