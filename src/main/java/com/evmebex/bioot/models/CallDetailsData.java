/*
 * Wraps one CallDetailsModel, read by Gson from the JSON key "data", and moves it across an
 * Android Parcel by nesting it with writeParcelable and reading it back through the model's own
 * CREATOR.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CallDetailsData implements Parcelable {
    @SerializedName("data")
    private CallDetailsModel data;

    public CallDetailsData(Parcel in) {
        // Needs the model's class loader so the nested object can be recreated; a null written by
        // writeToParcel comes back as null.
        data = in.readParcelable(CallDetailsModel.class.getClassLoader());
    }

    public static final Creator<CallDetailsData> CREATOR = new Creator<CallDetailsData>() {
        @Override
        public CallDetailsData createFromParcel(Parcel in) {
            return new CallDetailsData(in);
        }

        @Override
        public CallDetailsData[] newArray(int size) {
            return new CallDetailsData[size];
        }
    };

    public CallDetailsModel getData() {
        return data;
    }

    public void setData(CallDetailsModel data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }
}
