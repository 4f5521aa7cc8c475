/*
 * Wraps the list of chats found under the JSON key "data" and carries it through a parcel as a
 * typed list of ChatModel.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatResponseData implements Parcelable {

    @SerializedName("data")
    private List<ChatModel> data = null;

    public ChatResponseData(Parcel in) {
        // createTypedArrayList builds each element with ChatModel.CREATOR. It returns null when
        // writeTypedList was given a null list, so data can stay null after a round trip.
        data = in.createTypedArrayList(ChatModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatResponseData> CREATOR = new Creator<ChatResponseData>() {
        @Override
        public ChatResponseData createFromParcel(Parcel in) {
            return new ChatResponseData(in);
        }

        @Override
        public ChatResponseData[] newArray(int size) {
            return new ChatResponseData[size];
        }
    };

    public List<ChatModel> getData() {
        return data;
    }

    public void setData(List<ChatModel> data) {
        this.data = data;
    }

}
