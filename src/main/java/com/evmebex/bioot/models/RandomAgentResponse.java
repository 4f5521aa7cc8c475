/*
 * Gson target for an envelope whose response carries a single agent, and also Parcelable so it can
 * pass between components. Only success and message cross a Parcel. The response field is neither
 * written nor read, so an instance rebuilt from a Parcel has a null response.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RandomAgentResponse implements Parcelable {

    public static final Parcelable.Creator<RandomAgentResponse> CREATOR = new Parcelable.Creator<RandomAgentResponse>() {
        @Override
        public RandomAgentResponse createFromParcel(Parcel source) {
            return new RandomAgentResponse(source);
        }

        @Override
        public RandomAgentResponse[] newArray(int size) {
            return new RandomAgentResponse[size];
        }
    };
    @SerializedName("message")
    private String message;
    @SerializedName("response")
    private RandomAgentData response;
    @SerializedName("success")
    private Boolean success;

    /**
     * Decodes the three-state byte from writeToParcel: 0 gives null, 1 gives true and any other
     * value gives false, so a written false (2) reads back as false.
     */
    public RandomAgentResponse(Parcel in) {
        byte tmpSuccess = in.readByte();
        this.success = tmpSuccess == 0 ? null : tmpSuccess == 1;
        this.message = in.readString();
    }

    public String getMessage() {
        return message;
    }

    public RandomAgentData getResponse() {
        return response;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(RandomAgentData response) {
        this.response = response;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes the boxed Boolean in one byte (null as 0, true as 1, false as 2), keeping null
        // distinct from false.
        dest.writeByte((byte) (this.success == null ? 0 : this.success ? 1 : 2));
        dest.writeString(this.message);
    }
}
