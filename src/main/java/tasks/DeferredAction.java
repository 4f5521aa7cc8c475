package tasks;

import com.evmebex.bioot.ui.calls.CallDetailsActivity;

/**
 * Gives a button back one second after a tap disabled it, so a quick second tap starts nothing
 * twice. kind selects the button: on a CallDetailsActivity, 1 the audio call, 3 the agent chat,
 * 4 the video call.
 */
public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((CallDetailsActivity) target).binding.callOptions.topIcon.setEnabled(true);
                return;
            case 3:
                ((CallDetailsActivity) target).binding.developerAvatar.setEnabled(true);
                return;
            case 4:
                ((CallDetailsActivity) target).binding.callOptions.bottomIcon.setEnabled(true);
                return;
        }
    }
}
