/*
 * Reacts to a dialog's positive button by kind, casting target to the type that kind expects, so a
 * mismatched pair throws ClassCastException. Kind 0 shows a blocking loading dialog and enqueues
 * the delete-account request. It then makes ActionHandler the only observer of the view model's
 * result data. Kind 1 finishes the activity held by a call-end handler, and any other kind
 * finishes the activity held by a report-result handler. The loading dialog is stored in the
 * static DialogHelper.progressDialog, which ProgressDialogListener also writes.
 */
package app.action;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import app.click.DialogHelper;

import com.evmebex.bioot.ui.account.AccountFragment;
import com.evmebex.bioot.ui.calls.VideoCallActivity;
import com.evmebex.bioot.ui.report_company.ReportActivity;

import ui.sheet.LoadingDialog;

public final class DialogFinishListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogFinishListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                AccountFragment accountFragment = (AccountFragment) target;
                // Assigning the static field replaces any earlier dialog reference, so only the
                // latest loading dialog is reachable through it.
                DialogHelper.progressDialog = new LoadingDialog(accountFragment.requireActivity());
                DialogHelper.progressDialog.setCancelable(false);
                DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
                // Color 0 is fully transparent, so only the dialog's own layout is drawn.
                DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                DialogHelper.progressDialog.show();
                // setLayout comes after show because the window's default size is applied when it
                // is shown.
                DialogHelper.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                AccountViewModel viewModel = accountFragment.viewModel;
                viewModel.apiService.deleteAccount().enqueue(new DeleteAccountCallback(viewModel));
                // Removing earlier observers first keeps repeated taps from attaching extra
                // handlers that would each react to the same result.
                viewModel.resultData.removeObservers(accountFragment.getViewLifecycleOwner());
                viewModel.resultData.observe(accountFragment.getViewLifecycleOwner(), new ActionHandler(accountFragment, 0));
                break;
            }
            case 1: {
                ((VideoCallActivity.CallEndHandler) target).activity.finish();
                break;
            }
            default: {
                ((ReportActivity.ReportResultHandler) target).activity.finish();
                break;
            }
        }
    }
}
