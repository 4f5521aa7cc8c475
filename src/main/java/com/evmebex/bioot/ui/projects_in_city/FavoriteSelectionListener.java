package com.evmebex.bioot.ui.projects_in_city;

import com.evmebex.bioot.models.PropertyModel;

import app.click.ItemSelectionCallback;

/**
 * Toggles the favourite state of a property picked in the city's list. The list is reloaded once
 * the server answers, so the new state comes from the server.
 */
public final class FavoriteSelectionListener implements ItemSelectionCallback<PropertyModel> {
    public final ProjectsInCityActivity activity;

    public FavoriteSelectionListener(ProjectsInCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(PropertyModel property, int position) {
        activity.apiService.addToFavorite(property.getId()).enqueue(new ReloadCallback(activity));
    }
}
