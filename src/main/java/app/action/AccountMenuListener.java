/*
 * Handles clicks on the account menu by an integer kind. Kind 0 opens the blocked-companies
 * screen. Any other value asks for confirmation before logging out, and the positive button passes
 * the fragment to ProgressDialogListener with kind 0, which sends the logout request. The cancel
 * button gets the shared ACCOUNT_NO_OP listener, which does nothing beyond letting the dialog
 * close.
 */
package app.action;

import android.content.Intent;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.evmebex.bioot.R;
import com.evmebex.bioot.ui.account.AccountFragment;
import com.evmebex.bioot.ui.blocked_by_client.BlockedCompaniesActivity;

public final class AccountMenuListener implements View.OnClickListener {

    public final AccountFragment fragment;
    /**
     * Only 0 opens the blocked list; every other value, not just 1, leads to the logout dialog.
     */
    public final int kind;

    public AccountMenuListener(AccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AccountFragment accountFragment = fragment;
                accountFragment.startActivity(new Intent(accountFragment.getContext(), BlockedCompaniesActivity.class));
                break;
            }
            default: {
                AccountFragment accountFragment = fragment;
                // Each requireActivity call throws if the fragment is detached, so the fragment
                // must be attached when this runs.
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(accountFragment.requireActivity());
                alertDialogBuilder.setTitle(accountFragment.requireActivity().getResources().getString(R.string.are_you_sure));
                alertDialogBuilder.setMessage(accountFragment.requireActivity().getResources().getString(R.string.logout_desc));
                alertDialogBuilder.setPositiveButton(accountFragment.requireActivity().getResources().getString(R.string.logout),
                        new ProgressDialogListener(accountFragment, 0));
                alertDialogBuilder.setNegativeButton(accountFragment.requireActivity().getResources().getString(R.string.cancel),
                        NoOpClickListener.ACCOUNT_NO_OP);
                alertDialogBuilder.show();
                break;
            }
        }
    }
}
