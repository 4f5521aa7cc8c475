/*
 * Holds one chat's summary as Gson maps it from JSON: ids, last message, mute markers, client
 * rate, unread count and two block flags, and carries it across an Android Parcel. The Parcel
 * constructor and writeToParcel share a fixed layout with no field names: six nullable Integers,
 * each as a presence byte (0 absent, 1 present) plus an int when present, in the order id,
 * chat_id, mutedByClient, mutedByAgent, clientRate, unreadMessagesCount, then one tri-state byte
 * per block flag (0 null, 1 true, 2 false).
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChatInAgentData implements Parcelable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("chat_id")
    private Integer chat_id;
    @SerializedName("last_message")
    private LastMessage lastMessage;
    /**
     * Mute state is kept as a boxed Integer, so null (key absent) stays distinct from 0.
     */
    @SerializedName("muted_by_client")
    private Integer mutedByClient;
    @SerializedName("muted_by_agent")
    private Integer mutedByAgent;
    @SerializedName("client_rate")
    private Integer clientRate;
    /**
     * Boxed count; null when the JSON omits it, which differs from a count of 0.
     */
    @SerializedName("unread_messages_count")
    private Integer unreadMessagesCount;
    @SerializedName("is_blocked_by_agent")
    private Boolean is_blocked_by_agent;
    @SerializedName("is_blocked_by_client")
    private Boolean is_blocked_by_client;

    /**
     * Reads in the same order writeToParcel writes; the parcel order is not the field declaration
     * order, so follow writeToParcel, not the field list, when adding a field.
     */
    public ChatInAgentData(Parcel in) {
        // Example: id 7 with chat_id null arrives as byte 1, int 7, byte 0, and nothing else for
        // chat_id.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            chat_id = null;
        } else {
            chat_id = in.readInt();
        }
        if (in.readByte() == 0) {
            mutedByClient = null;
        } else {
            mutedByClient = in.readInt();
        }
        if (in.readByte() == 0) {
            mutedByAgent = null;
        } else {
            mutedByAgent = in.readInt();
        }
        if (in.readByte() == 0) {
            clientRate = null;
        } else {
            clientRate = in.readInt();
        }
        if (in.readByte() == 0) {
            unreadMessagesCount = null;
        } else {
            unreadMessagesCount = in.readInt();
        }
        byte tmpIs_blocked_by_agent = in.readByte();
        // Byte 0 gives null, 1 gives true, and 2, written for false, gives false.
        is_blocked_by_agent = tmpIs_blocked_by_agent == 0 ? null : tmpIs_blocked_by_agent == 1;
        byte tmpIs_blocked_by_client = in.readByte();
        is_blocked_by_client = tmpIs_blocked_by_client == 0 ? null : tmpIs_blocked_by_client == 1;
    }

    public static final Creator<ChatInAgentData> CREATOR = new Creator<ChatInAgentData>() {
        @Override
        public ChatInAgentData createFromParcel(Parcel in) {
            return new ChatInAgentData(in);
        }

        @Override
        public ChatInAgentData[] newArray(int size) {
            return new ChatInAgentData[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMutedByClient() {
        return mutedByClient;
    }

    public void setMutedByClient(Integer mutedByClient) {
        this.mutedByClient = mutedByClient;
    }

    public Integer getMutedByAgent() {
        return mutedByAgent;
    }

    public void setMutedByAgent(Integer mutedByAgent) {
        this.mutedByAgent = mutedByAgent;
    }

    public Integer getClientRate() {
        return clientRate;
    }

    public void setClientRate(Integer clientRate) {
        this.clientRate = clientRate;
    }

    public Integer getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public void setUnreadMessagesCount(Integer unreadMessagesCount) {
        this.unreadMessagesCount = unreadMessagesCount;
    }

    /**
     * Returns the boxed value, so null passes through to the caller, unlike CallDetailsModel's
     * primitive getter; check for null before unboxing.
     */
    public Boolean getIs_blocked_by_agent() {
        return is_blocked_by_agent;
    }

    public void setIs_blocked_by_agent(Boolean is_blocked_by_agent) {
        this.is_blocked_by_agent = is_blocked_by_agent;
    }

    public Boolean getIs_blocked_by_client() {
        return is_blocked_by_client;
    }

    public void setIs_blocked_by_client(Boolean is_blocked_by_client) {
        this.is_blocked_by_client = is_blocked_by_client;
    }

    public LastMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(LastMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public Integer getChat_id() {
        return chat_id;
    }

    public void setChat_id(Integer chat_id) {
        this.chat_id = chat_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable int writes its marker byte first so the reader knows whether an int
        // follows; a null writes only byte 0.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (chat_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(chat_id);
        }
        if (mutedByClient == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mutedByClient);
        }
        if (mutedByAgent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mutedByAgent);
        }
        if (clientRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clientRate);
        }
        if (unreadMessagesCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(unreadMessagesCount);
        }
        // Example: is_blocked_by_agent false and is_blocked_by_client null write bytes 2 then 0.
        dest.writeByte((byte) (is_blocked_by_agent == null ? 0 : is_blocked_by_agent ? 1 : 2));
        dest.writeByte((byte) (is_blocked_by_client == null ? 0 : is_blocked_by_client ? 1 : 2));
    }
}
