/*
 * Retrofit callback for a Void request that closes an AudioCallActivity. Retrofit calls onResponse
 * for any HTTP reply, error statuses included, and here it passes the activity to
 * AudioCallActivity.scheduleFinish and then finishes it. A transport failure only shows the
 * no-internet toast and leaves the call screen open.
 */
package app.ui.callbacks;

import com.evmebex.bioot.ui.calls.AudioCallActivity;

import app.click.DialogHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActivityEndCallback implements Callback<Void> {

    public final AudioCallActivity activity;

    public ActivityEndCallback(AudioCallActivity audioCallActivity) {
        this.activity = audioCallActivity;
    }

    @Override
    public final void onResponse(Call<Void> apiCall, Response<Void> response) {
        System.out.println("onFinish-------4");
        AudioCallActivity.scheduleFinish(activity);
        activity.finish();
    }


    @Override
    public final void onFailure(Call<Void> apiCall, Throwable th) {
        new DialogHelper().showNoInternetToast(activity.getApplicationContext());
    }


}
