/*
 * Wraps the User found under the JSON key "data" and nests it in a Parcel. writeToParcel hands the
 * whole User to writeParcelable, and the Parcel constructor reads it back with the User class
 * loader so that User's CREATOR can be found.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Parcelable wrapper for the user under the "data" key.
 */
public class UserData implements Parcelable {
    @SerializedName("data")
    private User data;

    public UserData(Parcel in) {
        data = in.readParcelable(User.class.getClassLoader());
    }

    public static final Creator<UserData> CREATOR = new Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel in) {
            return new UserData(in);
        }

        @Override
        public UserData[] newArray(int size) {
            return new UserData[size];
        }
    };

    public User getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }
}
