/*
 * Carries the details returned when a call is created (ids, call type, token, sender and display
 * fields), parsed by Gson and passed between components as a Parcelable. The parcel layout has its
 * own order, not the declaration order: sid, uniqueName, token, call_type, sender, action,
 * developer_logo, agent_name, then call_id last. Any field added must be written and read at the
 * same position in both methods.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreateCallResponseData implements Parcelable {

    /**
     * This is a primitive int, so it is 0 rather than null when the JSON lacks call_id. It is also
     * the only field here parceled without a null marker.
     */
    @SerializedName("call_id")
    private int call_id;
    @SerializedName("sid")
    private String sid;
    @SerializedName("unique_name")
    private String uniqueName;
    @SerializedName("call_type")
    private String call_type;
    @SerializedName("token")
    private String token;
    /**
     * The sender is an AgentModel and is nested in the parcel through its own Parcelable code.
     */
    @SerializedName("sender")
    private AgentModel sender;
    @SerializedName("action")
    private String action;
    @SerializedName("agent_name")
    private String agent_name;
    @SerializedName("developer_logo")
    private String developer_logo;

    /**
     * Reads strings in writeToParcel's order. readString returns null for any string written as
     * null, so fields missing from the JSON stay null after a round trip.
     */
    public CreateCallResponseData(Parcel in) {
        sid = in.readString();
        uniqueName = in.readString();
        token = in.readString();
        call_type = in.readString();
        // Read after the four strings and before action, matching the write side. AgentModel's
        // class loader lets the parcel find the nested CREATOR.
        sender = in.readParcelable(AgentModel.class.getClassLoader());
        action = in.readString();
        developer_logo = in.readString();
        agent_name = in.readString();
        // call_id is the last value in the parcel, so it must remain the final read for as long as
        // it is the final write.
        call_id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sid);
        dest.writeString(uniqueName);
        dest.writeString(token);
        dest.writeString(call_type);
        dest.writeParcelable(sender, flags);
        dest.writeString(action);
        dest.writeString(developer_logo);
        dest.writeString(agent_name);
        dest.writeInt(call_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreateCallResponseData> CREATOR = new Creator<CreateCallResponseData>() {
        @Override
        public CreateCallResponseData createFromParcel(Parcel in) {
            return new CreateCallResponseData(in);
        }

        @Override
        public CreateCallResponseData[] newArray(int size) {
            return new CreateCallResponseData[size];
        }
    };

    public String getAction() {
        return action;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public int getCall_id() {
        return call_id;
    }

    public String getCall_type() {
        return call_type;
    }

    public String getDeveloper_logo() {
        return developer_logo;
    }

    public AgentModel getSender() {
        return sender;
    }

    public String getSid() {
        return sid;
    }

    public String getToken() {
        return token;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public void setCall_id(int call_id) {
        this.call_id = call_id;
    }

    public void setCall_type(String call_type) {
        this.call_type = call_type;
    }

    public void setDeveloper_logo(String developer_logo) {
        this.developer_logo = developer_logo;
    }

    public void setSender(AgentModel sender) {
        this.sender = sender;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }
}
