package com.evmebex.bioot.models;

import ja.b_2;

/**
 * Wraps a single ProjectModel, not a list. data is null until it is set.
 */
public class ProjectDataAds {
    @b_2("data")
    private ProjectModel data;

    public ProjectModel getData() {
        return data;
    }

    public void setData(ProjectModel data) {
        this.data = data;
    }
}
