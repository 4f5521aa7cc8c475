package app.dialogs;

import android.content.DialogInterface;

/**
 * The OK button of a message dialog: the dialog closes on the tap itself, so nothing more is done.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public static final DialogButtonListener OK_BUTTON = new DialogButtonListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
