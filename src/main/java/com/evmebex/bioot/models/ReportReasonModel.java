package com.evmebex.bioot.models;

/**
 * One report reason in ReportReasonsResponseData.
 * No code reads it yet, so it declares no fields.
 */
public class ReportReasonModel {
}
