/*
 * Gson maps response.data onto a list of AdvertisingModel entries, each handled through its own
 * target. The list stays null rather than empty when the data key is absent.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of ApiService.getSliderAds: the slider's adverts under response.data.
 */
public class SliderAdsResponse {
    @SerializedName("response")
    private SliderAdsList response;

    public SliderAdsList getResponse() {
        return response;
    }

    public static class SliderAdsList {
        @SerializedName("data")
        private List<AdvertisingModel> data;

        public List<AdvertisingModel> getData() {
            return data;
        }
    }
}
