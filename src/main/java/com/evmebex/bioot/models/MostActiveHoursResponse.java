/*
 * Reply envelope for most active hours: Gson maps message, success and a MostActiveHoursData
 * payload from the response key.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

public class MostActiveHoursResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("response")
    private MostActiveHoursData response;
    /**
     * This is boxed, so it is null rather than false when the key is missing; check for null
     * before unboxing.
     */
    @SerializedName("success")
    private Boolean success;

    public String getMessage() {
        return message;
    }

    public MostActiveHoursData getResponse() {
        return response;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(MostActiveHoursData response) {
        this.response = response;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
