package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of ApiService.getMyTickets: one page of the user's tickets under response.data.
 */
public class TicketsResponse {
    @SerializedName("response")
    private TicketsData response;

    public TicketsData getResponse() {
        return response;
    }

    public static class TicketsData {
        @SerializedName("data")
        private List<TicketModel> data;

        public List<TicketModel> getData() {
            return data;
        }
    }
}
