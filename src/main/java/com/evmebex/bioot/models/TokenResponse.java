package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of ApiService.login, socialLogin and register: the token kept as "Token" and the user kept
 * as "userModel".
 */
public class TokenResponse {
    @SerializedName("token")
    private TokenData token;

    @SerializedName("user")
    private User user;

    public TokenData getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
