package com.evmebex.bioot.models;

import ja.b_2;

import java.util.List;

/**
 * Holds the developer list. data stays null until set.
 */
public class DeveloperDataFilter {
    @b_2(value = "data")
    private List<DeveloperData> data = null;


    public List<DeveloperData> getData() {
        return data;
    }

    public void setData(List<DeveloperData> data) {
        this.data = data;
    }
}
