package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * A city or country choice in the filters. selected is local state and is not sent by the server.
 */
public class CityModel {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    private boolean selected;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
