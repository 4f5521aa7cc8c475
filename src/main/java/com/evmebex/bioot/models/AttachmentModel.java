package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * One ticket attachment, addressed by its URL.
 */
public class AttachmentModel {
    @SerializedName("attachment")
    private String attachment;

    public String getAttachment() {
        return attachment;
    }
}
