/*
 * Parcelable wrapper around a list of PropertyMedia read from the "data" key; PropertyModel holds
 * one as its property_videos value and parcels it through writeParcelable.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PropertyVideos implements Parcelable {
    public static final Parcelable.Creator<PropertyVideos> CREATOR = new Parcelable.Creator<PropertyVideos>() {
        @Override
        public PropertyVideos createFromParcel(Parcel source) {
            return new PropertyVideos(source);
        }

        @Override
        public PropertyVideos[] newArray(int size) {
            return new PropertyVideos[size];
        }
    };
    @SerializedName("data")
    private List<PropertyMedia> data = null;

    /**
     * Reads the list that writeToParcel wrote with writeTypedList, rebuilding each element through
     * PropertyMedia.CREATOR; a list written as null comes back as null.
     */
    public PropertyVideos(Parcel in) {
        this.data = in.createTypedArrayList(PropertyMedia.CREATOR);
    }

    public List<PropertyMedia> getData() {
        return data;
    }

    public void setData(List<PropertyMedia> data) {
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
