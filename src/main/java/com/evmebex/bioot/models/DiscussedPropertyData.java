/*
 * Wraps a single PropertyModel found under the JSON key "data" and carries it through a parcel as
 * a nested Parcelable, the only value written and read.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DiscussedPropertyData implements Parcelable {

    @SerializedName("data")
    private PropertyModel data = null;

    public DiscussedPropertyData(Parcel in) {
        data = in.readParcelable(ProjectModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its data, and writes a null
        // marker when data is null. The constructor then reads that one value back.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DiscussedPropertyData> CREATOR = new Creator<DiscussedPropertyData>() {
        @Override
        public DiscussedPropertyData createFromParcel(Parcel in) {
            return new DiscussedPropertyData(in);
        }

        @Override
        public DiscussedPropertyData[] newArray(int size) {
            return new DiscussedPropertyData[size];
        }
    };

    public PropertyModel getData() {
        return data;
    }

    public void setData(PropertyModel data) {
        this.data = data;
    }
}
