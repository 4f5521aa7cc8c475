package com.evmebex.bioot.models;

/**
 * The "address" object of a NominatimResponse.
 * No code reads it yet, so it declares no fields.
 */
public class NominatimAddress {
}
