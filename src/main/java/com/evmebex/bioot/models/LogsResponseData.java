/*
 * Holds the data list of CallLogModel entries inside a logs reply; it is null when the data key is
 * missing.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogsResponseData {
    @SerializedName("data")
    private List<CallLogModel> data = null;

    public List<CallLogModel> getData() {
        return data;
    }

    public void setData(List<CallLogModel> data) {
        this.data = data;
    }
}
