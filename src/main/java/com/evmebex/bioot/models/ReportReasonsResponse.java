package com.evmebex.bioot.models;

import ja.b_2;

/**
 * Envelope for report reasons. success is a boxed Boolean and may be null.
 */
public class ReportReasonsResponse {

    @b_2("message")
    private String message;
    @b_2("response")
    private ReportReasonsResponseData response;
    @b_2("success")
    private Boolean success;

    public String getMessage() {
        return message;
    }

    public ReportReasonsResponseData getResponse() {
        return response;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(ReportReasonsResponseData response) {
        this.response = response;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
