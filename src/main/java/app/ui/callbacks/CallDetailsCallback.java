/*
 * Retrofit callback that feeds a CallViewModel's callDetails LiveData. Both an error status
 * (Retrofit leaves body() null) and a network failure post null, so observers must treat null as
 * "no details". Only the failure path also shows the no-internet toast.
 */
package app.ui.callbacks;

import com.evmebex.bioot.models.CallDetailsResponse;

import app.click.DialogHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallDetailsCallback implements Callback<CallDetailsResponse> {

    public final CallViewModel owner;

    public CallDetailsCallback(CallViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public final void onResponse(Call<CallDetailsResponse> apiCall, Response<CallDetailsResponse> response) {
        owner.callDetails.setValue(response.body());
    }

    @Override
    public final void onFailure(Call<CallDetailsResponse> apiCall, Throwable th) {
        owner.callDetails.setValue(null);
        new DialogHelper().showNoInternetToast(owner.getApplication());
    }
}
