package com.evmebex.bioot.models;

import ja.b_2;

import java.util.List;

/**
 * Reply from the Nominatim geocoding service. Every field may be null, and boundingbox starts
 * null.
 */
public class NominatimResponse {
    @b_2("address")
    private NominatimAddress nominatimAddress;
    @b_2("boundingbox")
    private List<String> boundingbox = null;
    @b_2("display_name")
    private String displayName;
    /**
     * lat and lon are strings, so callers must parse them, for example "30.05" to the double
     * 30.05.
     */
    @b_2("lat")
    private String lat;
    @b_2("licence")
    private String licence;
    @b_2("lon")
    private String lon;
    /**
     * osmId is a Long because these ids can go past the int range. placeId stays an Integer.
     */
    @b_2("osm_id")
    private Long osmId;
    @b_2("osm_type")
    private String osmType;
    @b_2("place_id")
    private Integer placeId;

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
