package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply for a project notification; response.data is the project to open.
 */
public class ShowProjectNotificationResponse {
    @SerializedName("response")
    private ProjectDataAds response;

    public ProjectDataAds getResponse() {
        return response;
    }
}
