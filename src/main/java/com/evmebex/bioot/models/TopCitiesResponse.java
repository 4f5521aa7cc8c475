package com.evmebex.bioot.models;

/**
 * Reply of ApiService.getTopCities.
 * No code reads it yet, so it declares no fields.
 */
public class TopCitiesResponse {
}
