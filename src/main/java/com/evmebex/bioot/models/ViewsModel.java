package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * One view of a property, shown by title.
 */
public class ViewsModel {
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
