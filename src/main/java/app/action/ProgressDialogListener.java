/*
 * Reacts to a confirmation dialog's positive button by kind, casting target to the screen that
 * kind expects. Both branches first show a non-cancellable, transparent loading dialog and store
 * it in the static DialogHelper.progressDialog, which DialogFinishListener also writes. The newest
 * dialog therefore replaces the previous reference. Kind 0 enqueues a logout request and makes
 * ScreenCallback the only observer of the view model's result data. Any other kind enqueues a
 * request to close the screen's current ticket.
 */
package app.action;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import app.click.DialogHelper;
import app.callbacks.ScreenCallback;

import com.evmebex.bioot.ui.account.AccountFragment;
import com.evmebex.bioot.ui.tickets.TicketViewActivity;

import ui.sheet.LoadingDialog;

public final class ProgressDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    /**
     * Cast according to kind: an AccountFragment for 0, a TicketViewActivity for anything else.
     * Any other type throws ClassCastException.
     */
    public final Object target;

    public ProgressDialogListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                AccountFragment accountFragment = (AccountFragment) target;
                DialogHelper.progressDialog = new LoadingDialog(accountFragment.requireActivity());
                // Blocks both back-press and outside taps, so the loading dialog stays until code
                // dismisses it.
                DialogHelper.progressDialog.setCancelable(false);
                DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
                DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                DialogHelper.progressDialog.show();
                // setLayout follows show because the window's default size is applied when it is
                // shown. The result is full width with content height.
                DialogHelper.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                AccountViewModel viewModel = accountFragment.viewModel;
                viewModel.apiService.logout().enqueue(new LogoutCallback(viewModel));
                // Earlier observers are removed first, so repeated taps never leave more than one
                // handler reacting to the same logout result.
                viewModel.resultData.removeObservers(accountFragment.getViewLifecycleOwner());
                viewModel.resultData.observe(accountFragment.getViewLifecycleOwner(), new ScreenCallback(accountFragment, 0));
                break;
            }
            default: {
                TicketViewActivity ticketViewActivity = (TicketViewActivity) target;
                DialogHelper.progressDialog = new LoadingDialog(ticketViewActivity);
                DialogHelper.progressDialog.setCancelable(false);
                DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
                DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                DialogHelper.progressDialog.show();
                DialogHelper.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Closes the ticket whose id the activity holds. The response goes to the
                // activity's CloseTicketCallback.
                ticketViewActivity.apiService.closeTicket(ticketViewActivity.ticketId)
                        .enqueue(new TicketViewActivity.CloseTicketCallback(ticketViewActivity));
                break;
            }
        }
    }
}
