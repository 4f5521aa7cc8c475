/*
 * Gson envelope for the developer filter call, holding a success flag, a message and a
 * DeveloperDataFilter payload under "response". success is a Boolean wrapper, so it is null rather
 * than false when the JSON omits it.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

public class DeveloperFilterResponse {

    @SerializedName(value = "success")
    private Boolean success;
    @SerializedName(value = "message")
    private String message;
    @SerializedName(value = "response")
    private DeveloperDataFilter response;

    public String getMessage() {
        return message;
    }

    public DeveloperDataFilter getResponse() {
        return response;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(DeveloperDataFilter response) {
        this.response = response;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }


}
