/*
 * Describes one feature entry: an id, title, value, property id, feature id and an icon string.
 * Gson parses it, and it travels between Android components as a Parcelable. The Parcel
 * constructor must read fields in exactly the order and format that writeToParcel writes them, or
 * every later field is misread.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FeatureModel implements Parcelable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;
    @SerializedName("property_id")
    private Integer propertyId;
    @SerializedName("feature_id")
    private Integer featureId;
    @SerializedName("icon")
    private String icon;

    /**
     * Each nullable Integer comes after a flag byte: 0 means null and no int follows, and any
     * other value means an int follows. For example, id 7 is read as byte 1 and then int 7.
     */
    public FeatureModel(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // Strings need no flag byte because Parcel strings already carry null.
        title = in.readString();
        value = in.readString();
        if (in.readByte() == 0) {
            propertyId = null;
        } else {
            propertyId = in.readInt();
        }
        if (in.readByte() == 0) {
            featureId = null;
        } else {
            featureId = in.readInt();
        }
        icon = in.readString();
    }

    public static final Creator<FeatureModel> CREATOR = new Creator<FeatureModel>() {
        @Override
        public FeatureModel createFromParcel(Parcel in) {
            return new FeatureModel(in);
        }

        @Override
        public FeatureModel[] newArray(int size) {
            return new FeatureModel[size];
        }
    };

    public Integer getFeatureId() {
        return featureId;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPropertyId() {
        return propertyId;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setFeatureId(Integer featureId) {
        this.featureId = featureId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPropertyId(Integer propertyId) {
        this.propertyId = propertyId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Mirrors the constructor by writing flag 0 for null, or 1 followed by the value. For
        // example, propertyId 12 writes 1 then 12, while a null propertyId writes only 0.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        parcel.writeString(title);
        parcel.writeString(value);
        if (propertyId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(propertyId);
        }
        if (featureId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(featureId);
        }
        // The icon is written last, matching the last read in the constructor; a new field must go
        // at the same position in both methods.
        parcel.writeString(icon);
    }
}
