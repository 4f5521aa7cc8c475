/*
 * A stateless dialog click listener, shared through INSTANCE, that ignores every click, so a
 * button that uses it simply dismisses its dialog.
 */
package app.chat.listeners;

import android.content.DialogInterface;

import com.evmebex.bioot.ui.chat.ChatActivity;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    public static final EmptyDialogClickListener INSTANCE = new EmptyDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A click has no visible effect.
    }

}
