/*
 * Wraps a list of FacilityModel items parsed from the data key. The wrapper can travel between
 * Android components as a Parcelable.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Facilities implements Parcelable {
    @SerializedName("data")
    private List<FacilityModel> data = null;

    public Facilities(Parcel in) {
        // Reads the list that writeToParcel wrote and builds each element with
        // FacilityModel.CREATOR; a list written as null comes back as null.
        this.data = in.createTypedArrayList(FacilityModel.CREATOR);
    }

    public static final Creator<Facilities> CREATOR = new Creator<Facilities>() {
        @Override
        public Facilities createFromParcel(Parcel in) {
            return new Facilities(in);
        }

        @Override
        public Facilities[] newArray(int size) {
            return new Facilities[size];
        }
    };

    public List<FacilityModel> getData() {
        return data;
    }

    public void setData(List<FacilityModel> data) {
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
