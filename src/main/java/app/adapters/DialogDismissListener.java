/*
 * Supplies two shared dialog button listeners, CANCEL with kind 0 and OPEN_PROFILE with kind 1.
 * onClick takes no action for either kind, leaving any response to the dialog itself.
 */
package app.adapters;

import android.content.DialogInterface;

import com.evmebex.bioot.ui.developer.DeveloperProfileActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener CANCEL = new DialogDismissListener(0);
    public static final DialogDismissListener OPEN_PROFILE = new DialogDismissListener(1);

    public final int kind;

    public DialogDismissListener(int type) {
        super();
        kind = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
