/*
 * Maps an error reply with a message, a success flag and a nested errors object of per-field
 * messages. In that object, email and phone are lists of strings, and login, forgot_password and
 * old_password are single strings. Gson fills the outer fields and the nested Errors, and any key
 * missing from the JSON stays null.
 */
package com.evmebex.bioot.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorModel {
    @SerializedName("errors")
    private Errors errors;
    @SerializedName("message")
    private String message;
    /**
     * This is a boxed Boolean, so it is null when the key is missing, and unboxing it directly
     * would throw.
     */
    @SerializedName("success")
    private Boolean success;

    public Errors getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setErrors(Errors errors) {
        this.errors = errors;
    }

    public void setMessage(Errors errors) {
        this.errors = errors;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    @Keep
    public static class Errors {
        /**
         * Email and phone arrive as arrays while the other three keys are single strings; if the
         * JSON shape does not match, Gson fails to parse.
         */
        @SerializedName("email")
        private List<String> email = null;
        @SerializedName("phone")
        private List<String> phone = null;
        @SerializedName("login")
        private String login = null;

        public List<String> getEmail() {
            return email;
        }

        public String getForgot_password() {
            return forgot_password;
        }

        public String getLogin() {
            return login;
        }

        public String getOld_password() {
            return old_password;
        }

        public List<String> getPhone() {
            return phone;
        }

        public void setEmail(List<String> email) {
            this.email = email;
        }

        public void setForgot_password(String forgot_password) {
            this.forgot_password = forgot_password;
        }

        public void setLogin(String login) {
            this.login = login;
        }

        public void setOld_password(String old_password) {
            this.old_password = old_password;
        }

        public void setPhone(List<String> phone) {
            this.phone = phone;
        }

        /**
         * These fields are declared after the accessors, which has no effect on mapping, since
         * Gson matches by the SerializedName keys.
         */
        @SerializedName("forgot_password")
        private String forgot_password = null;
        @SerializedName("old_password")
        private String old_password = null;
    }
}
