package com.evmebex.bioot.models;

import ja.b_2;

import java.util.List;

/**
 * Holds the developers list under "data". It starts null, so callers must handle null.
 */
public class ResponseCompanies {

    @b_2("data")
    private List<Developer> data = null;

    public List<Developer> getData() {
        return data;
    }

    public void setData(List<Developer> data) {
        this.data = data;
    }

}
