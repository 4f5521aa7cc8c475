package app.chat.listeners;

import android.content.DialogInterface;

import com.evmebex.bioot.ui.chat.ChatActivity;

/**
 * Holds no state, so the single shared instance can serve any dialog.
 */
public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    public static final EmptyDialogClickListener INSTANCE = new EmptyDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Reads the flag only; a click has no visible effect.
        int code = ChatActivity.DEFAULT_FLAG;
    }

}
