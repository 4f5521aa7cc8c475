/*
 * Wraps a single ProjectModel found under the JSON key "data" and lets it travel through a parcel
 * as one nested Parcelable.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DiscussedProjectsData implements Parcelable {

    @SerializedName("data")
    private ProjectModel data = null;

    public DiscussedProjectsData(Parcel in) {
        // ProjectModel's class loader lets readParcelable find the nested object's CREATOR. A null
        // written by writeParcelable reads back as null.
        data = in.readParcelable(ProjectModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the object's class name with its data and writes a null marker
        // when data is null, so the single read in the constructor stays in step.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DiscussedProjectsData> CREATOR = new Creator<DiscussedProjectsData>() {
        @Override
        public DiscussedProjectsData createFromParcel(Parcel in) {
            return new DiscussedProjectsData(in);
        }

        @Override
        public DiscussedProjectsData[] newArray(int size) {
            return new DiscussedProjectsData[size];
        }
    };

    public ProjectModel getData() {
        return data;
    }

    public void setData(ProjectModel data) {
        this.data = data;
    }
}
