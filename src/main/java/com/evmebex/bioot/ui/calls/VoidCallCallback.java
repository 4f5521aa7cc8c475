package com.evmebex.bioot.ui.calls;

import app.click.DialogHelper;

import ff.b_2;
import ff.d_2;
import ff.z_2;

/**
 * Result of a request with no response body. The progress dialog is closed on success and on
 * failure, and failure also shows a toast.
 */
public final class VoidCallCallback implements d_2<Void> {
    public final CallDetailsActivity activity;

    public VoidCallCallback(CallDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<Void> call, z_2<Void> response) {
        DialogHelper.dismissProgressDialog();
    }

    @Override
    public void b(b_2<Void> call, Throwable t) {
        DialogHelper.dismissProgressDialog();

        new DialogHelper().showNoInternetToast(activity.getApplicationContext());
    }


}
