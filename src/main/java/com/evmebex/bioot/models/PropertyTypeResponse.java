package com.evmebex.bioot.models;

import ja.b_2;

/**
 * Envelope with message, payload and success flag. success is a boxed Boolean and may be null.
 */
public class PropertyTypeResponse {

    @b_2("message")
    private String message;
    @b_2("response")
    private PropertyTypeData response;
    @b_2("success")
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
