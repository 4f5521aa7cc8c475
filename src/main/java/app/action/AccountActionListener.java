package app.action;

import android.content.Intent;
import android.view.View;

import app.adapters.ButtonClickListener;
import app.alert.AlertDialogBuilder;

import com.evmebex.bioot.R;
import com.evmebex.bioot.ui.account.AccountFragment;
import com.evmebex.bioot.ui.account.ChangeLanguage;

/**
 * Click handler for AccountFragment rows. kind 0 opens ChangeLanguage, and any other kind asks the
 * user to confirm account deletion.
 */
public final class AccountActionListener implements View.OnClickListener {

    public final AccountFragment fragment;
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
                accountFragment.v0(new Intent(accountFragment.p(), ChangeLanguage.class));
                break;
            }
            default: {
                AccountFragment accountFragment = fragment;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(accountFragment.j0());
                alertDialogBuilder.params.title = accountFragment.j0().getResources().getString(R.string.are_you_sure);
                alertDialogBuilder.params.message = accountFragment.j0().getResources().getString(R.string.delete_desc);
                // Nothing is deleted when this dialog opens. The request only starts from
                // DialogFinishListener kind 0, once the user presses this button.
                alertDialogBuilder.setPositiveButton(accountFragment.j0().getResources().getString(R.string.delete_account),
                        new DialogFinishListener(accountFragment, 0));
                alertDialogBuilder.setNegativeButton(accountFragment.j0().getResources().getString(R.string.cancel),
                        ButtonClickListener.confirmListener);
                alertDialogBuilder.show();
                break;
            }
        }
    }
}
