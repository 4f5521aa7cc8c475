/*
 * Retrofit callback for a body-less request made for a CallDetailsActivity. Either outcome
 * dismisses the shared progress dialog, and a failure also shows the no-internet toast through the
 * activity's application context.
 */
package com.evmebex.bioot.ui.calls;

import app.click.DialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VoidCallCallback implements Callback<Void> {
    public final CallDetailsActivity activity;

    public VoidCallCallback(CallDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        DialogHelper.dismissProgressDialog();
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        DialogHelper.dismissProgressDialog();

        new DialogHelper().showNoInternetToast(activity.getApplicationContext());
    }


}
