package com.evmebex.bioot.models;

import ja.b_2;

/**
 * Reply to a call-creation request. It does not implement Parcelable, unlike the nested response
 * it holds.
 */
public class CreateCallResponse {
    @b_2("success")
    private Boolean success;
    @b_2("message")
    private String message;
    @b_2("response")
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
