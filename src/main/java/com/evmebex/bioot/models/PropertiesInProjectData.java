/*
 * Holds one page of properties with its meta block as decoded from the data and meta JSON keys; it
 * is plain data and is not parcelable.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PropertiesInProjectData {
    @SerializedName("data")
    private List<PropertyModel> data = null;
    @SerializedName("meta")
    private Meta meta;

    public List<PropertyModel> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setData(List<PropertyModel> data) {
        this.data = data;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
