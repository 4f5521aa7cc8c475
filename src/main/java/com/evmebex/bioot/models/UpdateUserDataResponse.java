package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of ApiService.updateProfile: the saved user under response.data.
 */
public class UpdateUserDataResponse {
    @SerializedName("response")
    private UserData response;

    public UserData getResponse() {
        return response;
    }
}
