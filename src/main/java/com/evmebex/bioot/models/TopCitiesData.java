/*
 * Gson fills id, title and image, and the Parcelable methods carry all three between components.
 * The constructor reads in the same order that writeToParcel writes: a marker byte and an optional
 * int for id, then title, then image.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A top city on the home screen, passed to ProjectsInCityActivity as the "city" Parcelable.
 */
public class TopCitiesData implements Parcelable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;

    public TopCitiesData(Parcel in) {
        // Byte 0 means a null id with no int after it. Byte 1 is followed by the id, so an id of 3
        // travels as 1, then 3.
        id = in.readByte() == 0 ? null : in.readInt();
        title = in.readString();
        image = in.readString();
    }

    public static final Creator<TopCitiesData> CREATOR = new Creator<TopCitiesData>() {
        @Override
        public TopCitiesData createFromParcel(Parcel in) {
            return new TopCitiesData(in);
        }

        @Override
        public TopCitiesData[] newArray(int size) {
            return new TopCitiesData[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(title);
        dest.writeString(image);
    }
}
