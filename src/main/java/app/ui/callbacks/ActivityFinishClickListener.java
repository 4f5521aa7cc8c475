/*
 * Dialog button listener whose kind value picks the action for the activity it holds. Kinds 0 and
 * 1 finish an audio or video call screen. Any other kind sends a blacklist request for the shown
 * developer and leaves the follow-up to CloseCallback. The activity must be of the class that its
 * kind casts to, or onClick throws ClassCastException.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.evmebex.bioot.ui.calls.AudioCallActivity;
import com.evmebex.bioot.ui.calls.VideoCallActivity;
import com.evmebex.bioot.ui.developer.CloseCallback;
import com.evmebex.bioot.ui.developer.DeveloperProfileActivity;

import base.BaseActivity;

public final class ActivityFinishClickListener implements DialogInterface.OnClickListener {

    public final BaseActivity activityRef;
    public final int kind;

    public ActivityFinishClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activityRef = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int selectedIndex) {
        // The index of the pressed button is ignored; only kind decides. For example, kind 1 with
        // an AudioCallActivity would fail the cast.
        switch (this.kind) {
            case 0:
                AudioCallActivity audioCallActivity = (AudioCallActivity) this.activityRef;
                audioCallActivity.finish();
                return;
            case 1:
                VideoCallActivity videoCallActivity = (VideoCallActivity) this.activityRef;
                videoCallActivity.finish();
                return;
            default:
                DeveloperProfileActivity developerProfileActivity = (DeveloperProfileActivity) this.activityRef;
                // The request carries the fixed type "Developer" and the developer's id, and it is
                // queued asynchronously, so the dialog closes before any reply arrives.
                developerProfileActivity.apiService.addToBlackList("Developer", developerProfileActivity.developerId).enqueue(new CloseCallback(developerProfileActivity));
                return;
        }
    }
}
