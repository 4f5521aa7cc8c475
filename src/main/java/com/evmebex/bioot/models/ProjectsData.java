/*
 * Wraps a list of projects with its meta block from a JSON response, and can carry the list
 * through a Parcel.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectsData implements Parcelable {
    @SerializedName("data")
    private List<ProjectModel> data = null;
    @SerializedName("meta")
    private Meta meta;

    public ProjectsData(Parcel in) {
        // Rebuilds the list with ProjectModel.CREATOR for each element, mirroring writeTypedList
        // below; meta is not read, so it stays null on the copy.
        data = in.createTypedArrayList(ProjectModel.CREATOR);
    }

    public static final Creator<ProjectsData> CREATOR = new Creator<ProjectsData>() {
        @Override
        public ProjectsData createFromParcel(Parcel in) {
            return new ProjectsData(in);
        }

        @Override
        public ProjectsData[] newArray(int size) {
            return new ProjectsData[size];
        }
    };

    public List<ProjectModel> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setData(List<ProjectModel> data) {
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
        // Writes only the project list; anything added here must also be read, in the same order,
        // by the Parcel constructor.
        dest.writeTypedList(data);
    }
}
