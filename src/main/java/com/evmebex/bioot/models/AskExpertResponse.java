package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply naming the expert agent to chat with, under response.data.
 */
public class AskExpertResponse {
    @SerializedName("response")
    private AgentData response;

    public AgentData getResponse() {
        return response;
    }
}
