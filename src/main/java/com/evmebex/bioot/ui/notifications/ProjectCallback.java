/*
 * Opens the project profile for a project notification once the server replies.
 * NotificationsActivity enqueues this callback with its getProjectNotification call. A reply with
 * a body starts ProjectProfile, carrying the returned data.
 */
package com.evmebex.bioot.ui.notifications;

import android.content.Intent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.evmebex.bioot.models.ShowProjectNotificationResponse;
import com.evmebex.bioot.ui.project_profile.ProjectProfile;

import app.click.DialogHelper;

public final class ProjectCallback implements Callback<ShowProjectNotificationResponse> {
    private final NotificationsActivity activity;

    public ProjectCallback(NotificationsActivity activity) {this.activity = activity;}

    @Override
    public void onResponse(Call<ShowProjectNotificationResponse> call, Response<ShowProjectNotificationResponse> response) {
        // Retrofit gives a null body for non-success status codes, and such replies open nothing.
        if (response.body() != null){
            Intent intent = new Intent(
                    activity.getApplicationContext(),
                    ProjectProfile.class
            );
            // The data object travels under the key "project", which the receiving screen must
            // read.
            intent.putExtra("project", response.body().getResponse().getData());
            activity.startActivity(intent);
        }
    }

    /**
     * Failures show the no-connection message.
     */
    @Override
    public void onFailure(Call<ShowProjectNotificationResponse> call, Throwable t) {
        new DialogHelper().showNoInternetToast(activity);
    }
}
