package com.evmebex.bioot.models;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One support ticket. status is one of "new", "waiting for admin reply", "waiting for user reply",
 * "closed by admin" or "closed by user". id is a primitive so that it goes into an Intent as an
 * int extra. A ticket read on its own also carries its attachments and replies.
 */
public class TicketModel {
    @SerializedName("id")
    private int id;
    @SerializedName("subject")
    private String subject;
    @SerializedName("description")
    private String description;
    @SerializedName("status")
    private String status;
    @SerializedName("last_reply_date")
    private String last_reply_date;
    @SerializedName("attachments")
    private Attachments attachments;
    @SerializedName("replies")
    private Replies replies;

    public int getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getLast_reply_date() {
        return last_reply_date;
    }

    public Attachments getAttachments() {
        return attachments;
    }

    public Replies getReplies() {
        return replies;
    }

    /**
     * The files attached to the ticket when it was opened, under "data".
     */
    public static class Attachments {
        @SerializedName("data")
        private List<AttachmentModel> data;

        public List<AttachmentModel> getData() {
            return data;
        }
    }

    public static DiffUtil.ItemCallback<TicketModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<TicketModel>() {
        @Override
        public boolean areItemsTheSame(TicketModel oldItem, TicketModel newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(TicketModel oldItem, TicketModel newItem) {
            return oldItem.equals(newItem);
        }
    };
}
