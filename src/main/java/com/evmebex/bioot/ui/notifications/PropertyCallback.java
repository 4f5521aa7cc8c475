package com.evmebex.bioot.ui.notifications;

import android.content.Intent;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;

import com.evmebex.bioot.models.PropertyViewResponse;
import com.evmebex.bioot.ui.property_view.PropertyViewActivity;

/**
 * Opens the property view with the whole data object under the "property" extra. The key must
 * match what PropertyViewActivity reads.
 */
public final class PropertyCallback implements ApiCallback<PropertyViewResponse> {
    private final NotificationsActivity activity;

    public PropertyCallback(NotificationsActivity activity) {this.activity = activity;}
    @Override
    public void onResponse(ApiCall<PropertyViewResponse> call, ApiResponse<PropertyViewResponse> response) {
        // Without a body nothing opens. A body whose nested response or data is null throws.
        if (response.body != null) {
            Intent intent = new Intent(
                    activity.getApplicationContext(),
                    PropertyViewActivity.class
            );
            intent.putExtra("property", response.body.getResponse().getData());
            activity.startActivity(intent);
        }
    }

    /**
     * Failures are dropped silently.
     */
    @Override
    public void onFailure(ApiCall<PropertyViewResponse> call, Throwable t) {
    }
}
