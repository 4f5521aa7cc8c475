package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * A property type choice in the filters. selected is local state and is not sent by the server.
 */
public class PropertyTypeModel {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("icon")
    private String icon;
    private boolean selected;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
