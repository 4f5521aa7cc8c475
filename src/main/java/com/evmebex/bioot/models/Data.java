package com.evmebex.bioot.models;

import ja.b_2;

/**
 * Plain user record that is not parcelled.
 */
public class Data {
    @b_2("id")
    private Integer id;
    @b_2("name")
    private String name;
    @b_2("email")
    private String email;
    /**
     * phone and image are typed Object, so callers must check the runtime type before casting.
     */
    @b_2("phone")
    private Object phone;
    @b_2("image")
    private Object image;
    @b_2("lang")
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
