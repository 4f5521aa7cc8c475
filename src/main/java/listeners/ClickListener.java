/*
 * Handles taps on the agent account rows. Kind 0 opens EditProfileActivity, and any other kind
 * asks for confirmation and then runs logout. logout shows a non-cancelable loading dialog through
 * DialogHelper's shared field, enqueues the logout request through the fragment's UserViewModel
 * with a UserVerifyCallback, and observes that model's verified LiveData. Any value it delivers
 * triggers the sign-out.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.evmebex.bioot.LoginRegister;
import com.evmebex.bioot.R;
import com.evmebex.bioot.ui.account.EditProfileActivity;
import com.evmebex.bioot.ui.agent.account.AgentAccountFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.action.UserVerifyCallback;
import app.action.UserViewModel;
import app.click.DialogHelper;

import ui.sheet.LoadingDialog;

/**
 * Rows of the agent's account screen: kind 0 opens the profile editor, any other kind logs out
 * once the agent confirms.
 */
public final class ClickListener implements View.OnClickListener {
    public final AgentAccountFragment fragment;
    public final int kind;

    public ClickListener(AgentAccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.startActivity(new Intent(fragment.getContext(), EditProfileActivity.class));
                break;
            default:
                new MaterialAlertDialogBuilder(fragment.requireActivity())
                        .setTitle(R.string.are_you_sure)
                        .setMessage(R.string.logout_desc)
                        .setPositiveButton(R.string.logout, (dialog, which) -> logout())
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
        }
    }

    /**
     * Sends the logout; once it has answered, the stored token and user are cleared and the app
     * goes back to the sign-in screen.
     */
    private void logout() {
        // Kept in DialogHelper's static field so that dismissProgressDialog in the observer can
        // close it.
        DialogHelper.progressDialog = new LoadingDialog(fragment.requireActivity());
        DialogHelper.progressDialog.setCancelable(false);
        // Colour 0 is fully transparent, so only the dialog's own content is visible.
        DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        DialogHelper.progressDialog.show();
        UserViewModel viewModel = fragment.viewModel;
        viewModel.client.logout().enqueue(new UserVerifyCallback(viewModel));
        // The observer runs for any value of verified, true or false, and it is bound to the
        // fragment's lifecycle.
        viewModel.verified.observe(fragment, verified -> {
            DialogHelper.dismissProgressDialog();
            // Both stores are emptied with apply, which writes them in the background, before the
            // sign-in screen starts.
            fragment.requireActivity().getSharedPreferences("Token", Context.MODE_PRIVATE).edit().clear().apply();
            fragment.requireActivity().getSharedPreferences("userModel", Context.MODE_PRIVATE).edit().clear().apply();
            fragment.startActivity(new Intent(fragment.getContext(), LoginRegister.class));
            // finishAffinity closes this activity and the ones below it in the task, so Back
            // cannot return to signed-in screens.
            fragment.requireActivity().finishAffinity();
        });
    }
}
