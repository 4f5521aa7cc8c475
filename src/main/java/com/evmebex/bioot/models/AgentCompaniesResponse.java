package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of ApiService.getAgentCompanies: the companies the agent works for, under response.data.
 */
public class AgentCompaniesResponse {
    @SerializedName("response")
    private ResponseCompanies response;

    public ResponseCompanies getResponse() {
        return response;
    }
}
