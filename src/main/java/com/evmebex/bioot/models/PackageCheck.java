/*
 * Carries two Integer values, allow_chat and allow_call, which Gson parses. The object travels
 * between Android components as a Parcelable.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PackageCheck implements Parcelable {
    @SerializedName("allow_chat")
    private Integer allowChat;
    @SerializedName("allow_call")
    private Integer allowCall;

    /**
     * Reads allowChat and then allowCall, each as a flag byte followed by an int only when the
     * flag is non-zero; this order must match writeToParcel.
     */
    public PackageCheck(Parcel in) {
        if (in.readByte() == 0) {
            allowChat = null;
        } else {
            allowChat = in.readInt();
        }
        if (in.readByte() == 0) {
            allowCall = null;
        } else {
            allowCall = in.readInt();
        }
    }

    public static final Creator<PackageCheck> CREATOR = new Creator<PackageCheck>() {
        @Override
        public PackageCheck createFromParcel(Parcel in) {
            return new PackageCheck(in);
        }

        @Override
        public PackageCheck[] newArray(int size) {
            return new PackageCheck[size];
        }
    };

    public Integer getAllowCall() {
        return allowCall;
    }

    public Integer getAllowChat() {
        return allowChat;
    }

    public void setAllowCall(Integer allowCall) {
        this.allowCall = allowCall;
    }

    public void setAllowChat(Integer allowChat) {
        this.allowChat = allowChat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes byte 0 for null, or byte 1 followed by the value. For example, allowChat 1 with
        // allowCall null gives byte 1, int 1, then byte 0.
        if (allowChat == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(allowChat);
        }
        if (allowCall == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(allowCall);
        }
    }
}
