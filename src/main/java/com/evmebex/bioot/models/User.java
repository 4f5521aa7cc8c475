/*
 * Holds the signed-in user as Gson reads it from JSON and carries it between Android components as
 * a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together. Each
 * nullable Integer travels behind a one-byte presence flag, and the boolean travels as a single
 * byte.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user, kept as JSON in the "userModel" preferences. type is "Client", "Agent" or
 * "developer".
 */
public class User implements Parcelable {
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
    @SerializedName("type")
    private String type;
    @SerializedName("is_social_login")
    private boolean socialLogin;
    @SerializedName("agent_status")
    private Integer agent_status;

    /**
     * Reads in exactly the order writeToParcel writes. A flag byte of 0 restores id or
     * agent_status as null; any other flag value is followed by the int.
     */
    public User(Parcel in) {
        id = in.readByte() == 0 ? null : in.readInt();
        name = in.readString();
        email = in.readString();
        phone = in.readString();
        image = in.readString();
        type = in.readString();
        socialLogin = in.readByte() != 0;
        agent_status = in.readByte() == 0 ? null : in.readInt();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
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

    public String getType() {
        return type;
    }

    public boolean isSocialLogin() {
        return socialLogin;
    }

    public Integer getAgent_status() {
        return agent_status;
    }

    public void setAgent_status(Integer agent_status) {
        this.agent_status = agent_status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: id 42 is written as byte 1 and then int 42, while a null id is the single byte
        // 0 with no int after it.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(image);
        dest.writeString(type);
        // true is written as 1 and false as 0, and the constructor treats any nonzero byte as
        // true.
        dest.writeByte((byte) (socialLogin ? 1 : 0));
        if (agent_status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(agent_status);
        }
    }
}
