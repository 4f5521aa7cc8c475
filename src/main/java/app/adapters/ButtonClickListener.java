/*
 * Dialog button listener with two shared instances that differ only in kind. onClick does nothing
 * for either kind, so a button using it simply lets the dialog close on its own.
 */
package app.adapters;

import android.content.DialogInterface;

public final class ButtonClickListener

        implements DialogInterface.OnClickListener {

    public static final ButtonClickListener dismissListener = new ButtonClickListener(0);

    public static final ButtonClickListener confirmListener = new ButtonClickListener(1);

    public final int kind;

    public ButtonClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // dismiss dialog
                return;
            default:
                return;
        }
    }

}
