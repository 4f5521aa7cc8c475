package com.evmebex.bioot.models;

/**
 * Reply of ApiService.getTicketCategories.
 * No code reads it yet, so it declares no fields.
 */
public class TicketsCategoryResponse {
}
