package dialogs;

import android.content.DialogInterface;

import com.evmebex.bioot.ui.calls.AudioCallCallback;
import com.evmebex.bioot.ui.calls.VideoCallActivity;

/**
 * OK button of the dialogs that end a call screen whose call could not be placed. kind selects the
 * target: 1 an AudioCallCallback, 2 a VideoCallActivity.CallEndHandler.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 1:
                ((AudioCallCallback) target).outer.finish();
                return;
            case 2:
                ((VideoCallActivity.CallEndHandler) target).activity.finish();
                return;
        }
    }
}
