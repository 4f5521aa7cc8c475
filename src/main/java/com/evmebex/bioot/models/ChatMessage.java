/*
 * Plain value object for one chat message: kind, text, attachment link, time and date, the user,
 * agent and sender ids, per-side deletion markers and a latitude and longitude. Every field except
 * the coordinates is a String, and the class has no Gson annotations or Parcelable code.
 */
package com.evmebex.bioot.models;

public class ChatMessage {
    private String type;
    private String message;
    private String time;
    private String attachment_link;
    /**
     * Ids are kept as Strings, unlike the Integer ids in the other models.
     */
    private String user_id;
    private String agent_id;
    private String date;
    private String sender_id;
    /**
     * Deletion markers are Strings, not booleans; their values are not interpreted here.
     */
    private String deleted_by_agent;
    private String deleted_by_user;
    /**
     * Primitive doubles, so a missing position reads as 0.0 rather than null.
     */
    private double lat;
    private double lng;

    /**
     * Parameter order differs from field order: lat and lng come first, and attachment_link comes
     * before message. Since most arguments are Strings, swapping two of them still compiles, so
     * match callers by position carefully.
     */
    public ChatMessage(double lat, double lng, String type, String attachment_link, String message, String time, String user_id, String agent_id, String date, String sender_id, String deleted_by_agent, String deleted_by_user) {
        this.type = type;
        this.message = message;
        this.time = time;
        this.attachment_link = attachment_link;
        this.user_id = user_id;
        this.agent_id = agent_id;
        this.date = date;
        this.sender_id = sender_id;
        this.deleted_by_agent = deleted_by_agent;
        this.deleted_by_user = deleted_by_user;
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Leaves every String null and lat, lng at 0.0 until setters fill them.
     */
    public ChatMessage() {
    }

    // Getter and Setter methods

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAttachment_link() {
        return attachment_link;
    }

    public void setAttachment_link(String attachment_link) {
        this.attachment_link = attachment_link;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getDeleted_by_agent() {
        return deleted_by_agent;
    }

    public void setDeleted_by_agent(String deleted_by_agent) {
        this.deleted_by_agent = deleted_by_agent;
    }

    public String getDeleted_by_user() {
        return deleted_by_user;
    }

    public void setDeleted_by_user(String deleted_by_user) {
        this.deleted_by_user = deleted_by_user;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
