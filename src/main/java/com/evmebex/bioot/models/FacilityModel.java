/*
 * Gson fills id and title from the server, and the Parcelable methods carry just those two between
 * components. The Parcel constructor must read in the order writeToParcel writes: a marker byte
 * for id, then the id when present, then the title.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A facility, listed on a project and offered as a filter choice. selected is local filter state;
 * it is neither sent by the server nor parcelled.
 */
public class FacilityModel implements Parcelable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    private boolean selected;

    /**
     * selected is not restored here, so an unparcelled facility always starts unticked.
     */
    public FacilityModel(Parcel in) {
        // Byte 0 means the id was null and no int follows. Byte 1 means an int follows, so an id
        // of 5 is read as 1, then 5.
        id = in.readByte() == 0 ? null : in.readInt();
        title = in.readString();
    }

    public static final Creator<FacilityModel> CREATOR = new Creator<FacilityModel>() {
        @Override
        public FacilityModel createFromParcel(Parcel in) {
            return new FacilityModel(in);
        }

        @Override
        public FacilityModel[] newArray(int size) {
            return new FacilityModel[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        parcel.writeString(title);
    }
}
