/*
 * Opens the developer profile for a developer notification once the server replies.
 * NotificationsActivity enqueues this callback with its getDeveloperNotification call. A reply
 * with a body starts DeveloperProfileActivity, carrying the returned data.
 */
package com.evmebex.bioot.ui.notifications;

import android.content.Intent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.evmebex.bioot.models.ShowDeveloperNotificationResponse;
import com.evmebex.bioot.ui.developer.DeveloperProfileActivity;

import app.click.DialogHelper;

public final class DeveloperCallback implements Callback<ShowDeveloperNotificationResponse> {
    private final NotificationsActivity activity;

    public DeveloperCallback(NotificationsActivity activity) {this.activity = activity;}

    @Override
    public void onResponse(Call<ShowDeveloperNotificationResponse> call, Response<ShowDeveloperNotificationResponse> response) {
        // Retrofit leaves the body null for non-success status codes, so those replies are dropped
        // and nothing opens.
        if (response.body() != null) {
            Intent intent = new Intent(
                    activity.getApplicationContext(),
                    DeveloperProfileActivity.class
            );
            // The nested data object is passed on whole, under the key "developer", which the
            // receiving screen must read.
            intent.putExtra("developer", response.body().getResponse().getData());
            activity.startActivity(intent);
        }
    }

    /**
     * Failures show the no-connection message.
     */
    @Override
    public void onFailure(Call<ShowDeveloperNotificationResponse> call, Throwable t) {
        new DialogHelper().showNoInternetToast(activity);
    }
}
