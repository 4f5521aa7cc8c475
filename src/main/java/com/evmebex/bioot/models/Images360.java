/*
 * Wraps a list of PropertyMedia items parsed from the data key. The wrapper can travel between
 * Android components as a Parcelable.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Images360 implements Parcelable {
    @SerializedName("data")
    private List<PropertyMedia> data;


    public Images360(Parcel in) {
        // Reads the list that writeToParcel wrote and builds each element with
        // PropertyMedia.CREATOR; a list written as null comes back as null.
        this.data = in.createTypedArrayList(PropertyMedia.CREATOR);
    }

    public static final Creator<Images360> CREATOR = new Creator<Images360>() {
        @Override
        public Images360 createFromParcel(Parcel in) {
            return new Images360(in);
        }

        @Override
        public Images360[] newArray(int size) {
            return new Images360[size];
        }
    };

    public List<PropertyMedia> getData() {
        return data;
    }

    public void setData(List<PropertyMedia> data) {
        this.data = data;
    }
    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(data);
    }
}
