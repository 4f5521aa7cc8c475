package com.evmebex.bioot.models;

import ja.b_2;

/**
 * Every date and time is kept as an unparsed string. The Integer fields may be null, so check them
 * before unboxing.
 */
public class LastMessage {
    @b_2("chat_id")
    private Integer chatId;
    @b_2("created_at")
    private String createdAt;
    @b_2("date")
    private String date;
    @b_2("id")
    private Integer id;
    /**
     * isReaded is an Integer, not a Boolean. Compare it with equals or check it for null, because
     * unboxing a null throws.
     */
    @b_2("is_readed")
    private Integer isReaded;
    @b_2("message")
    private String message;
    /**
     * senderType and status are free strings, and nothing here limits their values.
     */
    @b_2("sender_type")
    private String senderType;
    @b_2("status")
    private String status;
    @b_2("time")
    private String time;
    @b_2("updated_at")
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
