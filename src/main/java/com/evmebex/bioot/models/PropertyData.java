/*
 * Wraps one property under the data JSON key; @Keep stops shrinking tools from removing or
 * renaming the class that Gson fills by reflection.
 */
package com.evmebex.bioot.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PropertyData {
    @SerializedName("data")
    private PropertyModel data;

    public PropertyModel getData() {
        return data;
    }

    public void setData(PropertyModel data) {
        this.data = data;
    }
}
