/*
 * Gson target for a report-reasons envelope: a message, a success flag and a response whose data
 * list holds ReportReasonModel entries.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

public class ReportReasonsResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("response")
    private ReportReasonsResponseData response;
    /**
     * A boxed Boolean, so a missing success key leaves null rather than false.
     */
    @SerializedName("success")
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
