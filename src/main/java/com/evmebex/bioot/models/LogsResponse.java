/*
 * Reply envelope for logs: Gson maps message, success and a LogsResponseData payload from the
 * response key.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

public class LogsResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("response")
    private LogsResponseData response;
    /**
     * This is boxed, so it is null rather than false when the key is missing.
     */
    @SerializedName("success")
    private Boolean success;

    public String getMessage() {
        return message;
    }

    public LogsResponseData getResponse() {
        return response;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(LogsResponseData response) {
        this.response = response;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
