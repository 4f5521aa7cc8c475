/*
 * Plain holder for a success flag, a message and a list of strings, set through its constructor
 * and carrying no Gson annotations.
 */
package com.evmebex.bioot.models;

import java.util.ArrayList;

public class OriginalModel {

    /**
     * This is a primitive boolean, so it can never be null, unlike the boxed success fields
     * elsewhere.
     */
    private boolean success;
    private String message;
    private ArrayList<String> response;

    public OriginalModel(boolean success, String message, ArrayList<String> response) {
        this.success = success;
        this.message = message;
        // Stores the caller's list reference, so later changes to that list show through
        // getResponse.
        this.response = response;
    }


    public String getMessage() {
        return message;
    }

    public ArrayList<String> getResponse() {
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(ArrayList<String> response) {
        this.response = response;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
