package com.evmebex.bioot.models;

import ja.b_2;

/**
 * Reply for a developer filter query. success is a Boolean and can be null.
 */
public class DeveloperFilterResponse {

    @b_2(value = "success")
    private Boolean success;
    @b_2(value = "message")
    private String message;
    @b_2(value = "response")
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
