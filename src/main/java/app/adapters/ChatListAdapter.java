package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ChatModel;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.User;

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.databinding.ChatItemBinding;
import app.databinding.ChatItemBindingBase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Retrofit;

public final class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int READ_MESSAGE = 1;
    private static final int UNREAD_MESSAGE = 2;

    public final List<ChatModel> chatModels;
    public Activity activity;
    public ApiService presenter;
    public String locale = "";

    /**
     * The constructor reads the saved token to build the API service, and reads the saved language
     * to format dates. That language defaults to the device's language.
     */
    public ChatListAdapter(List<ChatModel> chatModels, Activity editAppointmentActivity) {
        this.chatModels = chatModels;
        this.activity = editAppointmentActivity;
        Context context = this.activity;
        TokenData tokenData = new Gson().fromJson(context.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        Retrofit factory =
                RetrofitFactory.create(tokenData,
                        this.activity);
        presenter = factory.create(ApiService.class);
        locale = this.activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case READ_MESSAGE:
                ChatItemBinding chatReadItemBinding =
                        (ChatItemBinding) BindingUtils.inflate(
                                parent,
                                R.layout.chat_read_item,
                                parent,
                                false,
                                null);
                return new ReadChatHolder(chatReadItemBinding);
            case UNREAD_MESSAGE:
                ChatItemBindingBase chatUnreadItemBinding =
                        (ChatItemBindingBase) BindingUtils.inflate(
                                parent,
                                R.layout.chat_unread_item,
                                parent,
                                false,
                                null);
                return new UnreadChatHolder(chatUnreadItemBinding);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatModel model = this.chatModels.get(position);
        Gson jsonParser = new Gson();
        String c = jsonParser.toJson(model);
        String parseDateString = model.getLastMessage().getDate() + " " + model.getLastMessage().getTime();
        System.out.println("parseDate----input " + parseDateString);
        // Chat list dates use a 24-hour, dash-separated pattern, which differs from the message
        // rows. For example, the time part "14:05" parses with no AM/PM marker.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat parseSdf = new SimpleDateFormat("dd-MM-yyyy HH:mm", new Locale("en"));
        // On a parse failure date stays null, and the error is only logged.
        Date date = null;
        try {
            date = parseSdf.parse(parseDateString);
        } catch (ParseException e) {
            System.out.println("parseDate---- " + position + " " + e.getMessage());
        }

        // The output uses the saved language, so weekday and month names come out in that
        // language.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat out = new SimpleDateFormat("EEE, dd MMM, yyyy hh:mm a", new Locale(locale));
        String outputDate = date != null ? out.format(date) : parseDateString;
        System.out.println("parseDate----out " + position + " " + outputDate);
        System.out.println("user------ " + position + " " + outputDate + " " + c);
        switch (holder.getItemViewType()) {
            // Both holder types get the stored user's type, read from preferences, not a value
            // from the chat model.
            case UNREAD_MESSAGE:
                ((UnreadChatHolder) holder).binding.setChat(model);
                ((UnreadChatHolder) holder)
                        .binding
                        .dateText
                        .setText(outputDate);
                ((UnreadChatHolder) holder)
                        .binding
                        .setSenderName(new Gson().fromJson(this.activity.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class).getType());
                break;
            case READ_MESSAGE:
                ((ReadChatHolder) holder).binding.setChat(model);
                ((ReadChatHolder) holder)
                        .binding
                        .countText
                        .setText(outputDate);
                ((ReadChatHolder) holder)
                        .binding
                        .setTitle(new Gson().fromJson(this.activity.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class).getType());
                break;
        }
        // Every row gets the same listener kind, whatever its view type.
        holder.itemView.setOnClickListener(new MultiActionClickListener(this, model, 2));
    }


    /**
     * The id is the position, so it changes whenever rows shift.
     */
    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return this.chatModels != null ? this.chatModels.size() : 0;
    }

    /**
     * An unread count of zero gives READ_MESSAGE and a positive count gives UNREAD_MESSAGE. A
     * negative count falls through to 0, which matches neither constant.
     */
    @Override
    public int getItemViewType(int position) {
        ChatModel model = chatModels.get(position);
        if (model.getUnreadMessagesCount() == 0)
            return READ_MESSAGE;
        else if (model.getUnreadMessagesCount() > 0)
            return UNREAD_MESSAGE;
        return 0;
    }

    public static final class ReadChatHolder extends RecyclerView.ViewHolder {
        public final ChatItemBinding binding;

        public ReadChatHolder(ChatItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    public static final class UnreadChatHolder extends RecyclerView.ViewHolder {
        public final ChatItemBindingBase binding;

        public UnreadChatHolder(ChatItemBindingBase b) {
            super(b.getRoot());
            binding = b;
        }

    }
}
