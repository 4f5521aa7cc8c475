/*
 * Describes a developer entry parsed by Gson, with a nested DeveloperData under "data", and makes
 * it Parcelable. writeToParcel and the Parcel constructor share one order: data, logo, id,
 * isVerified, title, rate, property_counts. The nullable integers each carry a presence byte,
 * while rate and property_counts are primitives written directly.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Developer implements Parcelable {
    @SerializedName("data")
    private DeveloperData data;
    @SerializedName("logo")
    private String logo;

    @SerializedName("id")
    private Integer id;

    @SerializedName("is_verified")
    private Integer isVerified;
    @SerializedName("title")
    private String title;

    /**
     * The primitive float here and the int below default to 0 when the JSON omits them, so a real
     * 0 cannot be told apart from a missing value.
     */
    @SerializedName("rate")
    private float rate;

    @SerializedName("property_counts")
    private int property_counts;

    /**
     * Mirrors writeToParcel step by step. For id and isVerified, a 0 byte means null and skips the
     * int, and any other byte is followed by the value.
     */
    public Developer(Parcel in) {
        // DeveloperData's class loader lets the parcel locate the CREATOR for the nested object.
        data = in.readParcelable(DeveloperData.class.getClassLoader());
        logo = in.readString();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            isVerified = null;
        } else {
            isVerified = in.readInt();
        }
        title = in.readString();
        // rate and property_counts have no presence byte because primitives are never null.
        rate = in.readFloat();
        property_counts = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeString(logo);
        // Same presence-byte scheme the constructor expects: id 12 writes byte 1 then int 12,
        // while a null id writes byte 0 alone.
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        if (isVerified == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(isVerified);
        }
        dest.writeString(title);
        dest.writeFloat(rate);
        dest.writeInt(property_counts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Developer> CREATOR = new Creator<Developer>() {
        @Override
        public Developer createFromParcel(Parcel in) {
            return new Developer(in);
        }

        @Override
        public Developer[] newArray(int size) {
            return new Developer[size];
        }
    };

    @SerializedName("agent")
    public DeveloperData getData() {
        return data;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsVerified() {
        return isVerified;
    }

    public String getLogo() {
        return logo;
    }

    public int getProperty_counts() {
        return property_counts;
    }

    public float getRate() {
        return rate;
    }

    public String getTitle() {
        return title;
    }

    public void setData(DeveloperData data) {
        this.data = data;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsVerified(Integer isVerified) {
        this.isVerified = isVerified;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setProperty_counts(int property_counts) {
        this.property_counts = property_counts;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
