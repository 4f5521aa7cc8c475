/*
 * Holds the "data" array of ReportReasonModel entries inside ReportReasonsResponse; the list is
 * null when the key is absent.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportReasonsResponseData {

    @SerializedName("data")
    private List<ReportReasonModel> data = null;

    public List<ReportReasonModel> getData() {
        return data;
    }

    public void setData(List<ReportReasonModel> data) {
        this.data = data;
    }

}
