/*
 * Routes clicks on the account screen by an integer kind. Kind 0 opens the language-change screen.
 * Any other value shows a confirmation dialog, and its positive button hands off to
 * DialogFinishListener with kind 0, which starts the account-deletion request. The fragment is
 * held for the listener's lifetime and supplies both the context and the activity used for string
 * resources.
 */
package app.action;

import android.content.Intent;
import android.view.View;

import app.adapters.ButtonClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.evmebex.bioot.R;
import com.evmebex.bioot.ui.account.AccountFragment;
import com.evmebex.bioot.ui.account.ChangeLanguage;

public final class AccountActionListener implements View.OnClickListener {

    public final AccountFragment fragment;
    /**
     * Selects the branch in onClick. Only 0 is special; every other value falls to the
     * delete-account confirmation.
     */
    public final int kind;

    public AccountActionListener(AccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AccountFragment accountFragment = fragment;
                accountFragment.startActivity(new Intent(accountFragment.getContext(), ChangeLanguage.class));
                break;
            }
            default: {
                AccountFragment accountFragment = fragment;
                // requireActivity throws IllegalStateException if the fragment is detached, so
                // this branch expects the fragment to be attached when clicked.
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(accountFragment.requireActivity());
                alertDialogBuilder.setTitle(accountFragment.requireActivity().getResources().getString(R.string.are_you_sure));
                alertDialogBuilder.setMessage(accountFragment.requireActivity().getResources().getString(R.string.delete_desc));
                alertDialogBuilder.setPositiveButton(accountFragment.requireActivity().getResources().getString(R.string.delete_account),
                        new DialogFinishListener(accountFragment, 0));
                // The negative button reuses a shared listener from ButtonClickListener. The
                // dialog closes itself on either button.
                alertDialogBuilder.setNegativeButton(accountFragment.requireActivity().getResources().getString(R.string.cancel),
                        ButtonClickListener.confirmListener);
                alertDialogBuilder.show();
                break;
            }
        }
    }
}
