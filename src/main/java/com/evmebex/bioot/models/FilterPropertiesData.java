/*
 * Holds the data list of PropertyViewModel items inside a filter reply; Gson leaves it null when
 * the data key is missing.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterPropertiesData {
    @SerializedName("data")
    private List<PropertyViewModel> data = null;

    public List<PropertyViewModel> getData() {
        return data;
    }

    public void setData(List<PropertyViewModel> data) {
        this.data = data;
    }
}
