/*
 * Dialog button listener in which every kind does nothing, so a dialog only closes when such a
 * button is tapped. The three shared instances differ only in kind.
 */
package app.action;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    /**
     * The listener holds no state beyond kind, so one instance can be passed to any number of
     * dialogs.
     */
    public static final NoOpClickListener ACCOUNT_NO_OP = new NoOpClickListener(0);
    public static final NoOpClickListener PLAIN_NO_OP = new NoOpClickListener(1);
    public static final NoOpClickListener TICKET_NO_OP = new NoOpClickListener(2);

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            default: {
                break;
            }
        }
    }
}
