package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a sent message. response.data lists the stored files of an attachment.
 */
public class SendMessageResponse {
    @SerializedName("response")
    private SentMessage response;

    public SentMessage getResponse() {
        return response;
    }

    public static class SentMessage {
        @SerializedName("data")
        private MessageData data;

        public MessageData getData() {
            return data;
        }
    }
}
