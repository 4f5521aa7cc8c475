package com.evmebex.bioot.models;

/**
 * Reply of ApiService.getAgentCompanies.
 * No code reads it yet, so it declares no fields.
 */
public class AgentCompaniesResponse {
}
