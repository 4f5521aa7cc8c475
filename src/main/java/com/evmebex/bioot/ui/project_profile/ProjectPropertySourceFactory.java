package com.evmebex.bioot.ui.project_profile;

import android.app.Application;

import androidx.paging.DataSource;

import com.evmebex.bioot.models.PropertyModel;

/**
 * Builds a fresh source of one project's properties, in the given sort order, for each load.
 */
public final class ProjectPropertySourceFactory extends DataSource.Factory<Integer, PropertyModel> {

    public final Application application;
    public final int projectId;
    public final String sort;

    public ProjectPropertySourceFactory(Application application, int projectId, String sort) {
        this.application = application;
        this.projectId = projectId;
        this.sort = sort;
    }

    @Override
    public DataSource<Integer, PropertyModel> create() {
        return new ProjectPropertySource(application, projectId, sort);
    }
}
