/*
 * Handles the server's answer to a report sent from ReportActivity. Both answer paths first
 * dismiss the progress dialog shown while sending, then show a dialog whose OK button passes
 * action 2 to a listener. The thanks dialog's listener gets a ReportResultHandler wrapping the
 * activity, while the error dialog's listener gets this callback.
 */
package com.evmebex.bioot.ui.report_company;

import app.action.DialogFinishListener;
import app.click.DialogHelper;
import app.ui.callbacks.ActivityFinishClickListener2;

import com.evmebex.bioot.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to a sent report: a message of thanks, or of failure for an error status. Either one
 * closes the report screen on OK; a transport failure shows the no-internet toast.
 */
public final class ReportCallback implements Callback<Void> {

    public final ReportActivity activity;

    public ReportCallback(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        DialogHelper.dismissProgressDialog();
        // isSuccessful is true only for 2xx statuses, so any 4xx or 5xx answer shows the failure
        // message.
        if (response.isSuccessful()) {
            new MaterialAlertDialogBuilder(activity)
                    .setMessage(R.string.thanks_for_your_report)
                    .setCancelable(false)
                    .setPositiveButton(R.string.OK, new DialogFinishListener(new ReportActivity.ReportResultHandler(activity), 2))
                    .show();
        } else {
            new MaterialAlertDialogBuilder(activity)
                    .setMessage(R.string.Something_went_wrong)
                    .setCancelable(false)
                    .setPositiveButton(R.string.OK, new ActivityFinishClickListener2(this, 2))
                    .show();
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // A transport error calls onFailure instead of onResponse, so the progress dialog must be
        // dismissed here as well.
        DialogHelper.dismissProgressDialog();
        new DialogHelper().showNoInternetToast(activity.getApplicationContext());
    }
}
