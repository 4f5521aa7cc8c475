package com.evmebex.bioot.models;

import ja.b_2;

import java.util.List;

/**
 * The data list starts null, not empty, until it is set.
 */
public class LogsResponseData {
    @b_2("data")
    private List<CallLogModel> data = null;

    public List<CallLogModel> getData() {
        return data;
    }

    public void setData(List<CallLogModel> data) {
        this.data = data;
    }
}
