/*
 * Maps a type string and a list of file strings from JSON; Gson leaves either one null when its
 * key is missing.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageData {
    @SerializedName("type")
    private String type;
    @SerializedName("files")
    private List<String> files = null;

    public List<String> getFiles() {
        return files;
    }

    public String getType() {
        return type;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setType(String type) {
        this.type = type;
    }
}
