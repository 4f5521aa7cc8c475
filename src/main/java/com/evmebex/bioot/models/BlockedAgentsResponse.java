package com.evmebex.bioot.models;

/**
 * Reply of ApiService.getBlockedAgents.
 * No code reads it yet, so it declares no fields.
 */
public class BlockedAgentsResponse {
}
