/*
 * Top-level JSON envelope for a city's projects: a success flag, a message and a ProjectsData
 * payload, each filled by Gson from its key.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

public class ProjectsInCityResponse {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("response")
    private ProjectsData response;
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public ProjectsData getResponse() {
        return response;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(ProjectsData response) {
        this.response = response;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
