/*
 * Holds the list of property images found under the data JSON key and carries it through a Parcel
 * as a typed list.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PropertyImages implements Parcelable {
    @SerializedName("data")
    private List<PropertyImageModel> data = null;

    public PropertyImages(Parcel in) {
        // Each element is rebuilt with PropertyImageModel.CREATOR; the list read here must match
        // what writeTypedList below produced.
        data = in.createTypedArrayList(PropertyImageModel.CREATOR);
    }

    public static final Creator<PropertyImages> CREATOR = new Creator<PropertyImages>() {
        @Override
        public PropertyImages createFromParcel(Parcel in) {
            return new PropertyImages(in);
        }

        @Override
        public PropertyImages[] newArray(int size) {
            return new PropertyImages[size];
        }
    };

    public List<PropertyImageModel> getData() {
        return data;
    }

    public void setData(List<PropertyImageModel> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList records the list size, or -1 for a null list, before the elements, and
        // createTypedArrayList turns -1 back into null.
        parcel.writeTypedList(data);
    }
}
