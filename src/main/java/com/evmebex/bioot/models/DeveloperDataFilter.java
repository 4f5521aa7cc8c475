/*
 * Wraps the list of DeveloperData found under the JSON key "data" in a developer filter response.
 * The list stays null when the key is absent.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeveloperDataFilter {
    @SerializedName(value = "data")
    private List<DeveloperData> data = null;


    public List<DeveloperData> getData() {
        return data;
    }

    public void setData(List<DeveloperData> data) {
        this.data = data;
    }
}
