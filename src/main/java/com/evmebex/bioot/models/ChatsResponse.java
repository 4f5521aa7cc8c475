/*
 * Models the chat list response envelope: a success flag, a server message and the
 * ChatResponseData payload under "response". It is Parcelable so the whole response can be handed
 * on. The Parcel constructor reads success, message and response in the same order writeToParcel
 * writes them.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChatsResponse implements Parcelable {

    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("response")
    private ChatResponseData response;

    public ChatsResponse(Parcel in) {
        byte tmpSuccess = in.readByte();
        // Byte 0 restores null and 1 restores true. Any other value, such as the 2 written for
        // false, restores false.
        success = tmpSuccess == 0 ? null : tmpSuccess == 1;
        message = in.readString();
        // The nested payload is rebuilt through ChatResponseData's CREATOR, which in turn rebuilds
        // every ChatModel in its list.
        response = in.readParcelable(ChatResponseData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success == null ? 0 : success ? 1 : 2));
        // writeString accepts a null message, and readString returns it as null.
        dest.writeString(message);
        dest.writeParcelable(response, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatsResponse> CREATOR = new Creator<ChatsResponse>() {
        @Override
        public ChatsResponse createFromParcel(Parcel in) {
            return new ChatsResponse(in);
        }

        @Override
        public ChatsResponse[] newArray(int size) {
            return new ChatsResponse[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public ChatResponseData getResponse() {
        return response;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(ChatResponseData response) {
        this.response = response;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
