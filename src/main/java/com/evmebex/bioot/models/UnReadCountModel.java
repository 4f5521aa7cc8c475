/*
 * Gson unwraps the reply through three nested objects, from response to data to the unreaded_chats
 * number. Any level may be null when its key is absent, and the count itself is a boxed Integer.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply holding the unread chat count under response.data.
 */
public class UnReadCountModel {
    @SerializedName("response")
    private UnreadResponse response;

    public UnreadResponse getResponse() {
        return response;
    }

    public static class UnreadResponse {
        @SerializedName("data")
        private UnreadCount data;

        public UnreadCount getData() {
            return data;
        }
    }

    public static class UnreadCount {
        @SerializedName("unreaded_chats")
        private Integer unreadedChats;

        public Integer getUnreadedChats() {
            return unreadedChats;
        }
    }
}
