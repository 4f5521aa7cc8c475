/*
 * Reply envelope for facilities: Gson maps message, success and a FacilitiesData payload from the
 * response key.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

public class FacilitiesResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("response")
    private FacilitiesData response;
    /**
     * This is boxed, so it is null rather than false when the key is missing.
     */
    @SerializedName("success")
    private Boolean success;

    public String getMessage() {
        return message;
    }

    public FacilitiesData getResponse() {
        return response;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(FacilitiesData response) {
        this.response = response;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
