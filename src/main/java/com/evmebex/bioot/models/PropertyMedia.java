/*
 * Describes one media item by its path and type strings, decoded from JSON and parcelled with a
 * flag byte before the path.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PropertyMedia implements Parcelable {
    @SerializedName("path")
    private String path;
    @SerializedName("type")
    private String type;

    public PropertyMedia(Parcel in) {
        // A flag byte of 0 gives a null path with no string read; any other value means the path
        // string comes next, followed by type.
        path = in.readByte() == 0 ? null : in.readString();
        type = in.readString();
    }

    public static final Creator<PropertyMedia> CREATOR = new Creator<PropertyMedia>() {
        @Override
        public PropertyMedia createFromParcel(Parcel in) {
            return new PropertyMedia(in);
        }

        @Override
        public PropertyMedia[] newArray(int size) {
            return new PropertyMedia[size];
        }
    };

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            dest.writeByte((byte) 0);
        } else {
            // Flag 1 tells the constructor that the path string follows; type is then written
            // last, after the flag and path.
            dest.writeByte((byte) 1);
            dest.writeString(path);
        }
        dest.writeString(type);
    }
}
