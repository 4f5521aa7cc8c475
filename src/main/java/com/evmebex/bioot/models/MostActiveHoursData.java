/*
 * Holds the data list of MostActiveHoursModel entries; Gson leaves it null when the data key is
 * missing.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MostActiveHoursData {
    @SerializedName("data")
    private List<MostActiveHoursModel> data = null;

    public List<MostActiveHoursModel> getData() {
        return data;
    }

    public void setData(List<MostActiveHoursModel> data) {
        this.data = data;
    }
}
