/*
 * Wraps an OriginalModel read from the "original" key; Gson fills it when parsing, or the
 * constructor sets it directly.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

public class ResponseChatModel {
    @SerializedName("original")
    private OriginalModel original;

    public ResponseChatModel(OriginalModel original) {
        this.original = original;
    }

    public OriginalModel getOriginal() {
        return original;
    }

    public void setOriginal(OriginalModel original) {
        this.original = original;
    }
}
