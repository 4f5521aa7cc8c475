/*
 * Dialog button listener that finishes the activity held by one of three callback objects, picking
 * the type by kind. Kind 0 reads AudioCallCallback.outer, kind 1 reads SendFileCallback.activity,
 * and any other value reads ReportCallback.activity.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.evmebex.bioot.ui.calls.AudioCallCallback;
import com.evmebex.bioot.ui.chat.SendFileCallback;
import com.evmebex.bioot.ui.report_company.ReportCallback;

public final class ActivityFinishClickListener2 implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public ActivityFinishClickListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        Object obj = this.target;
        // target is cast to the type that kind names, so a mismatched pair such as kind 1 with a
        // ReportCallback throws ClassCastException when clicked.
        switch (i2) {
            case 0:
                ((AudioCallCallback) obj).outer.finish();
                return;
            case 1:
                ((SendFileCallback) obj).activity.finish();
                return;
            default:
                ((ReportCallback) obj).activity.finish();
                return;
        }
    }
}
