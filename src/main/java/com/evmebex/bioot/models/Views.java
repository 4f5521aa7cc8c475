package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "views" object of a property. No caller reads its content yet, so it holds nothing and
 * parcels nothing.
 */
public class Views implements Parcelable {

    public Views(Parcel in) {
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
    }
}
