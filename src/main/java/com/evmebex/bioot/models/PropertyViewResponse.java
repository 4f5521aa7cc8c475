/*
 * Gson target for the envelope of a single property view: a message, a success flag and a
 * PropertyData payload under response.
 */
package com.evmebex.bioot.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PropertyViewResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("response")
    private PropertyData response;
    @SerializedName("success")
    private Boolean success;

    public String getMessage() {
        return message;
    }

    public PropertyData getResponse() {
        return response;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(PropertyData response) {
        this.response = response;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
