/*
 * Holds a list of Developer entries from the "data" key, which stays null when the key is missing.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCompanies {

    @SerializedName("data")
    private List<Developer> data = null;

    public List<Developer> getData() {
        return data;
    }

    public void setData(List<Developer> data) {
        this.data = data;
    }

}
