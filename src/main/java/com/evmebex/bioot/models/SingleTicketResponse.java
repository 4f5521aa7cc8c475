/*
 * Gson fills response, then data, with one TicketModel. Each level is null when its key is
 * missing, so each step of getResponse().getData() needs its own null check.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply holding one ticket under response.data.
 */
public class SingleTicketResponse {
    @SerializedName("response")
    private TicketData response;

    public TicketData getResponse() {
        return response;
    }

    public static class TicketData {
        @SerializedName("data")
        private TicketModel data;

        public TicketModel getData() {
            return data;
        }
    }
}
