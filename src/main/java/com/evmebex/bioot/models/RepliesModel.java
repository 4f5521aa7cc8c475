/*
 * Holds one reply parsed by Gson: an id, attachment text, the reply text, its author as UserData
 * and a date string. It is Parcelable, so the Parcel constructor and writeToParcel must handle the
 * five fields in the same order. That order is id with a presence byte, then attachment, reply,
 * user and date.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RepliesModel implements Parcelable {
    public static final Parcelable.Creator<RepliesModel> CREATOR = new Parcelable.Creator<RepliesModel>() {
        @Override
        public RepliesModel createFromParcel(Parcel source) {
            return new RepliesModel(source);
        }

        @Override
        public RepliesModel[] newArray(int size) {
            return new RepliesModel[size];
        }
    };
    @SerializedName("id")
    private Integer id;
    @SerializedName("attachment")
    private String attachment;
    @SerializedName("reply")
    private String reply;
    @SerializedName("user")
    private UserData user;
    @SerializedName("date")
    private String date;

    /**
     * Reads fields in the order writeToParcel writes them; changing the order on one side only
     * makes every later read consume the wrong bytes.
     */
    public RepliesModel(Parcel in) {
        // A 0 byte marks a null id with no int following; any other value means the id comes next.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.attachment = in.readString();
        this.reply = in.readString();
        // Uses UserData's class loader so its CREATOR can be located; a null user written by
        // writeParcelable reads back as null.
        this.user = in.readParcelable(UserData.class.getClassLoader());
        this.date = in.readString();
    }

    public String getAttachment() {
        return attachment;
    }

    public String getDate() {
        return date;
    }

    public Integer getId() {
        return id;
    }

    public String getReply() {
        return reply;
    }

    public UserData getUser() {
        return user;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setUser(UserData user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        dest.writeString(this.attachment);
        dest.writeString(this.reply);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.date);
    }
}
