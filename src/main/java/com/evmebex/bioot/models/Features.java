/*
 * Wraps a list of FeatureModel items parsed from the data key. The wrapper can travel between
 * Android components as a Parcelable.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Features implements Parcelable {
    @SerializedName("data")
    private List<FeatureModel> data = null;

    public Features(Parcel in) {
        // Reads the list that writeToParcel wrote and builds each element with
        // FeatureModel.CREATOR; a list written as null comes back as null.
        this.data = in.createTypedArrayList(FeatureModel.CREATOR);
    }

    public static final Creator<Features> CREATOR = new Creator<Features>() {
        @Override
        public Features createFromParcel(Parcel in) {
            return new Features(in);
        }

        @Override
        public Features[] newArray(int size) {
            return new Features[size];
        }
    };

    public List<FeatureModel> getData() {
        return data;
    }

    public void setData(List<FeatureModel> data) {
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
