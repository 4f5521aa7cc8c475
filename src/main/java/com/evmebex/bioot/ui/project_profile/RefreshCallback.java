package com.evmebex.bioot.ui.project_profile;

import ff.b_2;
import ff.d_2;
import ff.z_2;

/**
 * On any response, reloads the property list with the profile's current project id and sortType;
 * failures are ignored.
 */
public final class RefreshCallback implements d_2<Void> {
    @Override
    public final void a(b_2<Void> call, z_2<Void> response) {
        this.profile.loadPropertyList(this.profile.project.getId(), this.profile.sortType);
    }

    @Override
    public final void b(b_2<Void> call, Throwable t) {
    }

    public final ProjectProfile profile;

    public RefreshCallback(ProjectProfile profile) {
        this.profile = profile;
    }
}
