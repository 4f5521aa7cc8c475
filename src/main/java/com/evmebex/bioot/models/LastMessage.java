/*
 * Maps one chat message summary from JSON: chat and message ids, text, sender type, status, and
 * several date and time strings kept exactly as the server sends them. Gson fills each field by
 * its SerializedName key and leaves any missing key null. The class has no parcel or comparison
 * logic.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

public class LastMessage {
    @SerializedName("chat_id")
    private Integer chatId;
    /**
     * Timestamps stay as raw strings and are not parsed here, so any formatting or comparison is
     * up to the caller.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("date")
    private String date;
    @SerializedName("id")
    private Integer id;
    /**
     * The read state arrives as a number rather than a boolean. Because it is boxed, it is null
     * when missing, so compare it with equals or check for null before unboxing.
     */
    @SerializedName("is_readed")
    private Integer isReaded;
    @SerializedName("message")
    private String message;
    /**
     * This is a free-form string from the server; nothing here limits its values.
     */
    @SerializedName("sender_type")
    private String senderType;
    @SerializedName("status")
    private String status;
    @SerializedName("time")
    private String time;
    @SerializedName("updated_at")
    private String updatedAt;

    public Integer getChatId() {
        return chatId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsReaded() {
        return isReaded;
    }

    public String getMessage() {
        return message;
    }

    public String getSenderType() {
        return senderType;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setChatId(Integer chatId) {
        this.chatId = chatId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsReaded(Integer isReaded) {
        this.isReaded = isReaded;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
