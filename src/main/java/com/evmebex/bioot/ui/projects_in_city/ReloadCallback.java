package com.evmebex.bioot.ui.projects_in_city;

import ff.b_2;
import ff.d_2;
import ff.z_2;

/**
 * On any response, reloads the city's list with a null search parameter, as on first load;
 * failures are ignored.
 */
public final class ReloadCallback implements d_2<Void> {
    @Override
    public final void a(b_2<Void> call, z_2<Void> response) {
        this.activity.loadProjects((String) null);
    }

    @Override
    public final void b(b_2<Void> call, Throwable t) {
    }
    public final ProjectsInCityActivity activity;

    public ReloadCallback(ProjectsInCityActivity activity) {
        this.activity = activity;
    }
}
