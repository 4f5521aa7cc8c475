/*
 * Holds one agent or client as read by Gson, and lets it cross Activity boundaries as a
 * Parcelable. The Parcel constructor and writeToParcel must list the fields in the same order and
 * with the same encodings: nullable Integers go through readInteger and writeInteger, the boolean
 * goes as a single byte, and developer and chat go as nested parcelables. The getters for
 * agent_status and chat_id turn a missing value into a default, while the other Integer getters
 * may return null. DIFF_CALLBACK lets a list adapter tell whether two rows show the same agent.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

/**
 * Agent (or client) on the other side of a chat or call, passed to ChatActivity as the "agent"
 * Parcelable. chat is present only when a chat with this agent already exists.
 */
public class AgentModel implements Parcelable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("image")
    private String image;
    @SerializedName("status")
    private String status;
    @SerializedName("agent_status")
    private Integer agent_status;
    @SerializedName("chat_id")
    private Integer chat_id;
    @SerializedName("client_id")
    private Integer client_id;
    @SerializedName("agent_id")
    private Integer agent_id;
    @SerializedName("is_blocked")
    private boolean isBlocked;
    @SerializedName("developer")
    private Developer developer;
    @SerializedName("chat")
    private ChatInAgentModel chat;

    /**
     * Each read here matches the write at the same position in writeToParcel. Adding, removing or
     * reordering a field on one side only shifts every later read and garbles the object.
     */
    public AgentModel(Parcel in) {
        id = readInteger(in);
        name = in.readString();
        email = in.readString();
        phone = in.readString();
        image = in.readString();
        status = in.readString();
        agent_status = readInteger(in);
        chat_id = readInteger(in);
        client_id = readInteger(in);
        agent_id = readInteger(in);
        // Stored as one byte, 1 for blocked and 0 otherwise; any nonzero byte reads back as true.
        isBlocked = in.readByte() != 0;
        // Each nested object is read with its own class's loader so that its CREATOR can be found;
        // a null written by writeParcelable reads back as null.
        developer = in.readParcelable(Developer.class.getClassLoader());
        chat = in.readParcelable(ChatInAgentModel.class.getClassLoader());
    }

    public static final Creator<AgentModel> CREATOR = new Creator<AgentModel>() {
        @Override
        public AgentModel createFromParcel(Parcel in) {
            return new AgentModel(in);
        }

        @Override
        public AgentModel[] newArray(int size) {
            return new AgentModel[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getImage() {
        return image;
    }

    public String getStatus() {
        return status;
    }

    /**
     * 0 (offline) when none came, as for a client on the other side.
     */
    public int getAgent_status() {
        return agent_status == null ? 0 : agent_status;
    }

    /**
     * -1 when no chat exists yet, which ChatActivity takes as "no chat".
     */
    public int getChat_id() {
        return chat_id == null ? -1 : chat_id;
    }

    public Integer getClient_id() {
        return client_id;
    }

    public Integer getAgent_id() {
        return agent_id;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public Developer getDeveloper() {
        return developer;
    }

    public ChatInAgentModel getChat() {
        return chat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeInteger(dest, id);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(image);
        dest.writeString(status);
        writeInteger(dest, agent_status);
        writeInteger(dest, chat_id);
        writeInteger(dest, client_id);
        writeInteger(dest, agent_id);
        dest.writeByte((byte) (isBlocked ? 1 : 0));
        dest.writeParcelable(developer, flags);
        dest.writeParcelable(chat, flags);
    }

    // A marker byte precedes each Integer: 0 for null, 1 for a value.
    private static Integer readInteger(Parcel in) {
        // Example: an id of 42 is stored as byte 1 followed by int 42 and reads back as 42. A null
        // id is stored as byte 0 alone, so no int is read and the next field starts right after
        // it.
        return in.readByte() == 0 ? null : in.readInt();
    }

    private static void writeInteger(Parcel dest, Integer value) {
        if (value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(value);
        }
    }

    public static DiffUtil.ItemCallback<AgentModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<AgentModel>() {
        @Override
        public boolean areItemsTheSame(AgentModel oldItem, AgentModel newItem) {
            // Two rows are the same agent when their ids match; the old item's id must not be
            // null, because equals is called on it.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(AgentModel oldItem, AgentModel newItem) {
            return oldItem.equals(newItem);
        }
    };
}
