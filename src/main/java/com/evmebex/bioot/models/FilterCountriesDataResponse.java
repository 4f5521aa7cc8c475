package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the city or country list under "data".
 */
public class FilterCountriesDataResponse {
    @SerializedName("data")
    private List<CityModel> data = null;

    public List<CityModel> getData() {
        return data;
    }
}
