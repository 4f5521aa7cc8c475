/*
 * Shows one support ticket, fetched by the id in the intent, with its attachments in a horizontal
 * strip and its replies in a vertical list. onCreate builds the API client from the stored token,
 * wires the buttons and calls loadTicket, which binds the answer and swaps the placeholder for the
 * content. A file picked through openPicker comes back in onActivityResult and is held in
 * attachment until a reply is sent. CommentCallback and CloseTicketCallback run after those
 * requests, dismiss the shared progress dialog and call loadTicket again, so the screen shows the
 * server's current state.
 */
package com.evmebex.bioot.ui.tickets;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AttachmentModel;
import com.evmebex.bioot.models.RepliesModel;
import com.evmebex.bioot.models.SingleTicketResponse;
import com.evmebex.bioot.models.TicketModel;
import com.evmebex.bioot.models.TokenData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.adapters.AttachmentAdapter;
import app.adapters.ReplyAdapter;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.ActionClickListener2;
import app.click.ActionClickListener3;
import app.click.DialogHelper;
import app.click.ScreenClickListener;
import app.databinding.TicketDetailBinding;
import listeners.ClickHandler;
import models.PickerConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tellarix.unicorn.filepicker.ui.FilePickerActivity;
import base.BaseActivity;

/**
 * One support ticket (extra "ticket", its id) with its attachments and replies. The user can
 * reply, with one picked file or without, and close the ticket from the options button; after
 * either the ticket is read again.
 */
public class TicketViewActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    /** Request code of the file picker. */
    public static final int PICK_FILE = 1;

    public TicketDetailBinding binding;
    public ApiService apiService;
    /**
     * Read from the intent; it is -1 when the extra is absent, and that value is sent to the
     * server unchanged.
     */
    public int ticketId;
    /** The file to send with the next reply, or null. */
    public File attachment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then set as the content view, so binding.getRoot() is the
        // whole screen.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_ticket_view, null, false);
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ticketId = getIntent().getIntExtra("ticket", -1);
        // The token is stored as JSON under the key Token in the Token preferences, and Gson turns
        // it back into TokenData. A missing entry gives null.
        TokenData tokenData = new Gson().fromJson(getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        apiService = RetrofitFactory.create(tokenData, getApplicationContext()).create(ApiService.class);

        binding.repliesList.setLayoutManager(new LinearLayoutManager(this));
        // Attachments scroll sideways and replies scroll downwards.
        binding.messagesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The picked-file row stays hidden until onActivityResult has a file, and the ticket body
        // stays hidden until loadTicket has data.
        binding.contentLayout.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.GONE);

        // The listeners' kinds without a case of their own are this screen's: the options menu,
        // picking a file and dropping the picked file.
        binding.attachButton.setOnClickListener(new ScreenClickListener(this, 14));
        binding.cameraButton.setOnClickListener(new ActionClickListener3(this, 11));
        binding.cameraImage.setOnClickListener(new ClickHandler(this, 15));
        binding.sendButton.setOnClickListener(new ActionClickListener2(this, 16));
        loadTicket();
    }

    public void loadTicket() {
        // The call is asynchronous, and Retrofit delivers both callbacks on the main thread, so
        // they can touch the views directly.
        apiService.getSingleTicket(ticketId).enqueue(new Callback<SingleTicketResponse>() {
            @Override
            public void onResponse(@NonNull Call<SingleTicketResponse> call, @NonNull Response<SingleTicketResponse> response) {
                // An answer without a body or without ticket data changes nothing, so the
                // placeholder stays on screen.
                if (response.body() == null || response.body().getResponse() == null || response.body().getResponse().getData() == null) {
                    return;
                }
                TicketModel ticket = response.body().getResponse().getData();
                binding.shimmerLayout.rootView.setVisibility(View.GONE);
                binding.rootLayout.setVisibility(View.VISIBLE);
                binding.setTicket(ticket);
                // Missing attachment or reply lists become empty lists, so both adapters always
                // get a list.
                List<AttachmentModel> attachments = ticket.getAttachments() != null && ticket.getAttachments().getData() != null
                        ? ticket.getAttachments().getData() : new ArrayList<>();
                List<RepliesModel> replies = ticket.getReplies() != null && ticket.getReplies().getData() != null
                        ? ticket.getReplies().getData() : new ArrayList<>();
                // Each load creates new adapters, which replace what an earlier load showed, such
                // as the list from before a reply was added.
                binding.messagesList.setAdapter(new AttachmentAdapter(TicketViewActivity.this, attachments));
                binding.repliesList.setAdapter(new ReplyAdapter(TicketViewActivity.this, replies));
            }

            @Override
            public void onFailure(@NonNull Call<SingleTicketResponse> call, @NonNull Throwable t) {
                // Only a transport failure lands here. An HTTP error without a body goes through
                // onResponse and stops at the guard there.
                new DialogHelper().showNoInternetToast(TicketViewActivity.this);
            }
        });
    }

    /** Opens the file picker for one file; it comes back in onActivityResult. */
    public void openPicker() {
        // The flag lives in the shared PickerConfig instance, so it stays false for later pickers
        // in this process unless something sets it back.
        PickerConfig.Holder.INSTANCE.selectMultiple = false;
        startActivityForResult(new Intent(this, FilePickerActivity.class), PICK_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FILE && resultCode == RESULT_OK && data != null) {
            // Only the first path is used; for example, if two paths come back, the second is
            // ignored.
            ArrayList<String> paths = data.getStringArrayListExtra("filePaths");
            if (paths != null && !paths.isEmpty()) {
                attachment = new File(paths.get(0));
                // The row that is made visible below shows the file's name, not its path.
                binding.titleText.setText(attachment.getName());
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Request 99 is the storage or media permission asked before opening the picker. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and a denial does nothing.
        if (requestCode == 99 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openPicker();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Outcome of a reply: a sent reply clears the box and the picked file and reads the ticket
     * again, so the reply shows in the list.
     */
    public static final class CommentCallback implements Callback<Void> {
        public final TicketViewActivity activity;

        public CommentCallback(TicketViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
            // The dialog is dismissed before the outcome is checked, so it also closes on HTTP
            // errors.
            DialogHelper.dismissProgressDialog();
            // On an HTTP error, the typed message and the picked file are kept, so the user can
            // send again.
            if (response.isSuccessful()) {
                activity.binding.messageInput.setText(null);
                activity.attachment = null;
                activity.loadTicket();
            }
        }

        @Override
        public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
            DialogHelper.dismissProgressDialog();
            new DialogHelper().showNoInternetToast(activity);
        }
    }

    /**
     * Outcome of closing the ticket: the ticket is read again and shows as closed.
     */
    public static final class CloseTicketCallback implements Callback<Void> {
        public final TicketViewActivity activity;

        public CloseTicketCallback(TicketViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
            DialogHelper.dismissProgressDialog();
            // The ticket is reloaded whether or not the server accepted the close, so the screen
            // shows the ticket's actual state.
            activity.loadTicket();
        }

        @Override
        public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
            DialogHelper.dismissProgressDialog();
            new DialogHelper().showNoInternetToast(activity);
        }
    }
}
