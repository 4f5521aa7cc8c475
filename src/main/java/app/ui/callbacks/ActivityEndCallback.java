package app.ui.callbacks;

import com.evmebex.bioot.ui.calls.AudioCallActivity;

import app.click.DialogHelper;
import ff.b_2;
import ff.d_2;
import ff.z_2;

public final class ActivityEndCallback implements d_2<Void> {

    public final AudioCallActivity activity;

    public ActivityEndCallback(AudioCallActivity audioCallActivity) {
        this.activity = audioCallActivity;
    }

    @Override
    public final void a(b_2<Void> apiCall, z_2<Void> response) {
        System.out.println("onFinish-------4");
        AudioCallActivity.scheduleFinish(activity);
        activity.finish();
    }


    @Override
    public final void b(b_2<Void> apiCall, Throwable th) {
        new DialogHelper().showNoInternetToast(activity.getApplicationContext());
    }


}
