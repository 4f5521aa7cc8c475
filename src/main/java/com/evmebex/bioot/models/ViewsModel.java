package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One view of a property, shown by title.
 */
public class ViewsModel implements Serializable {
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
