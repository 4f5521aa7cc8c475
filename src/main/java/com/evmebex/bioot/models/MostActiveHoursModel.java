package com.evmebex.bioot.models;

import ja.b_2;

/**
 * count and hour are boxed and may be null. Nothing here limits hour to a range, and the date and
 * time stay as strings.
 */
public class MostActiveHoursModel {
    @b_2("count")
    private Integer count;
    @b_2("created_at")
    private String createdAt;
    @b_2("date")
    private String date;
    @b_2("hour")
    private Integer hour;
    @b_2("time")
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
