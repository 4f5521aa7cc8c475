package com.evmebex.bioot.models;

/**
 * Reply of ApiService.updateProfile.
 * No code reads it yet, so it declares no fields.
 */
public class UpdateUserDataResponse {
}
