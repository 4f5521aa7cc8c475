package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply envelope whose payload type is fixed by a subclass, as ChatBaseResponse does. success is a
 * boxed Boolean and may be null.
 */
public class BaseResponse<T> {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("response")
    private T response;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getResponse() {
        return response;
    }
}
