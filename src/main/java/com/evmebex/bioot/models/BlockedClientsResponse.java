/*
 * Gson fills the nested Data object. Its list holds User entries and stays null, not empty, when
 * the reply has no data key.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of ApiService.getBlockedClients: the clients the agent blocked, under response.data.
 */
public class BlockedClientsResponse {
    @SerializedName("response")
    private Data response;

    public Data getResponse() {
        return response;
    }

    public static class Data {
        @SerializedName("data")
        private List<User> data = null;

        public List<User> getData() {
            return data;
        }
    }
}
