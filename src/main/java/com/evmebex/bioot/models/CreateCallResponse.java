/*
 * Gson target for the call creation response, holding a success flag, a message and the call
 * details under "response". This envelope is not Parcelable, although its CreateCallResponseData
 * payload is.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

public class CreateCallResponse {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("response")
    private CreateCallResponseData response;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CreateCallResponseData getResponse() {
        return response;
    }

    public void setResponse(CreateCallResponseData response) {
        this.response = response;
    }
}
