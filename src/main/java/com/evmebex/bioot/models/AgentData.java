/*
 * Wraps one AgentModel so that it can be read from a JSON "data" key and can also travel between
 * components as a Parcelable. All of the parcelling is handed to AgentModel.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Parcelable wrapper for the agent under the "data" key.
 */
public class AgentData implements Parcelable {
    @SerializedName("data")
    private AgentModel data;

    public AgentData(Parcel in) {
        // readParcelable needs AgentModel's class loader to find its CREATOR. This read must
        // mirror writeToParcel, which writes only this one nested parcelable.
        data = in.readParcelable(AgentModel.class.getClassLoader());
    }

    public static final Creator<AgentData> CREATOR = new Creator<AgentData>() {
        @Override
        public AgentData createFromParcel(Parcel in) {
            return new AgentData(in);
        }

        @Override
        public AgentData[] newArray(int size) {
            return new AgentData[size];
        }
    };

    public AgentModel getData() {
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
