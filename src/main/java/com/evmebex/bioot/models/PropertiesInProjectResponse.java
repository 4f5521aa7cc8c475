/*
 * JSON envelope for the properties in a project: a success flag, a message and a
 * PropertiesInProjectData payload, each filled by Gson from its key.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

public class PropertiesInProjectResponse {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("response")
    private PropertiesInProjectData response;
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public PropertiesInProjectData getResponse() {
        return response;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(PropertiesInProjectData response) {
        this.response = response;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
