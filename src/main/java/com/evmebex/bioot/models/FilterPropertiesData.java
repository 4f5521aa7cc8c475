package com.evmebex.bioot.models;

import ja.b_2;

import java.util.List;

/**
 * The data list starts null, not empty, until it is set.
 */
public class FilterPropertiesData {
    @b_2("data")
    private List<PropertyViewModel> data = null;

    public List<PropertyViewModel> getData() {
        return data;
    }

    public void setData(List<PropertyViewModel> data) {
        this.data = data;
    }
}
