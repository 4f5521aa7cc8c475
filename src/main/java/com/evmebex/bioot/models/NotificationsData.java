/*
 * Holds the data list of NotificationModel items and the meta object from a notifications reply;
 * Gson leaves either one null when its key is missing.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsData {
    @SerializedName("data")
    private List<NotificationModel> data = null;
    @SerializedName("meta")
    private Meta meta;

    public List<NotificationModel> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setData(List<NotificationModel> data) {
        this.data = data;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
