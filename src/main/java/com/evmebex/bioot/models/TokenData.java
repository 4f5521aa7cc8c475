package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * Login token, kept as JSON in the "Token" preferences. accessToken is sent as the Bearer token.
 */
public class TokenData {
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
