package com.evmebex.bioot.models;

/**
 * Reply of ApiService.getBlockedClients.
 * No code reads it yet, so it declares no fields.
 */
public class BlockedClientsResponse {
}
