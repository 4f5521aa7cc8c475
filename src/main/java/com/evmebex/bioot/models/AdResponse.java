/*
 * Gson maps a reply of the form response.data onto two nested objects, and getResponse().getData()
 * yields the advert; either step is null when its key is absent.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * Reply holding one advert under response.data.
 */
public class AdResponse {
    @SerializedName("response")
    private AdData response;

    public AdData getResponse() {
        return response;
    }

    public static class AdData {
        @SerializedName("data")
        private AdvertisingModel data;

        public AdvertisingModel getData() {
            return data;
        }
    }
}
