package tasks;

import com.evmebex.bioot.ui.property_view.PropertyViewActivity;

/**
 * Delayed step of a screen's button handler. kind selects the target: 1 a PropertyViewActivity,
 * whose call button is enabled again.
 */
public final class DelayedTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((PropertyViewActivity) target).binding.callOptions.topIcon.setEnabled(true);
                return;
        }
    }
}
