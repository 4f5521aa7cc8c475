/*
 * Maps one entry of the most active hours data: a count, an hour number, and the created_at, date
 * and time strings, all filled by Gson.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

public class MostActiveHoursModel {
    /**
     * Count and hour are boxed Integers, so they are null when missing; unboxing them for
     * arithmetic or chart values needs a null check first.
     */
    @SerializedName("count")
    private Integer count;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("date")
    private String date;
    @SerializedName("hour")
    private Integer hour;
    @SerializedName("time")
    private String time;

    public Integer getCount() {
        return count;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
    }

    public Integer getHour() {
        return hour;
    }

    public String getTime() {
        return time;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
