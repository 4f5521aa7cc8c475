/*
 * Parcelable wrapper for a list of RepliesModel found under the "data" key, letting a whole reply
 * list cross between components in one Parcel.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Replies implements Parcelable {

    public static final Parcelable.Creator<Replies> CREATOR = new Parcelable.Creator<Replies>() {
        @Override
        public Replies createFromParcel(Parcel source) {
            return new Replies(source);
        }

        @Override
        public Replies[] newArray(int size) {
            return new Replies[size];
        }
    };
    @SerializedName("data")
    private List<RepliesModel> data = null;

    /**
     * Rebuilds each element through RepliesModel.CREATOR in the order writeToParcel wrote them; a
     * list written as null reads back as null.
     */
    public Replies(Parcel in) {
        this.data = in.createTypedArrayList(RepliesModel.CREATOR);
    }

    public List<RepliesModel> getData() {
        return data;
    }

    public void setData(List<RepliesModel> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
    }
}
