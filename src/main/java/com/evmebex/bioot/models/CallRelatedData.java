/*
 * Carries three display titles, for a developer, a project and a property, read by Gson from
 * snake_case JSON keys, and moves them across an Android Parcel as three strings.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CallRelatedData implements Parcelable {
    @SerializedName("developer_title")
    private String developerTitle;
    @SerializedName("project_title")
    private String projectTitle;
    @SerializedName("property_title")
    private String propertyTitle;

    /**
     * Reads the strings in the order writeToParcel writes them: developer, project, property.
     * Parcel strings may be null, so a title that was null on write is null again on read.
     */
    public CallRelatedData(Parcel in) {
        developerTitle = in.readString();
        projectTitle = in.readString();
        propertyTitle = in.readString();
    }

    public static final Creator<CallRelatedData> CREATOR = new Creator<CallRelatedData>() {
        @Override
        public CallRelatedData createFromParcel(Parcel in) {
            return new CallRelatedData(in);
        }

        @Override
        public CallRelatedData[] newArray(int size) {
            return new CallRelatedData[size];
        }
    };

    public String getDeveloperTitle() {
        return developerTitle;
    }

    public void setDeveloperTitle(String developerTitle) {
        this.developerTitle = developerTitle;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public String getPropertyTitle() {
        return propertyTitle;
    }

    public void setPropertyTitle(String propertyTitle) {
        this.propertyTitle = propertyTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the parcel layout; reordering these three lines without the constructor
        // would swap titles silently, since all three are Strings.
        dest.writeString(developerTitle);
        dest.writeString(projectTitle);
        dest.writeString(propertyTitle);
    }
}
