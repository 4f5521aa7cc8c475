package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of ApiService.getBlockedAgents: one page of the agents the client blocked, under
 * response.data.
 */
public class BlockedAgentsResponse {
    @SerializedName("response")
    private Data response;

    public Data getResponse() {
        return response;
    }

    public static class Data {
        @SerializedName("data")
        private List<AgentModel> data = null;

        public List<AgentModel> getData() {
            return data;
        }
    }
}
