/*
 * Rating bar listener for the call details screen. Each change shows a blocking loading dialog and
 * sends the new rating for the screen's call. The reply goes to VoidCallCallback.
 */
package app.ui.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.evmebex.bioot.ui.calls.CallDetailsActivity;
import com.evmebex.bioot.ui.calls.VoidCallCallback;

import app.click.DialogHelper;
import ui.sheet.LoadingDialog;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final CallDetailsActivity activity;

    public RatingChangeListener(CallDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean z) {
        CallDetailsActivity callDetailsActivity = this.activity;

	        // The shared static DialogHelper.progressDialog is replaced on each change. The new
	        // dialog ignores back and outside taps, and its window gets a fully transparent
	        // background and full width.
	        DialogHelper.progressDialog = new LoadingDialog(callDetailsActivity);
	        DialogHelper.progressDialog.setCancelable(false);
	        DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
	        DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
	        DialogHelper.progressDialog.show();
	        DialogHelper.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The rating is truncated, so 3.5 stars is sent as 3.
        callDetailsActivity.apiService.rateCall(callDetailsActivity.callId, (int) rating).enqueue(new VoidCallCallback(callDetailsActivity));
    }
}
