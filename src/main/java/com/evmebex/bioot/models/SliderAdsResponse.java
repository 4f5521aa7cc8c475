package com.evmebex.bioot.models;

/**
 * Reply of ApiService.getSliderAds.
 * No code reads it yet, so it declares no fields.
 */
public class SliderAdsResponse {
}
