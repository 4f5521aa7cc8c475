package com.evmebex.bioot.models;

import ja.b_2;

import java.util.List;

/**
 * Pairs the notification list with its Meta. The list starts null until set.
 */
public class NotificationsData {
    @b_2("data")
    private List<NotificationModel> data = null;
    @b_2("meta")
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
