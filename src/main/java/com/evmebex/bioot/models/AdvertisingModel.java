/*
 * Gson fills one advert from JSON, and each field stays null when its key is missing. A tap
 * handler reads target first and then picks the matching getter among getLink, getProperty,
 * getProject and getDeveloper, so it must still allow for a null result from that getter. title,
 * description and photo are the plain strings shown on the advert itself.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

/**
 * One advert. target is "property", "project", "developer" or "link" and names the field that a
 * tap opens.
 */
public class AdvertisingModel {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("photo")
    private String photo;
    @SerializedName("target")
    private String target;
    @SerializedName("link")
    private String link;
    @SerializedName("property")
    private PropertyDataAds property;
    @SerializedName("project")
    private ProjectDataAds project;
    @SerializedName("developer")
    private Developer developer;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTarget() {
        return target;
    }

    public String getLink() {
        return link;
    }

    public PropertyDataAds getProperty() {
        return property;
    }

    public ProjectDataAds getProject() {
        return project;
    }

    public Developer getDeveloper() {
        return developer;
    }
}
