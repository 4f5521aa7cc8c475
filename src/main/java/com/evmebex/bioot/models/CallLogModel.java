/*
 * Plain Gson model for one entry of a call list: id, duration, call type, the two rates, status,
 * date, time and the other party as AgentData. Unlike CallDetailsModel it is not Parcelable and
 * has no discussed project, property or block flags, so as it stands it cannot be placed in a
 * Bundle or Intent as a Parcelable.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

public class CallLogModel {
    @SerializedName("id")
    private Integer id;
    @SerializedName("duration")
    private String duration;
    @SerializedName("call_type")
    private String callType;
    /**
     * Boxed so a missing or null "client_rate" in the JSON stays null; callers that unbox it must
     * check first.
     */
    @SerializedName("client_rate")
    private Integer clientRate;
    @SerializedName("agent_rate")
    private Integer agentRate;
    @SerializedName("call_status")
    private String callStatus;
    /**
     * Date and time arrive as separate strings and are stored unparsed.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    @SerializedName("other")
    private AgentData other;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public Integer getClientRate() {
        return clientRate;
    }

    public void setClientRate(Integer clientRate) {
        this.clientRate = clientRate;
    }

    public Integer getAgentRate() {
        return agentRate;
    }

    public void setAgentRate(Integer agentRate) {
        this.agentRate = agentRate;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public AgentData getOther() {
        return other;
    }

    public void setOther(AgentData other) {
        this.other = other;
    }
}
