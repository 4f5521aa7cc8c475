/*
 * Dialog button listener that passes the given user's id, with a null second argument, to the
 * owning BlockedUsersAdapter's callback. It ignores which button was pressed.
 */
package app.adapters;

import android.content.DialogInterface;

import com.evmebex.bioot.models.User;

public final class BlockUserListener implements DialogInterface.OnClickListener {
    public final BlockedUsersAdapter owner;
    public final User user;

    public BlockUserListener(final BlockedUsersAdapter owner, final User user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        owner.callback.onIndexedText(user.getId(), null);
    }
}
