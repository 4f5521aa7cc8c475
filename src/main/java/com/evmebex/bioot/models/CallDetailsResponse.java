/*
 * Holds a response's success flag, message and CallDetailsData payload as Gson maps them from
 * JSON. The Parcel constructor and writeToParcel share one layout: a tri-state byte for success,
 * then the message string.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CallDetailsResponse implements Parcelable {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("response")
    private CallDetailsData response;

    public CallDetailsResponse(Parcel in) {
        byte tmpSuccess = in.readByte();
        // 0 restores null and 1 restores true; the 2 written for false restores false.
        success = tmpSuccess == 0 ? null : tmpSuccess == 1;
        message = in.readString();
    }

    public static final Creator<CallDetailsResponse> CREATOR = new Creator<CallDetailsResponse>() {
        @Override
        public CallDetailsResponse createFromParcel(Parcel in) {
            return new CallDetailsResponse(in);
        }

        @Override
        public CallDetailsResponse[] newArray(int size) {
            return new CallDetailsResponse[size];
        }
    };

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CallDetailsData getResponse() {
        return response;
    }

    public void setResponse(CallDetailsData response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes success as 0 for null, 1 for true and 2 for false; this must stay in the order
        // the constructor reads.
        dest.writeByte((byte) (success == null ? 0 : success ? 1 : 2));
        dest.writeString(message);
    }
}
