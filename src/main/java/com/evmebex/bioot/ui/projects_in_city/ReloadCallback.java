/*
 * After any HTTP response to a call without a body, reloads the city's list with a null filter,
 * whatever the search field holds; network failures leave the list as it is.
 */
package com.evmebex.bioot.ui.projects_in_city;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ReloadCallback implements Callback<Void> {
    @Override
    public final void onResponse(Call<Void> call, Response<Void> response) {
        this.activity.loadProjects((String) null);
    }

    @Override
    public final void onFailure(Call<Void> call, Throwable t) {
    }
    public final ProjectsInCityActivity activity;

    public ReloadCallback(ProjectsInCityActivity activity) {
        this.activity = activity;
    }
}
