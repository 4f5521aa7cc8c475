/*
 * Wraps one property decoded from the data JSON key, with the same shape as PropertyData but
 * without @Keep.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

public class PropertyDataAds {
    @SerializedName("data")
    private PropertyModel data;

    public PropertyModel getData() {
        return data;
    }

    public void setData(PropertyModel data) {
        this.data = data;
    }
}
