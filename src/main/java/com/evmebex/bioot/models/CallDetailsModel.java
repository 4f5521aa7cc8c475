/*
 * Holds the details of one call as Gson fills it from JSON, including nested agent, project and
 * property objects, and carries it across an Android Parcel. writeToParcel and the Parcel
 * constructor must walk the fields in the same fixed order, because the parcel has no field names:
 * nullable Integers go out as a presence byte (0 absent, 1 present) followed by the int, Strings
 * and nested Parcelables go out directly, and each Boolean is one byte meaning 0 null, 1 true, 2
 * false. Adding or reordering a field means changing both methods together.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CallDetailsModel implements Parcelable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("duration")
    private String duration;
    @SerializedName("call_type")
    private String callType;
    /**
     * Boxed Integer so a rate missing from the JSON stays null rather than 0; the parcel code
     * keeps that null distinct.
     */
    @SerializedName("client_rate")
    private Integer clientRate;
    @SerializedName("agent_rate")
    private Integer agentRate;
    @SerializedName("call_status")
    private String callStatus;
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    @SerializedName("other")
    private AgentData other;
    @SerializedName("discussed_project")
    private DiscussedProjectsData discussedProject;
    @SerializedName("discussed_property")
    private DiscussedPropertyData discussedPropertyData;
    @SerializedName("is_blocked_by_agent")
    private Boolean is_blocked_by_agent;
    @SerializedName("is_blocked_by_client")
    private Boolean is_blocked_by_client;

    /**
     * Reads back exactly what writeToParcel wrote, field by field; a read out of step shifts every
     * later value.
     */
    public CallDetailsModel(Parcel in) {
        // A 0 marker means the int was never written, so no readInt may follow it.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        duration = in.readString();
        callType = in.readString();
        if (in.readByte() == 0) {
            clientRate = null;
        } else {
            clientRate = in.readInt();
        }
        if (in.readByte() == 0) {
            agentRate = null;
        } else {
            agentRate = in.readInt();
        }
        callStatus = in.readString();
        date = in.readString();
        time = in.readString();
        // Each nested object is rebuilt with its own class's loader; these types must themselves
        // be Parcelable.
        other = in.readParcelable(AgentData.class.getClassLoader());
        discussedProject = in.readParcelable(DiscussedProjectsData.class.getClassLoader());
        discussedPropertyData = in.readParcelable(DiscussedPropertyData.class.getClassLoader());
        byte tmpIs_blocked_by_agent = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value, such as the
        // 2 written for false, gives false.
        is_blocked_by_agent = tmpIs_blocked_by_agent == 0 ? null : tmpIs_blocked_by_agent == 1;
        byte tmpIs_blocked_by_client = in.readByte();
        is_blocked_by_client = tmpIs_blocked_by_client == 0 ? null : tmpIs_blocked_by_client == 1;
    }

    public static final Creator<CallDetailsModel> CREATOR = new Creator<CallDetailsModel>() {
        @Override
        public CallDetailsModel createFromParcel(Parcel in) {
            return new CallDetailsModel(in);
        }

        @Override
        public CallDetailsModel[] newArray(int size) {
            return new CallDetailsModel[size];
        }
    };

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

    public DiscussedProjectsData getDiscussedProject() {
        return discussedProject;
    }

    public void setDiscussedProject(DiscussedProjectsData discussedProject) {
        this.discussedProject = discussedProject;
    }

    public DiscussedPropertyData getDiscussedPropertyData() {
        return discussedPropertyData;
    }

    public void setDiscussedPropertyData(DiscussedPropertyData discussedPropertyData) {
        this.discussedPropertyData = discussedPropertyData;
    }

    /**
     * Unboxes the Boolean, so it throws NullPointerException if the field is still null, as when
     * the parcel byte was 0 or the JSON lacked the key; setIs_blocked_by_agent stores a primitive,
     * so after it the field is non-null.
     */
    public boolean isIs_blocked_by_agent() {
        return is_blocked_by_agent;
    }

    public void setIs_blocked_by_agent(boolean is_blocked_by_agent) {
        this.is_blocked_by_agent = is_blocked_by_agent;
    }

    /**
     * Same unboxing rule as isIs_blocked_by_agent applies to the client flag.
     */
    public boolean isIs_blocked_by_client() {
        return is_blocked_by_client;
    }

    public void setIs_blocked_by_client(boolean is_blocked_by_client) {
        this.is_blocked_by_client = is_blocked_by_client;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: id 42 writes byte 1 then int 42; a null id writes byte 0 alone, which the
        // constructor maps back to null.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(duration);
        dest.writeString(callType);
        if (clientRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clientRate);
        }
        if (agentRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(agentRate);
        }
        dest.writeString(callStatus);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeParcelable(other, flags);
        dest.writeParcelable(discussedProject, flags);
        dest.writeParcelable(discussedPropertyData, flags);
        // Example: false writes 2 and true writes 1; null writes 0, keeping absence distinct from
        // false across the parcel.
        dest.writeByte((byte) (is_blocked_by_agent == null ? 0 : is_blocked_by_agent ? 1 : 2));
        dest.writeByte((byte) (is_blocked_by_client == null ? 0 : is_blocked_by_client ? 1 : 2));
    }
}
