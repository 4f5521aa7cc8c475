package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * One report reason in ReportReasonsResponseData, offered by its title and sent by its id.
 */
public class ReportReasonModel {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
