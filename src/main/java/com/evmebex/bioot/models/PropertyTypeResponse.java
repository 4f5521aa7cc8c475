/*
 * Gson target for a property-type response envelope: a message, a success flag and a response
 * object whose data list carries the types.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

public class PropertyTypeResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("response")
    private PropertyTypeData response;
    /**
     * A boxed Boolean, so it is null rather than false when the JSON omits success.
     */
    @SerializedName("success")
    private Boolean success;

    public String getMessage() {
        return message;
    }

    public PropertyTypeData getResponse() {
        return response;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(PropertyTypeData response) {
        this.response = response;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
