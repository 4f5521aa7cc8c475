/*
 * Once a call without a body gets any HTTP response, reloads the profile's property list with the
 * project's id and current sortType; network failures change nothing.
 */
package com.evmebex.bioot.ui.project_profile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RefreshCallback implements Callback<Void> {
    @Override
    public final void onResponse(Call<Void> call, Response<Void> response) {
        this.profile.loadPropertyList(this.profile.project.getId(), this.profile.sortType);
    }

    @Override
    public final void onFailure(Call<Void> call, Throwable t) {
    }

    public final ProjectProfile profile;

    public RefreshCallback(ProjectProfile profile) {
        this.profile = profile;
    }
}
