/*
 * Opens PropertyViewActivity for a clicked property, passing the property and its list position as
 * extras. The activity serves only as the context and launcher, and the screen is started without
 * a request code, so no result returns here.
 */
package com.evmebex.bioot.ui.projects_in_city;

import android.content.Intent;

import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.ui.property_view.PropertyViewActivity;

import app.callback.PropertyCallback;

public final class PropertyClickListener implements PropertyCallback {
    @Override
    public final void onPropertyClicked(PropertyModel property, int position) {
        Intent intent = new Intent(this.activity.getApplicationContext(), PropertyViewActivity.class);
        intent.putExtra("property", property);
        intent.putExtra("position", position);
        this.activity.startActivity(intent);
    }

    public final ProjectsInCityActivity activity;

    public PropertyClickListener(ProjectsInCityActivity activity) {
        this.activity = activity;
    }
}
