package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply for a developer notification; response.data is the developer to open.
 */
public class ShowDeveloperNotificationResponse {
    @SerializedName("response")
    private Developer response;

    public Developer getResponse() {
        return response;
    }
}
