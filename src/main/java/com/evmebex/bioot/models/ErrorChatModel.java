/*
 * Holds a failure reply from a chat call. Gson maps the JSON keys message, success and response
 * onto these fields.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorChatModel {
    @SerializedName("message")
    private String message;
    @SerializedName("success")
    private Boolean success;
    /**
     * Gson leaves this list null when the response key is missing, so callers must check for null
     * before iterating.
     */
    @SerializedName("response")
    private List<String> response = null;

    public String getMessage() {
        return message;
    }

    public List<String> getResponse() {
        return response;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(List<String> response) {
        this.response = response;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
