/*
 * Holds the "data" array of property types from a response envelope; the list stays null when the
 * key is missing.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PropertyTypeData {

    @SerializedName("data")
    private List<PropertyTypeModel> data = null;

    public List<PropertyTypeModel> getData() {
        return data;
    }

    public void setData(List<PropertyTypeModel> data) {
        this.data = data;
    }

}
