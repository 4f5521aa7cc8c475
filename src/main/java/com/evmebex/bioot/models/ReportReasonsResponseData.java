package com.evmebex.bioot.models;

import ja.b_2;

import java.util.List;

/**
 * Holds the reasons list under "data". It starts null, so callers must handle null.
 */
public class ReportReasonsResponseData {

    @b_2("data")
    private List<ReportReasonModel> data = null;

    public List<ReportReasonModel> getData() {
        return data;
    }

    public void setData(List<ReportReasonModel> data) {
        this.data = data;
    }

}
