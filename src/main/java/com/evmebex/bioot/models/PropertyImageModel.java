/*
 * Carries one image path read by Gson and passes it between components as a Parcelable. The parcel
 * holds only the path string, so the constructor reads exactly the one string that writeToParcel
 * wrote, and a null path comes back as null.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One property image, addressed by path.
 */
public class PropertyImageModel implements Parcelable {
    @SerializedName("path")
    private String path;

    public PropertyImageModel(Parcel in) {
        path = in.readString();
    }

    public static final Creator<PropertyImageModel> CREATOR = new Creator<PropertyImageModel>() {
        @Override
        public PropertyImageModel createFromParcel(Parcel in) {
            return new PropertyImageModel(in);
        }

        @Override
        public PropertyImageModel[] newArray(int size) {
            return new PropertyImageModel[size];
        }
    };

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(path);
    }
}
