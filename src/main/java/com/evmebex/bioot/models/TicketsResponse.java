package com.evmebex.bioot.models;

/**
 * Reply of ApiService.getMyTickets.
 * No code reads it yet, so it declares no fields.
 */
public class TicketsResponse {
}
