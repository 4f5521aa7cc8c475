package tasks;

import com.evmebex.bioot.ui.calls.AudioCallActivity;

/**
 * Delayed end of a call. kind selects the target: 2 an AudioCallActivity, whose room is left if
 * it is still joined.
 */
public final class FinishRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public FinishRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                AudioCallActivity audioCallActivity = (AudioCallActivity) target;
                if (audioCallActivity.room != null) {
                    audioCallActivity.room.disconnect();
                }
                return;
        }
    }
}
