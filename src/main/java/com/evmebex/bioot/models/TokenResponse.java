package com.evmebex.bioot.models;

/**
 * Reply of ApiService.login, socialLogin and register.
 * No code reads it yet, so it declares no fields.
 */
public class TokenResponse {
}
