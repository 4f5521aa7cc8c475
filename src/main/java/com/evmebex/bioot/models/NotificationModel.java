package com.evmebex.bioot.models;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.l_2;

import ja.b_2;

/**
 * Only notify_id takes part in matching items. equals is the one other comparison used.
 */
public class NotificationModel {
    @b_2("created_at")
    private String createdAt;
    @b_2("id")
    private Integer id;
    @b_2("image")
    private String image;
    @b_2("message")
    private String message;
    @b_2("notify_type")
    private String notifyType;
    @b_2("notify_id")
    private Integer notify_id;
    @b_2("read_at")
    private String readAt;
    @b_2("target")
    private String target;
    @b_2("target_link")
    private String targetLink;
    @b_2("target_id")
    private String target_id;
    /**
     * Items count as the same when their notify_id values are equal. Contents count as the same
     * only through equals below.
     */
    public static l_2.e_2<NotificationModel> DIFF_CALLBACK =
            new l_2.e_2<NotificationModel>() {
                @Override
                public boolean areItemsTheSame(
                        @NonNull NotificationModel oldItem, @NonNull NotificationModel newItem) {
                    // Throws NullPointerException if the old item's notify_id is null, so every
                    // listed item needs one.
                    return oldItem.notify_id.equals((newItem.notify_id));
                }

                @Override
                public boolean areContentsTheSame(
                        @NonNull NotificationModel oldItem, @NonNull NotificationModel newItem) {
                    return oldItem.equals(newItem);
                }
            };

    /**
     * Defers to Object.equals, so two instances are equal only when they are the same object, even
     * if every field matches.
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public String getNotifyType() {
        return notifyType;
    }

    public Integer getNotify_id() {
        return notify_id;
    }

    public String getReadAt() {
        return readAt;
    }

    public String getTarget() {
        return target;
    }

    public String getTargetLink() {
        return targetLink;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotifyType(String notifyType) {
        this.notifyType = notifyType;
    }

    public void setNotify_id(Integer notify_id) {
        this.notify_id = notify_id;
    }

    public void setReadAt(String readAt) {
        this.readAt = readAt;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTargetLink(String targetLink) {
        this.targetLink = targetLink;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }
}
