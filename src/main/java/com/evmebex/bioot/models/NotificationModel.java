/*
 * Maps one notification from JSON and supplies a DiffUtil callback so list adapters can work out
 * which rows changed. Row identity comes from notify_id. Content equality goes through equals,
 * which defers to Object and so compares references.
 */
package com.evmebex.bioot.models;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

public class NotificationModel {
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private Integer id;
    @SerializedName("image")
    private String image;
    @SerializedName("message")
    private String message;
    @SerializedName("notify_type")
    private String notifyType;
    /**
     * DIFF_CALLBACK uses this as the identity key; a null value on the old item makes
     * areItemsTheSame throw NullPointerException.
     */
    @SerializedName("notify_id")
    private Integer notify_id;
    @SerializedName("read_at")
    private String readAt;
    @SerializedName("target")
    private String target;
    @SerializedName("target_link")
    private String targetLink;
    @SerializedName("target_id")
    private String target_id;
    public static DiffUtil.ItemCallback<NotificationModel> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<NotificationModel>() {
                @Override
                public boolean areItemsTheSame(
                        @NonNull NotificationModel oldItem, @NonNull NotificationModel newItem) {
                    // Two items match when their notify_id values are equal, for example 42 and
                    // 42, even if other fields differ; Integer.equals compares values, not
                    // references.
                    return oldItem.notify_id.equals((newItem.notify_id));
                }

                @Override
                public boolean areContentsTheSame(
                        @NonNull NotificationModel oldItem, @NonNull NotificationModel newItem) {
                    // With reference equality, two separately parsed objects never compare equal,
                    // so DiffUtil treats every matched item as changed and rebinds it.
                    return oldItem.equals(newItem);
                }
            };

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
