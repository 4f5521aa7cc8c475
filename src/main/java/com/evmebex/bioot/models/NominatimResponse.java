/*
 * Maps a Nominatim (OpenStreetMap) geocoding result: the structured address, display name,
 * coordinates, bounding box, licence text and OSM identifiers. Gson fills each field by its
 * SerializedName key.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NominatimResponse {
    @SerializedName("address")
    private NominatimAddress nominatimAddress;
    /**
     * The bounding box and coordinates arrive as strings, so callers must parse them, for example
     * with Double.parseDouble, before doing any math; a non-numeric value would throw
     * NumberFormatException there.
     */
    @SerializedName("boundingbox")
    private List<String> boundingbox = null;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("lat")
    private String lat;
    @SerializedName("licence")
    private String licence;
    @SerializedName("lon")
    private String lon;
    /**
     * This is a Long rather than an Integer, so ids above 2147483647 still parse without overflow.
     */
    @SerializedName("osm_id")
    private Long osmId;
    @SerializedName("osm_type")
    private String osmType;
    @SerializedName("place_id")
    private Integer placeId;

    /**
     * The accessors say address while the field is nominatimAddress; only the SerializedName key
     * matters for JSON.
     */
    public NominatimAddress getAddress() {
        return nominatimAddress;
    }

    public List<String> getBoundingbox() {
        return boundingbox;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLat() {
        return lat;
    }

    public String getLicence() {
        return licence;
    }

    public String getLon() {
        return lon;
    }

    public Long getOsmId() {
        return osmId;
    }

    public String getOsmType() {
        return osmType;
    }

    public Integer getPlaceId() {
        return placeId;
    }

    public void setAddress(NominatimAddress nominatimAddress) {
        this.nominatimAddress = nominatimAddress;
    }

    public void setBoundingbox(List<String> boundingbox) {
        this.boundingbox = boundingbox;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setOsmId(Long osmId) {
        this.osmId = osmId;
    }

    public void setOsmType(String osmType) {
        this.osmType = osmType;
    }

    public void setPlaceId(Integer placeId) {
        this.placeId = placeId;
    }
}
