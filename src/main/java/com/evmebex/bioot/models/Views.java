/*
 * Holds the list Gson reads from a property's "views" data and parcels it with writeList, which
 * stores each ViewsModel as a Serializable because ViewsModel is not Parcelable.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "views" object of a property: the list of its views, parcelled as a plain list.
 */
public class Views implements Parcelable {
    @SerializedName("data")
    private List<ViewsModel> data;

    public Views(Parcel in) {
        // The ViewsModel class loader lets readArrayList rebuild those Serializable items, and the
        // result is an ArrayList in the same order as it was written.
        data = in.readArrayList(ViewsModel.class.getClassLoader());
    }

    public List<ViewsModel> getData() {
        return data;
    }

    public static final Creator<Views> CREATOR = new Creator<Views>() {
        @Override
        public Views createFromParcel(Parcel in) {
            return new Views(in);
        }

        @Override
        public Views[] newArray(int size) {
            return new Views[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(data);
    }
}
