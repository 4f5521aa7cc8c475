/*
 * Holds one project as Gson decodes it from JSON keys, and lets it travel between Android
 * components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, with a flag byte before the id and before the property count, so any
 * new field must sit at the same position in both. DIFF_CALLBACK lets a RecyclerView list adapter
 * match projects by id and decide whether a row needs rebinding.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

public class ProjectModel implements Parcelable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("logo")
    private final String logo;
    @SerializedName("property_counts")
    private int propertyCounts;
    @SerializedName("description")
    private final String description;
    @SerializedName("developer")
    private Developer developer;
    @SerializedName("facilities")
    private Facilities facilities;
    @SerializedName("agent")
    private AgentData agent;

    /**
     * Rebuilds a project from a parcel produced by writeToParcel; each read consumes the next
     * value, so reordering any line shifts every later field.
     */
    public ProjectModel(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        title = in.readString();
        logo = in.readString();
        // A zero flag means no int follows and the count is 0; otherwise the int after the flag is
        // the count.
        propertyCounts = in.readByte() == 0 ? 0 : in.readInt();
        description = in.readString();
        // Nested objects are read with their own class loaders, so their Parcel formats must stay
        // in step with the writes below.
        developer = in.readParcelable(Developer.class.getClassLoader());
        facilities = in.readParcelable(Facilities.class.getClassLoader());
        agent = in.readParcelable(AgentData.class.getClassLoader());
    }

    public static final Creator<ProjectModel> CREATOR = new Creator<ProjectModel>() {
        @Override
        public ProjectModel createFromParcel(Parcel in) {
            return new ProjectModel(in);
        }

        @Override
        public ProjectModel[] newArray(int size) {
            return new ProjectModel[size];
        }
    };

    public AgentData getAgent() {
        return agent;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object obj) {
        // Defers to Object identity, so two separately decoded projects with equal fields are
        // still unequal.
        return super.equals(obj);
    }

    public Developer getDeveloper() {
        return developer;
    }

    public Facilities getFacilities() {
        return facilities;
    }

    public Integer getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public int getPropertyCounts() {
        return propertyCounts;
    }

    public String getTitle() {
        return title;
    }

    public void setAgent(AgentData agent) {
        this.agent = agent;
    }

    public void setDeveloper(Developer developer) {
        this.developer = developer;
    }

    public void setFacilities(Facilities facilities) {
        this.facilities = facilities;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPropertyCounts(int propertyCounts) {
        this.propertyCounts = propertyCounts;
    }

    public void setTitle(String title) {
        this.title = title;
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
        dest.writeString(logo);
        // A count of 0 is written as the single flag byte 0; for 5 the parcel gets byte 1 then int
        // 5, and the constructor reads either back as the same number.
        if (propertyCounts == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(propertyCounts);
        }
        dest.writeString(description);
        dest.writeParcelable(developer, flags);
        dest.writeParcelable(facilities, flags);
        dest.writeParcelable(agent, flags);
    }

    public static DiffUtil.ItemCallback<ProjectModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<ProjectModel>() {
        @Override
        public boolean areItemsTheSame(ProjectModel oldItem, ProjectModel newItem) {
            // Compares ids with Integer.equals, so boxed values such as 1000 and 1000 match even
            // when they are distinct objects.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(ProjectModel oldItem, ProjectModel newItem) {
            // Given equals above, contents count as the same only when both arguments are one
            // instance, so a freshly fetched list reports every matched row as changed.
            return oldItem.equals(newItem);
        }
    };
}
