/*
 * Gson fills data from the JSON list; it stays null, not empty, when the key is absent.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the facility list under "data".
 */
public class FacilitiesData {
    @SerializedName("data")
    private List<FacilityModel> data = null;

    public List<FacilityModel> getData() {
        return data;
    }
}
