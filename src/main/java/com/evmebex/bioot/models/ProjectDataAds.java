/*
 * Wraps a single ProjectModel under the data key; Gson leaves it null when that key is missing.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

public class ProjectDataAds {
    @SerializedName("data")
    private ProjectModel data;

    public ProjectModel getData() {
        return data;
    }

    public void setData(ProjectModel data) {
        this.data = data;
    }
}
