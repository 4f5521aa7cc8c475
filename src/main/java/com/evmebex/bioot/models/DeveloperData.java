/*
 * Holds one developer as listed in filter results. Gson fills id, logo, verification, title,
 * ratings, property count and a nested agent, while isSelected is a local selection flag. The
 * Parcel constructor reads exactly the sequence writeToParcel writes: id, logo, isVerified, title,
 * rate, property_counts, agent, isSelected, client_rate. DIFF_CALLBACK lets a list adapter match
 * rows by id and treats contents as equal only for the same instance, because equals keeps Object
 * identity.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

public class DeveloperData  implements Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("logo")
    private String logo;

    @SerializedName("is_verified")
    private Integer isVerified;
    @SerializedName("title")
    private String title;

    @SerializedName("rate")
    private float rate;

    @SerializedName("property_counts")
    private int property_counts;


    @SerializedName("agent")
    private AgentData agent;


    /**
     * Has no SerializedName, so Gson fills it only from a JSON key spelled isSelected and
     * otherwise it starts false. setSelected changes it, and the parcel keeps it as a single byte.
     */
    private boolean isSelected;

    /**
     * This is a primitive float, so a missing client_rate reads as 0.0, just as rate does.
     */
    @SerializedName("client_rate")
    private float client_rate;

    public DeveloperData(Parcel in) {
        // A 0 byte restores null without reading an int. Any other byte means an int follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        logo = in.readString();
        if (in.readByte() == 0) {
            isVerified = null;
        } else {
            isVerified = in.readInt();
        }
        title = in.readString();
        rate = in.readFloat();
        property_counts = in.readInt();
        // The AgentData class loader lets readParcelable find the nested agent's CREATOR. The
        // agent sits between property_counts and isSelected on both sides.
        agent = (AgentData) in.readParcelable(AgentData.class.getClassLoader());
        // Any nonzero byte restores true, matching the 1 that writeToParcel writes for true and
        // the 0 it writes for false.
        isSelected = in.readByte() != 0;
        client_rate = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id 12 writes byte 1 then int 12, while a null id writes byte 0 alone, which is the
        // layout the constructor checks before reading.
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        dest.writeString(logo);
        if (isVerified == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(isVerified);
        }
        dest.writeString(title);
        dest.writeFloat(rate);
        dest.writeInt(property_counts);
        dest.writeParcelable(agent, flags);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeFloat(client_rate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeveloperData> CREATOR = new Creator<DeveloperData>() {
        @Override
        public DeveloperData createFromParcel(Parcel in) {
            return new DeveloperData(in);
        }

        @Override
        public DeveloperData[] newArray(int size) {
            return new DeveloperData[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public AgentData getAgent() {
        return agent;
    }

    public float getClient_rate() {
        return client_rate;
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setAgent(AgentData agent) {
        this.agent = agent;
    }

    public void setClient_rate(float client_rate) {
        this.client_rate = client_rate;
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

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Items match by id, but contents match only when both arguments are the same object. A list
     * rebuilt from new instances therefore rebinds every row even if nothing changed.
     */
    public static DiffUtil.ItemCallback<DeveloperData> DIFF_CALLBACK = new DiffUtil.ItemCallback<DeveloperData>() {
        @Override
        public boolean areItemsTheSame(DeveloperData oldItem, DeveloperData newItem) {
            // The old item's id must be non-null, since equals is called on it.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(DeveloperData oldItem, DeveloperData newItem) {
            return oldItem.equals(newItem);
        }

    };
}
