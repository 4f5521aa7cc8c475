/*
 * Gson maps response.data onto a list of TopCitiesData entries, each of which can be parcelled and
 * passed on. The list stays null rather than empty when the data key is absent.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of ApiService.getTopCities: the top cities under response.data.
 */
public class TopCitiesResponse {
    @SerializedName("response")
    private TopCitiesList response;

    public TopCitiesList getResponse() {
        return response;
    }

    public static class TopCitiesList {
        @SerializedName("data")
        private List<TopCitiesData> data;

        public List<TopCitiesData> getData() {
            return data;
        }
    }
}
