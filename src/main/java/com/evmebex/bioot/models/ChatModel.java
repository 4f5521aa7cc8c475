/*
 * Holds one chat entry as Gson maps it from JSON, passes it between Android components as a
 * Parcelable, and supplies a DiffUtil callback for list adapters. The Parcel constructor and
 * writeToParcel must walk the fields in the same order: five nullable integers, each behind a
 * presence byte, then the nested agent, then three tri-state blocked flags. The diff callback
 * matches rows by id. It compares contents with equals, which this class leaves as object
 * identity.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

public class ChatModel implements Parcelable {

    /**
     * JSON key "other" fills this field, and the nested AgentData travels through the parcel via
     * its own Parcelable code.
     */
    @SerializedName("other")
    private AgentData agent;
    @SerializedName("last_message")
    private LastMessage lastMessage;
    @SerializedName("is_blocked")
    private Boolean is_blocked;
    @SerializedName("is_blocked_by_agent")
    private Boolean is_blocked_by_agent;
    @SerializedName("is_blocked_by_client")
    private Boolean is_blocked_by_client;
    @SerializedName("id")
    private Integer id;
    @SerializedName("client_rate")
    private Integer client_rate;
    @SerializedName("unread_messages_count")
    private Integer unreadMessagesCount;
    @SerializedName("muted_by_client")
    private Integer mutedByClient;
    @SerializedName("muted_by_agent")
    private Integer mutedByAgent;

    /**
     * Rebuilds a chat from a parcel written by writeToParcel. For each nullable integer, a 0 byte
     * means null and no int follows, while any other byte is followed by the int. Reading one
     * value out of order would shift every value after it.
     */
    public ChatModel(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            mutedByClient = null;
        } else {
            mutedByClient = in.readInt();
        }
        if (in.readByte() == 0) {
            client_rate = null;
        } else {
            client_rate = in.readInt();
        }
        if (in.readByte() == 0) {
            mutedByAgent = null;
        } else {
            mutedByAgent = in.readInt();
        }
        if (in.readByte() == 0) {
            unreadMessagesCount = null;
        } else {
            unreadMessagesCount = in.readInt();
        }
        // Read after the five integers and before the blocked flags, matching the write side.
        // AgentData's class loader lets the parcel locate the nested object's CREATOR.
        agent = in.readParcelable(AgentData.class.getClassLoader());
        // 0 = null, 1 = true, 2 = false
        byte tmpIs_blocked = in.readByte();
        is_blocked = tmpIs_blocked == 0 ? null : tmpIs_blocked == 1;
        byte tmpIs_blocked_by_agent = in.readByte();
        is_blocked_by_agent = tmpIs_blocked_by_agent == 0 ? null : tmpIs_blocked_by_agent == 1;
        byte tmpIs_blocked_by_client = in.readByte();
        is_blocked_by_client = tmpIs_blocked_by_client == 0 ? null : tmpIs_blocked_by_client == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        if (mutedByClient == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(mutedByClient);
        }
        if (client_rate == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(client_rate);
        }
        if (mutedByAgent == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(mutedByAgent);
        }
        if (unreadMessagesCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(unreadMessagesCount);
        }
        dest.writeParcelable(agent, flags);
        // A false flag writes 2, which the constructor turns back into false because 2 is neither
        // 0 nor 1. Only null writes 0.
        dest.writeByte((byte) (is_blocked == null ? 0 : is_blocked ? 1 : 2));
        dest.writeByte((byte) (is_blocked_by_agent == null ? 0 : is_blocked_by_agent ? 1 : 2));
        dest.writeByte((byte) (is_blocked_by_client == null ? 0 : is_blocked_by_client ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild single chats and arrays of them, and ChatResponseData
     * hands it to createTypedArrayList for its list.
     */
    public static final Creator<ChatModel> CREATOR = new Creator<ChatModel>() {
        @Override
        public ChatModel createFromParcel(Parcel in) {
            return new ChatModel(in);
        }

        @Override
        public ChatModel[] newArray(int size) {
            return new ChatModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public AgentData getAgent() {
        return agent;
    }

    public Integer getClient_rate() {
        return client_rate;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIs_blocked() {
        return is_blocked;
    }

    public Boolean getIs_blocked_by_agent() {
        return is_blocked_by_agent;
    }

    public Boolean getIs_blocked_by_client() {
        return is_blocked_by_client;
    }

    public LastMessage getLastMessage() {
        return lastMessage;
    }

    public Integer getMutedByAgent() {
        return mutedByAgent;
    }

    public Integer getMutedByClient() {
        return mutedByClient;
    }

    public Integer getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public void setAgent(AgentData agent) {
        this.agent = agent;
    }

    public void setClient_rate(Integer client_rate) {
        this.client_rate = client_rate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIs_blocked(Boolean is_blocked) {
        this.is_blocked = is_blocked;
    }

    public void setIs_blocked_by_agent(Boolean is_blocked_by_agent) {
        this.is_blocked_by_agent = is_blocked_by_agent;
    }

    public void setIs_blocked_by_client(Boolean is_blocked_by_client) {
        this.is_blocked_by_client = is_blocked_by_client;
    }

    public void setLastMessage(LastMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setMutedByAgent(Integer mutedByAgent) {
        this.mutedByAgent = mutedByAgent;
    }

    public void setMutedByClient(Integer mutedByClient) {
        this.mutedByClient = mutedByClient;
    }

    public void setUnreadMessagesCount(Integer unreadMessagesCount) {
        this.unreadMessagesCount = unreadMessagesCount;
    }



    /**
     * Lets DiffUtil-based adapters compute list updates. Because contents are compared with
     * identity equals, a freshly parsed chat with the same id counts as changed even when every
     * field matches, so its row is rebound.
     */
    public static DiffUtil.ItemCallback<ChatModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<ChatModel>() {
        @Override
        public boolean areItemsTheSame(ChatModel oldItem, ChatModel newItem) {
            // The old item's id must be non-null here, since equals is called on it.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(ChatModel oldItem, ChatModel newItem) {

            return oldItem.equals(newItem);
        }

    };
}
