package runnables;

import com.evmebex.bioot.ui.developer.DeveloperProfileActivity;

/**
 * Delayed step of a screen's button handler; kind selects the target and the step. Kinds 4 and 5:
 * a DeveloperProfileActivity, whose message button (4) or call button (5) is enabled again.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ((DeveloperProfileActivity) target).binding.callOptions.container.setEnabled(true);
                return;
            case 5:
                ((DeveloperProfileActivity) target).binding.callOptions.topIcon.setEnabled(true);
                return;
        }
    }
}
