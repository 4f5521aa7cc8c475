/*
 * A shared PositionCallback that ignores every position it receives.
 */
package app.chat.listeners;

import com.evmebex.bioot.ui.chat.ChatActivity;

import app.callback.PositionCallback;

public final class EmptyChatCallback implements PositionCallback {
    /**
     * One shared instance is enough, as the object holds no state.
     */
    public static final EmptyChatCallback INSTANCE = new EmptyChatCallback();

    @Override
    public final void onPosition(int index) {
    }
}
