/*
 * Wraps a single ChatInAgentData found under the JSON key "data" and parcels it by nesting that
 * object, so its layout is whatever ChatInAgentData writes.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChatInAgentModel implements Parcelable {
    @SerializedName("data")
    private ChatInAgentData data;

    public ChatInAgentModel(Parcel in) {
        // The class loader lets the parcel recreate the nested ChatInAgentData through its
        // CREATOR; a nested null comes back as null.
        data = in.readParcelable(ChatInAgentData.class.getClassLoader());
    }

    public static final Creator<ChatInAgentModel> CREATOR = new Creator<ChatInAgentModel>() {
        @Override
        public ChatInAgentModel createFromParcel(Parcel in) {
            return new ChatInAgentModel(in);
        }

        @Override
        public ChatInAgentModel[] newArray(int size) {
            return new ChatInAgentModel[size];
        }
    };

    public ChatInAgentData getData() {
        return data;
    }

    public void setData(ChatInAgentData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }
}
