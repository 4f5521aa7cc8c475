/*
 * Binds ticket replies into ticket_reply_item rows. Each bind sets the reply, and sets a User
 * parsed with Gson from the JSON stored under "userModel". It shows the attachment image only when
 * the reply has one and loads it through ImageLoader. The image's clicks go to an
 * ItemClickListener with this adapter, the reply and code 6.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.RepliesModel;
import com.evmebex.bioot.models.User;

import app.databinding.RepliesBinding;
import app.click.ImageLoader;

import com.google.gson.Gson;

import java.util.List;

public final class ReplyAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is used directly, not copied.
     */
    public final List<RepliesModel> replies;
    public Activity activity;


    public ReplyAdapter(Activity activity, List<RepliesModel> replies) {
        this.replies = replies;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RepliesBinding binding = (RepliesBinding) BindingUtils.inflate(parent, R.layout.ticket_reply_item, parent, false, null);
        return new ReplyViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        ReplyViewHolder binding = (ReplyViewHolder) holder;

        final RepliesModel reply = replies.get(position);

        // Prints to standard output on every bind, including the reply text and attachment value.
        System.out.println("onBindViewHolder----- " + position + " " + reply.getReply() + " " + reply.getAttachment());


        binding.binding.setReply(reply);
        // The JSON is parsed again on every bind. With nothing stored, getString returns null and
        // Gson.fromJson returns null, so the binding gets a null user.
        binding.binding.setUser(new Gson().fromJson(activity.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class));


        // INVISIBLE, unlike GONE, keeps the image's space in the layout for replies without an
        // attachment.
        binding.binding.attachmentImage.setVisibility(reply.getAttachment() == null ? View.INVISIBLE : View.VISIBLE);
        // Called for every row, with a null attachment too, so a recycled image view is always
        // handed the current reply's value.
        ImageLoader.load(binding.binding.attachmentImage, reply.getAttachment());
        binding.binding.attachmentImage.setOnClickListener(new ItemClickListener(this, reply,6));


    }

    public static final class ReplyViewHolder extends RecyclerView.ViewHolder {
        public final RepliesBinding binding;

        public ReplyViewHolder(RepliesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
