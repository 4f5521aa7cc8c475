/*
 * Opens the property view for a property notification once the server replies.
 * NotificationsActivity enqueues this callback with its getPropertyNotification call. A reply with
 * a body starts PropertyViewActivity, carrying the returned data.
 */
package com.evmebex.bioot.ui.notifications;

import android.content.Intent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.evmebex.bioot.models.PropertyViewResponse;
import com.evmebex.bioot.ui.property_view.PropertyViewActivity;

import app.click.DialogHelper;

public final class PropertyCallback implements Callback<PropertyViewResponse> {
    private final NotificationsActivity activity;

    public PropertyCallback(NotificationsActivity activity) {this.activity = activity;}
    @Override
    public void onResponse(Call<PropertyViewResponse> call, Response<PropertyViewResponse> response) {
        // A null body, as Retrofit gives for non-success status codes, opens nothing.
        if (response.body() != null) {
            Intent intent = new Intent(
                    activity.getApplicationContext(),
                    PropertyViewActivity.class
            );
            // The data object travels under the key "property", which the receiving screen must
            // read.
            intent.putExtra("property", response.body().getResponse().getData());
            activity.startActivity(intent);
        }
    }

    /**
     * Failures show the no-connection message.
     */
    @Override
    public void onFailure(Call<PropertyViewResponse> call, Throwable t) {
        new DialogHelper().showNoInternetToast(activity);
    }
}
