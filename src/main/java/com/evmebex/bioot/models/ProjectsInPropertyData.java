/*
 * Holds a single project with its meta block, decoded from the data and meta JSON keys, and
 * carries the project through a Parcel.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProjectsInPropertyData implements Parcelable {
    @SerializedName("data")
    private ProjectModel data = null;
    @SerializedName("meta")
    private Meta meta;

    public ProjectsInPropertyData(Parcel in) {
        // Reads the project written by writeParcelable below, using ProjectModel's class loader to
        // find its CREATOR; meta is not parcelled and stays null here.
        data = in.readParcelable(ProjectModel.class.getClassLoader());
    }

    public static final Creator<ProjectsInPropertyData> CREATOR = new Creator<ProjectsInPropertyData>() {
        @Override
        public ProjectsInPropertyData createFromParcel(Parcel in) {
            return new ProjectsInPropertyData(in);
        }

        @Override
        public ProjectsInPropertyData[] newArray(int size) {
            return new ProjectsInPropertyData[size];
        }
    };

    public ProjectModel getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setData(ProjectModel data) {
        this.data = data;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data goes into the parcel, which must match the single read in the constructor.
        dest.writeParcelable(data, flags);
    }
}
