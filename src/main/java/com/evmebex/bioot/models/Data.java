/*
 * Plain Gson mapping of a user-like record with id, name, email, phone, image and lang. It is
 * neither Parcelable nor used with DiffUtil.
 */
package com.evmebex.bioot.models;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: a string, a number as Double, a
     * nested map, or null. Callers must check the runtime type before using it.
     */
    @SerializedName("phone")
    private Object phone;
    /**
     * Uses the same Object typing as phone, so the Java type of the value follows the JSON, and
     * casting it without a check can fail.
     */
    @SerializedName("image")
    private Object image;
    @SerializedName("lang")
    private String lang;

    public String getEmail() {
        return email;
    }

    public Integer getId() {
        return id;
    }

    public Object getImage() {
        return image;
    }

    public String getLang() {
        return lang;
    }

    public String getName() {
        return name;
    }

    public Object getPhone() {
        return phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }
}
