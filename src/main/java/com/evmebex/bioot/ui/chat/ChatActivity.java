/*
 * Runs one chat screen between a Client and the other party, keyed in the Realtime Database as
 * chat/<receiverId>_<senderId>. onCreate reads the logged-in user from the "userModel" preference
 * and the counterpart from intent extras. It then attaches listeners for the message list and for
 * the other side's typing flag, and writes its own typing flag as the input changes. Menu actions
 * and sends go through ApiService calls whose callbacks, several in their own classes, read and
 * change this activity's public fields. Attachments pass through onPosition, a permission request,
 * a picker or the camera, onActivityResult and loadAttachment; location messages go to the server
 * first and are mirrored into the database on success.
 */
package com.evmebex.bioot.ui.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.iceteck.silicompressorr.SiliCompressor;
import com.evmebex.bioot.MainActivity;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AgentModel;
import com.evmebex.bioot.models.ChatMessage;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.models.SendMessageResponse;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.UnReadCountModel;
import com.evmebex.bioot.models.User;
import com.evmebex.bioot.ui.RateCompany;
import com.evmebex.bioot.ui.agent.AgentMainActivity;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import app.adapters.ChatMessagesAdapter;
import app.api.RetrofitFactory;
import app.api.ApiService;
import app.chat.listeners.ConfirmClickListener;
import badge.ChatBadge;
import base.BaseActivity;
import app.click.ActionClickListener2;
import app.click.DialogHelper;
import app.click.ScreenClickListener;
import androidx.databinding.DataBindingUtil;
import app.databinding.ChatFragmentBinding;
import image.compress.ImageCompressor;
import app.callback.PositionCallback;
import notifications.ActiveChat;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.imaging.FileUtils;

/**
 * Acts as its own PositionCallback for the attachment sheet and as the Google API client and
 * location callback; of these, only onPosition and onLocationChanged contain logic.
 */
public class ChatActivity extends BaseActivity implements PositionCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Base for the request codes. Permission codes 99, 100 and 101 launch the media picker, the
     * camera and the PDF picker, whose results come back one code higher (100, 101, 102).
     * Permission code 102 sends the location, so 100, 101 and 102 each mean different things in
     * onRequestPermissionsResult and in onActivityResult.
     */
    public static final int DEFAULT_FLAG = 0;

    public ChatFragmentBinding binding;
    public String draftText = "";
    /**
     * Shared by reference with messageAdapter, so the messages listener clears and refills this
     * same list instead of replacing it; reassigning the field would leave the adapter showing the
     * old list.
     */
    public ArrayList<ChatMessage> messages = new ArrayList<>();
    public ChatMessagesAdapter messageAdapter;
    /**
     * Set to false by the first messages event.
     */
    public boolean initialLoad = true;
    /**
     * Root reference; every database path used here and in the chat callbacks starts below it with
     * chat/<receiverId>_<senderId>.
     */
    public DatabaseReference firebaseRoot;

    /**
     * Created in onCreate, stopped in onPause and released in onDestroy.
     */
    public MediaPlayer chatSound;
    /**
     * Holds the stored user type as text. "Client" selects the client branch throughout, any other
     * value selects the agent branch, and onResume also checks "Agent" and "developer" ignoring
     * case.
     */
    public String userRole = "";
    /**
     * -1 means no chat_id came with the parcelable extras; onCreate then hides the menu button.
     */
    public int chatId = -1;
    public ApiService chatRepository;
    public AgentModel agentModel;
    public DeveloperData developerData;
    /**
     * The value "chat" makes one extra menu item visible (index 5 for Clients, 4 otherwise), and
     * the value is sent with each location message.
     */
    public String chatType = "chat";
    /**
     * Compared ignoring case. "closed" or "expiered" hides most menu items, and "suspended" makes
     * onResume hide the contact icons and show emailText.
     */
    public String status = "";
    /**
     * 0 means the menu offers mute, 1 means it offers unmute; MenuActionCallback flips the value
     * after the server answers the toggle.
     */
    public int agentMuteState, clientMuteState;
    /**
     * -1 makes the rate item visible in the menu.
     */
    public float rating;
    /**
     * A blocked chat hides the contact icons in onCreate and shows a blocked notice in onResume;
     * isBlockedByMe chooses which notice.
     */
    public boolean isBlocked = false;
    public boolean isBlockedByMe = false;
    /**
     * Built once in onCreate and cloned before each enqueue, because a Retrofit Call object can be
     * executed only once.
     */
    public Call<Void> sessionCall, agentCall, historyCall;

    /**
     * Pending attachment set by loadAttachment; attachmentType returns to "text" when a send
     * completes or when loading leaves no file.
     */
    public File attachmentFile;
    public String attachmentType = "text";
    public MultipartBody.Part attachmentPart = null;

    /**
     * Set in onCreate. A Client stores its own id in receiverId and the counterpart in senderId,
     * while other roles do the reverse, so both ends build the same database key with the Client's
     * id first. recipientId is set to the counterpart's id just before a location send.
     */
    public String receiverId;
    public String senderId;
    public String recipientId;

    /**
     * Connected in onCreate and disconnected in onDestroy; a location send reads getLastLocation
     * from it.
     */
    public GoogleApiClient locationProvider;
    public Location currentLocation;

    /**
     * Kept so that onDestroy can remove exactly the listeners that onCreate added.
     */
    private DatabaseReference typingRef;
    private ValueEventListener typingListener, messagesListener;
    private ChildEventListener childListener;


    /**
     * On a local "ACTION_FINISH" broadcast, replaces the whole task with a fresh MainActivity and
     * closes this screen. It is registered at the end of onCreate and unregistered in onDestroy.
     */
    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {

            Intent intent2 = null;

            intent2 = new Intent(getApplicationContext(), MainActivity.class);

            // NEW_TASK together with CLEAR_TASK removes every activity in the task, including this
            // one and any screen under it, before MainActivity starts.
            intent2.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent2);

            finish();
        }
    };


    /**
     * Setup order matters: the role and both ids must be known before any database path is built,
     * because each path concatenates receiverId and senderId.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The inflated binding's root becomes the content view, and every view below is reached
        // through this binding.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_chat, null, false);
        setContentView(binding.getRoot());

        com.evmebex.bioot.models.User user = new Gson().fromJson(
                getApplicationContext().getSharedPreferences("userModel",
                        Context.MODE_PRIVATE).getString("userModel", null)
                , com.evmebex.bioot.models.User.class);


        firebaseRoot = FirebaseDatabase.getInstance().getReference();
        chatSound = MediaPlayer.create(ChatActivity.this, R.raw.chat_sound);

        // Builds the API service from the token stored under "Token", so each server call made
        // from this screen uses that session.
        chatRepository = RetrofitFactory.create(
                new Gson().fromJson(getApplicationContext().getSharedPreferences("Token",
                        Context.MODE_PRIVATE).getString("Token", null), TokenData.class), getApplication()).create(ApiService.class);

        // The stored user type is also the layout's label.
        binding.setLabel(new Gson().fromJson(
                getApplicationContext().getSharedPreferences("userModel",
                        Context.MODE_PRIVATE).getString("userModel", null)
                , com.evmebex.bioot.models.User.class).getType());

        // String.valueOf turns a missing type into the text "null", which then takes the
        // non-Client branches.
        userRole = String.valueOf(new Gson().fromJson(
                getApplicationContext().getSharedPreferences("userModel",
                        Context.MODE_PRIVATE).getString("userModel", null)
                , com.evmebex.bioot.models.User.class).getType());

        System.out.println("lllll------isBlocked " + isBlocked);

        // A blocked chat hides the email and call icons at once; onResume later hides them again
        // together with badgeIcon.
        if (getIntent().hasExtra("isBlocked")) {

            isBlocked = getIntent().getExtras().getBoolean("isBlocked", false);
            System.out.println("lllll------iffffff " + isBlocked);

            if (isBlocked) {
                binding.chatIcon.setVisibility(View.GONE);
                binding.callIcon.setVisibility(View.GONE);
            }
        }

        if (getIntent().hasExtra("IS_BLOCKED_MINE")) {
            isBlockedByMe = getIntent().getExtras().getBoolean("IS_BLOCKED_MINE", false);
        }

        // Two entry shapes are accepted. One is a parcelable "agent" with separate extras for chat
        // id, status, type, mute states, rating and developer. The other is a JSON "data" string
        // parsed into an AgentModel that carries its own chat id.
        if (getIntent().hasExtra("agent")) {

            System.out.println("AGENT EXTRAS 1");
            agentModel = getIntent().getExtras().getParcelable("agent");
            getIntent().getExtras().getInt("related_id");
            chatId = getIntent().getExtras().getInt("chat_id", -1);
            if (chatId == -1) {
                binding.menuButton.setVisibility(View.GONE);
            }
            status = getIntent().getExtras().getString("status", "");
            chatType = getIntent().getExtras().getString("type");
            agentMuteState = getIntent().getExtras().getInt("mute_agent");
            clientMuteState = getIntent().getExtras().getInt("mute_client");
            rating = getIntent().getExtras().getFloat("rate");
            developerData = getIntent().getExtras().getParcelable("developer");
            binding.refreshData();

            // In this shape the counterpart's id is agentModel.getId(). Other roles put it in
            // receiverId and their own id in senderId, and a Client does the opposite.
            if (!userRole.equals("Client")) {
                receiverId = String.valueOf(agentModel.getId());
                senderId = String.valueOf(new Gson().fromJson(
                        getApplicationContext().getSharedPreferences("userModel",
                                Context.MODE_PRIVATE).getString("userModel", null)
                        , com.evmebex.bioot.models.User.class).getId());
            } else {
                senderId = String.valueOf(agentModel.getId());
                receiverId = String.valueOf(new Gson().fromJson(
                        getApplicationContext().getSharedPreferences("userModel",
                                Context.MODE_PRIVATE).getString("userModel", null)
                        , com.evmebex.bioot.models.User.class).getId());
            }
        } else {

            System.out.println("AGENT EXTRAS " + getIntent().getParcelableExtra("agent"));
            // In this shape the model carries both ends: getClient_id is the counterpart for
            // non-Clients, and getAgent_id is the counterpart for Clients.
            agentModel = new GsonBuilder().create().fromJson(getIntent().getExtras().getString("data"), AgentModel.class);

            chatId = agentModel.getChat_id();

            if (!userRole.equals("Client")) {
                receiverId = String.valueOf(agentModel.getClient_id());
                senderId = String.valueOf(new Gson().fromJson(
                        getApplicationContext().getSharedPreferences("userModel",
                                Context.MODE_PRIVATE).getString("userModel", null)
                        , com.evmebex.bioot.models.User.class).getId());
            } else {
                senderId = String.valueOf(agentModel.getAgent_id());
                receiverId = String.valueOf(new Gson().fromJson(
                        getApplicationContext().getSharedPreferences("userModel",
                                Context.MODE_PRIVATE).getString("userModel", null)
                        , com.evmebex.bioot.models.User.class).getId());
            }
        }


        // Publishes the open chat's id in a static field for other code to read; onDestroy resets
        // it to -1.
        ActiveChat.chatId = chatId;
        binding.setAgent(agentModel);
        binding.setDeveloper(developerData);



        // The location client connects asynchronously, and its connection callbacks below are
        // empty; the share paths later read getLastLocation from it.
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(getApplicationContext());

        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);

        locationProvider = builder.build();
        locationProvider.connect();




        // Prepared once for reuse. sessionCall toggles mute and agentCall fetches the chat agent.
        // historyCall is a deleteChat request that backs both the leave and the delete menu items,
        // which differ only in their callback.
        sessionCall = chatRepository.toggleChatMute(chatId);

        agentCall = chatRepository.getChatAgent(chatId);

        historyCall = chatRepository.deleteChat(chatId);


        // Marks this chat as read, then refreshes the unread count so that the home-screen badge
        // for the user's role matches.
        chatRepository.markChatAsRead(chatId).clone().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                chatRepository.getUnreadChatsCount().enqueue(new Callback<UnReadCountModel>() {
                    @Override
                    public void onResponse(Call<UnReadCountModel> call, Response<UnReadCountModel> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // Any remaining unread chats show the badge: MainActivity's for
                                // Clients, AgentMainActivity's for other roles. Each badge is a
                                // static field and can be null if that screen has not set it.
                                if (response.body().getResponse().getData().getUnreadedChats() > 0) {

                                    if (new Gson().fromJson(
                                            getApplicationContext().getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null)
                                            , com.evmebex.bioot.models.User.class).getType().equals("Client")) {

                                        ChatBadge mBadge = MainActivity.unreadBadge;
                                        if (mBadge != null) {
                                            mBadge.show();
                                        }


                                    } else {
                                        ChatBadge mBadge = AgentMainActivity.unreadBadge;
                                        if (mBadge != null) {
                                            mBadge.show();
                                        }
                                    }
                                } else {

                                    // With no unread chats left, only the Client badge is hidden;
                                    // the badge for other roles is left unchanged.
                                    if (new Gson().fromJson(
                                            getApplicationContext().getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null)
                                            , com.evmebex.bioot.models.User.class).getType().equals("Client")) {
                                        ChatBadge mBadge = MainActivity.unreadBadge;
                                        if (mBadge != null) {
                                            mBadge.hide();
                                        }
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UnReadCountModel> call, Throwable t) {

                    }
                });

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // When marking the chat read fails, the no-internet toast appears and the count
                // refresh is skipped.
                new DialogHelper().showNoInternetToast(getApplicationContext());
            }
        });


        // Opens the dialer prefilled with the counterpart's phone number; the user still has to
        // place the call.
        binding.callIcon.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + agentModel.getPhone()));
            startActivity(intent);
        });


        // Opens a mail app addressed to the counterpart, with an empty subject and body.
        binding.chatIcon.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO);

            intent.setData(Uri.parse("mailto:"));

            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{agentModel.getEmail()});
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, "");

            final PackageManager packageManager = getPackageManager();
            final List<ResolveInfo> list =
                    packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // If no app handles a plain mailto intent, retries with an explicit message/rfc822
            // type. This fallback passes an empty string in place of the address array.
            if (list.isEmpty()) {
                intent = new Intent(Intent.ACTION_SENDTO);
                intent.setDataAndType(Uri.parse("mailto:"), "message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, "");
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
            }
            startActivity(intent);
        });

        // Builds a fresh popup on each tap, from chat_menu for Clients and chat_menu_agent
        // otherwise, because item indices and titles differ between the two.
        binding.menuButton.setOnClickListener(v -> {
            if (userRole.equals("Client")) {
                PopupMenu popupMenu = new PopupMenu(ChatActivity.this, v);
                getMenuInflater().inflate(R.menu.chat_menu, popupMenu.getMenu());

                // Item 3 is the mute toggle in the Client menu; its title reflects clientMuteState
                // at the moment the menu opens.
                if (clientMuteState == 0) {
                    popupMenu.getMenu().getItem(3).setTitle(getResources().getString(R.string.mute));
                } else {
                    popupMenu.getMenu().getItem(3).setTitle(getResources().getString(R.string.unmute));
                }

                // The rate item is made visible while no rating exists (-1).
                if (rating == -1) {
                    popupMenu.getMenu().getItem(0).setVisible(true);
                }
                if (chatType.equals("chat")) {
                    popupMenu.getMenu().getItem(5).setVisible(true);
                }
                // Runs after the rate and chat-type checks, so for a closed or "expiered" chat it
                // overrides them. It hides items 0, 1, 3, 4 and 5 and leaves item 2 untouched.
                if (status != null && (status.equalsIgnoreCase("closed") || status.equalsIgnoreCase("expiered"))) {
                    popupMenu.getMenu().getItem(0).setVisible(false);
                    popupMenu.getMenu().getItem(1).setVisible(false);
                    popupMenu.getMenu().getItem(3).setVisible(false);
                    popupMenu.getMenu().getItem(4).setVisible(false);
                    popupMenu.getMenu().getItem(5).setVisible(false);

                }
                popupMenu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.rate_chat_menu:
                            startActivity(new Intent(this, RateCompany.class).putExtra("chat_id", chatId));
                            break;

                        case R.id.leave_chat_menu:
                            // Leaving sends the same deleteChat request as deleting;
                            // LeaveChatCallback just closes the screen once the server answers.
                            historyCall.clone().enqueue(new LeaveChatCallback(this));
                            break;

                        case R.id.close_chat_menu:

                            confirmClose();
                            break;

                        // Both branches enqueue the same toggle; MenuActionCallback reads the
                        // current clientMuteState when the reply arrives to pick the new state.
                        case R.id.mute_chat_menu:
                            if (clientMuteState == 1) {
                                sessionCall.clone().enqueue(new MenuActionCallback(this, getMenuInflater(), popupMenu));
                            } else {
                                sessionCall.clone().enqueue(new MenuActionCallback(this, getMenuInflater(), popupMenu));
                            }
                            break;

                        case R.id.delete_chat_menu:
                            // Once the server answers, DeleteMessagesCallback also flags each
                            // stored message as deleted for this side.
                            historyCall.clone().enqueue(new DeleteMessagesCallback(this));
                            break;

                        case R.id.view_profile_chat_menu:
                            break;

                        // Shows each attachment link found in the loaded messages as a page of a
                        // full-screen pager.
                        case R.id.view_history_chat_menu:
                            Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                            dialog.setContentView(R.layout.chat_image_view_dialog);
                            ViewPager viewPager = dialog.findViewById(R.id.imagePager);
                            ImageView closeButton = dialog.findViewById(R.id.closeButton);

                            closeButton.setOnClickListener(v2 -> dialog.dismiss());

                            ArrayList<String> paths = new ArrayList<>();
                            // Reverses a copy, so messages keeps the adapter's order while the
                            // pager shows the attachment of the last message in the list first.
                            ArrayList<ChatMessage> orderedMessages = new ArrayList<>(messages);
                            Collections.reverse(orderedMessages);
                            for (ChatMessage message : orderedMessages) {
                                if (message.getAttachment_link() != null) {
                                    paths.add(message.getAttachment_link());
                                }
                            }

                            // With no attachments, a short toast replaces the dialog. The toast is
                            // in Arabic when the stored "Locale" preference (defaulting to the
                            // device language) is "ar", and in English otherwise.
                            if (paths.size() == 0) {
                                String noImagesText = "";
                                if (getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage()).equals("ar")) {
                                    noImagesText = "لا يوجد صور";
                                } else {
                                    noImagesText = "No images";
                                }

                                Toast.makeText(ChatActivity.this, noImagesText, Toast.LENGTH_SHORT).show();
                            } else {
                                dialog.show();
                            }

                            // The adapter is attached even when the dialog stays hidden.
                            ImageViewAdapter imageViewAdapter = new ImageViewAdapter(ChatActivity.this, paths);
                            viewPager.setAdapter(imageViewAdapter);

                            break;
                    }
                    return true;
                });

                popupMenu.show();
            } else {
                // Agents and other non-Client roles get a menu where item 2 is the mute toggle and
                // item 4 depends on chatType.
                PopupMenu popupMenu = new PopupMenu(ChatActivity.this, v);
                getMenuInflater().inflate(R.menu.chat_menu_agent, popupMenu.getMenu());

                if (rating == -1) {
                    popupMenu.getMenu().getItem(0).setVisible(true);
                }
                if (chatType.equals("chat")) {
                    popupMenu.getMenu().getItem(4).setVisible(true);
                }
                // For closed or "expiered" chats, items 0 to 4 are hidden after the visibility
                // checks above, so this hiding takes precedence.
                if (status != null && (status.equalsIgnoreCase("closed") || status.equalsIgnoreCase("expiered"))) {
                    popupMenu.getMenu().getItem(0).setVisible(false);
                    popupMenu.getMenu().getItem(1).setVisible(false);
                    popupMenu.getMenu().getItem(2).setVisible(false);
                    popupMenu.getMenu().getItem(3).setVisible(false);
                    popupMenu.getMenu().getItem(4).setVisible(false);

                }
                // agentMuteState 0 offers mute; any other value offers unmute.
                if (agentMuteState == 0) {
                    popupMenu.getMenu().getItem(2).setTitle(getResources().getString(R.string.mute));
                } else {
                    popupMenu.getMenu().getItem(2).setTitle(getResources().getString(R.string.unmute));
                }
                popupMenu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.menu_rate_agent:
                            startActivity(new Intent(this, RateCompany.class).putExtra("chat_id", chatId));
                            break;

                        case R.id.menu_leave_chat_agent:


                            historyCall.clone().enqueue(new LeaveChatCallback(this));
                            break;

                        case R.id.menu_close_chat_agent:
                            confirmClose();
                            break;

                        case R.id.menu_mute_chat_agent:
                            // Both branches enqueue the same toggle; MenuActionCallback flips
                            // agentMuteState when the reply arrives.
                            if (agentMuteState == 1) {
                                sessionCall.clone().enqueue(new MenuActionCallback(this, getMenuInflater(), popupMenu));
                            } else {
                                sessionCall.clone().enqueue(new MenuActionCallback(this, getMenuInflater(), popupMenu));
                            }
                            break;

                        case R.id.menu_delete_chat_agent:
                            historyCall.clone().enqueue(new DeleteMessagesCallback(this));
                            break;
                    }
                    return true;
                });

                popupMenu.show();
            }
        });

        // The adapter receives the messages list itself, which the listener below fills.
        messageAdapter = new ChatMessagesAdapter(messages, ChatActivity.this);
        binding.recyclerView.setAdapter(messageAdapter);


        DatabaseReference typingPart;

        // Each side watches the other's flag: a Client reads agent_typing and other roles read
        // user_typing. The text watcher and onPause write the opposite names.
        if (userRole.equals("Client")) {
            typingPart = firebaseRoot.child("chat").child(receiverId.concat("_").concat(senderId)).child("agent_typing").child("value");
        } else {
            typingPart = firebaseRoot.child("chat").child(receiverId.concat("_").concat(senderId)).child("user_typing").child("value");
        }
        typingRef = typingPart;
        typingListener = typingPart.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }

            // Shows the typing indicator while the other side is typing
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (Objects.equals(snapshot.getValue(), "1")) {
                    binding.toolbar.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.toolbar.getRoot().setVisibility(View.GONE);
                }
            }
        });


        // Each change to the messages node delivers the whole node, so the list is rebuilt from
        // scratch on every event, including the first one after attaching.
        messagesListener = firebaseRoot.child("chat").child(receiverId.concat("_").concat(senderId)).child("messages").addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                System.out.println("XXXX ERROR " + error.getDetails());
                System.out.println("XXXX ERROR " + error.getMessage());

            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Clearing first keeps messages from appearing twice when the node is delivered
                // again.
                messages.clear();
                initialLoad = false;
                new Gson();

                for (DataSnapshot snapshot1 : snapshot.getChildren()) {

                    boolean shouldAdd = true;
                    // Drops messages this side has deleted: a Client checks deleted_by_user and
                    // other roles check deleted_by_agent, and a message is shown only when that
                    // value is exactly "0". DeleteMessagesCallback sets these flags to "1".
                    if (new Gson().fromJson(
                            getApplicationContext().getSharedPreferences("userModel",
                                    Context.MODE_PRIVATE).getString("userModel", null)
                            , com.evmebex.bioot.models.User.class).getType().equals("Client")) {
                        if (!snapshot1.getValue(ChatMessage.class).getDeleted_by_user().equals("0")) {
                            shouldAdd = false; // If the condition is not met, don't add the snapshot.
                        }
                    } else {
                        if (!snapshot1.getValue(ChatMessage.class).getDeleted_by_agent().equals("0")) {
                            shouldAdd = false; // If the condition is not met, don't add the snapshot.
                        }
                    }

                    if (shouldAdd) {
                        messages.add(snapshot1.getValue(ChatMessage.class));
                        // The adapter is notified and the list scrolled after each added message;
                        // scrolling to messages.size(), one past the last index, lands on the
                        // newest item.
                        messageAdapter.notifyDataSetChanged();
                        binding.recyclerView.smoothScrollToPosition(messages.size());
                    }
                }
            }
        });


        // A child listener whose callbacks are all empty; it is stored in childListener so that
        // onDestroy removes it along with the others.
        DatabaseReference dRef = firebaseRoot.child("chat").child(receiverId.concat("_").concat(senderId)).child("messages");
        childListener = dRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });

        // Each text change writes this side's typing flag: "1" while the input has text and "0"
        // once it is empty. onPause also resets it to "0".
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (userRole.equals("Client")) {
                    if (binding.searchInput.getText().toString().isEmpty()) {
                        firebaseRoot.child("chat").child(receiverId.concat("_").concat(senderId)).child("user_typing").child("value").setValue("0");
                    } else {
                        firebaseRoot.child("chat").child(receiverId.concat("_").concat(senderId)).child("user_typing").child("value").setValue("1");
                    }
                } else {
                    if (binding.searchInput.getText().toString().isEmpty()) {
                        firebaseRoot.child("chat").child(receiverId.concat("_").concat(senderId)).child("agent_typing").child("value").setValue("0");
                    } else {
                        firebaseRoot.child("chat").child(receiverId.concat("_").concat(senderId)).child("agent_typing").child("value").setValue("1");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The profile opens only when developer data came with the parcelable extras; that data is
        // passed on with the role text "normalUser".
        binding.avatar.setOnClickListener(v -> {
            if (developerData != null) {
                Intent i = new Intent(getApplicationContext(), DeveloperNewProfileActivity.class);
                i.putExtra("developer", developerData);
                i.putExtra("userRole", "normalUser");
                startActivity(i);
            }
        });

        // Sends the current location as a chat message. This needs both location permissions and
        // an enabled GPS provider; otherwise the click asks for permissions or shows a toast.
        binding.shareIcon.setOnClickListener(v -> {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {


                LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

                // Checks only whether the GPS provider is switched on.
                boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                if (!enabled) {
                    Toast.makeText(ChatActivity.this, getResources().getString(R.string.PleaseAllowLocation), Toast.LENGTH_SHORT).show();
                } else {


                    try {

                        // Repeats the permission check so that the getLastLocation call below sits
                        // behind an explicit check; with both permissions granted above, this
                        // return is not reached.
                        if (ActivityCompat.checkSelfPermission(ChatActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ChatActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        // Uses the fused provider's last known fix instead of waiting for a new
                        // one. If there is none, reading its coordinates below throws, and the
                        // catch block handles it.
                        currentLocation = LocationServices.FusedLocationApi.getLastLocation(locationProvider);


                        System.out.println("sendButton-----false");
                        // Disabled until the request finishes so that a second tap cannot send the
                        // location twice; onResponse, onFailure and the catch block each re-enable
                        // it.
                        binding.shareIcon.setEnabled(false);

                        // Get the current time in the device's default timezone
                        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", new Locale("en"));
                        // 12-hour time with an English marker, for example "02:30 PM".
                        String formattedDate = dateFormat.format(new Date());
                        System.out.println("sendButton-----formattedDate " + formattedDate);
                        Date date = new Date();
                        // Builds a d/MM/yyyy date. Calendar months start at 0, so index 2 becomes
                        // "3" and is padded to "03". The day is not padded, so the fifth day gives
                        // "5/03/" followed by the four-digit year.
                        Calendar calendar = Calendar.getInstance(new Locale("en"));
                        String d = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                        String m = String.valueOf(calendar.get(Calendar.MONTH) + 1);
                        if (Integer.parseInt(m) < 10) {
                            m = "0" + m;
                        }
                        String y = String.valueOf(calendar.get(Calendar.YEAR));
                        String dat = d.concat("/").concat(m).concat("/").concat(y);
                        System.out.println("sendButton-----date " + dat);

                        // recipientId is the counterpart's id: senderId for a Client, receiverId
                        // otherwise.
                        if (userRole.equals("Client")) {
                            recipientId = senderId;
                        } else {
                            recipientId = receiverId;
                        }

                        // Multipart text fields in the order sendMessage takes them: the type
                        // "location", latitude, longitude, the current input text, recipient id,
                        // chat type and chat id.
                        RequestBody lat = RequestBody.create(MediaType.parse("text/plain"), "location");
                        RequestBody lan = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(currentLocation.getLatitude()));
                        RequestBody lon = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(currentLocation.getLongitude()));
                        RequestBody reqtext = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(binding.searchInput.getText().toString()));
                        RequestBody reqid = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(recipientId));
                        RequestBody reqType = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(chatType));
                        RequestBody chatID = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(chatId));


                        // No file part is sent with a location message.
                        chatRepository.sendMessage(lat,
                                lan,
                                lon,
                                reqtext,
                                reqid,
                                reqType,
                                chatID,
                                null).enqueue(new Callback<JsonObject>() {

                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                binding.shareIcon.setEnabled(true);
                                if (response.body() != null) {
                                    // The message is written to the database only when "message"
                                    // is "success", so the server accepts it before it is
                                    // mirrored.
                                    if (response.body().get("message").getAsString().equals("success")) {

                                        SendMessageResponse sendMessageResponse = new GsonBuilder().create().fromJson(response.body(), SendMessageResponse.class);
                                        DatabaseReference dbRef;
                                        ChatMessage chatMessage;


                                        // Both branches push under the same key. They differ only
                                        // in the tenth argument, which is the logged-in user's own
                                        // id: receiverId for a Client, senderId otherwise.
                                        if (userRole.equals("Client")) {
                                            dbRef = firebaseRoot.child("chat").child(receiverId.concat("_").concat(senderId)).child("messages").push();
                                            chatMessage = new ChatMessage(
                                                    currentLocation.getLatitude(),
                                                    currentLocation.getLongitude(),
                                                    "location",
                                                    null,
                                                    binding.searchInput.getText().toString(),
                                                    formattedDate, receiverId, senderId,
                                                    dat,
                                                    receiverId, "0", "0");
                                        } else {
                                            dbRef = firebaseRoot.child("chat").child(receiverId.concat("_").concat(senderId)).child("messages").push();
                                            chatMessage = new ChatMessage(
                                                    currentLocation.getLatitude(),
                                                    currentLocation.getLongitude(),
                                                    "location",
                                                    null,
                                                    binding.searchInput.getText().toString(),
                                                    formattedDate, receiverId, senderId,
                                                    dat,
                                                    senderId, "0", "0");
                                        }

                                        // push() created a new unique child, so setValue adds the
                                        // message, and the messages listener then redraws the
                                        // list.
                                        dbRef.setValue(chatMessage);

                                        // Resets the composer: the pending attachment, the preview
                                        // and the text are cleared, and the attach icon is shown
                                        // again.
                                        attachmentFile = null;
                                        attachmentType = "text";

                                        binding.body.setVisibility(View.GONE);
                                        binding.header.setVisibility(View.INVISIBLE);
                                        binding.attachIcon.setVisibility(View.VISIBLE);
                                        binding.editIcon.setImageBitmap(null);
                                        binding.searchInput.setText(null);

                                    } else {
                                        // Only the server reply "You are blocked by this user",
                                        // read from the first entry of the "response" array, gets
                                        // a dialog; other rejections show nothing.
                                        if (String.valueOf(((JsonArray) response.body().get("response")).get(0).getAsString()).equals("You are blocked by this user")) {
                                            MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(ChatActivity.this);

                                            alertDialog.setMessage(getResources().getString(R.string.blocked_by_user));

                                            alertDialog.setPositiveButton(getResources().getString(R.string.OK), (dialog, which) -> dialog.dismiss());
                                            alertDialog.show();
                                        }

                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                binding.shareIcon.setEnabled(true);
                            }
                        });

                    } catch (Exception e) {
                        // Any exception while locating or building the request, such as a missing
                        // last location, restores the button and shows a generic error toast.
                        binding.shareIcon.setEnabled(true);
                        Toast.makeText(ChatActivity.this, getResources().getString(R.string.Something_went_wrong), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                }
            } else {
                // Asks for the media permissions under request code 102;
                // onRequestPermissionsResult answers code 102 with the same location send as this
                // click.
                requestMediaPermissions(DEFAULT_FLAG + 102);
            }
        });

        // Attaching opens the attachment sheet; its choices come back through onPosition.
        binding.attachIcon.setOnClickListener(new ScreenClickListener(this, 5));
        // SendFileCallback re-enables badgeIcon and restores its alpha after an upload reply.
        binding.badgeIcon.setOnClickListener(new ActionClickListener2(this, 8));

        // Registered last, after all views and listeners are set up; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(finishReceiver, new IntentFilter("ACTION_FINISH"));
    }


    /**
     * Stores the chosen file in attachmentFile and shows its name in the composer, with a preview
     * bitmap for images. Images and videos resolve the content Uri to a file path, and other types
     * such as PDFs are copied into the cache directory. If an exception leaves attachmentFile
     * null, the type goes back to "text" and a toast is shown.
     */
    @SuppressLint("SetTextI18n")
    public final void loadAttachment(Uri uri, String fileType) {

        attachmentType = fileType;

        try {
            if (fileType.equals("image")) {

                // String.valueOf turns a null path from FileUtils into the text "null", so a File
                // object is still created even though no such file exists.
                attachmentFile = new File(String.valueOf(FileUtils.getPath(uri, this)));

                binding.addressText.setText(attachmentFile.getName());
                binding.body.setVisibility(View.VISIBLE);

            } else if (fileType.equals("video")) {

                attachmentFile = new File(String.valueOf(FileUtils.getPath(uri, this)));

                binding.addressText.setText(attachmentFile.getName());

                binding.body.setVisibility(View.VISIBLE);

                // Videos are compressed in the background into the external storage root. The file
                // shown now is replaced by the compressed output when FileCopyTask finishes.
                File target = new File(Environment.getExternalStorageDirectory().getAbsolutePath());

                // The parameters are a flag text, the source Uri as text and the output directory;
                // doInBackground reads only the last two.
                new FileCopyTask().execute(new String[]{"false", String.valueOf(uri), target.getPath()});

            } else {

                // copyToTempFile returns null on an I/O error, and the null check below turns that
                // into a toast.
                attachmentFile = copyToTempFile(this, uri);

                System.out.println("ViewAttachmentFile-----2 " + attachmentFile.exists());
                System.out.println("ViewAttachmentFile-----3 " + attachmentFile.canRead());

            }
        } catch (Exception e) {
            System.out.println("ViewAttachmentFile-----eeeeeee " + e.getMessage());
            e.printStackTrace();
        }

        // Nothing usable was loaded, so the composer stays in text mode.
        if (attachmentFile == null) {
            attachmentType = "text";
            Toast.makeText(this, getResources().getString(R.string.Something_went_wrong), Toast.LENGTH_SHORT).show();
            return;
        }

        // The preview bitmap comes from ImageCompressor's compressed decode of the file instead of
        // the full-size image.
        if (fileType.equals("image")) {
            binding.body.setVisibility(View.VISIBLE);

            binding.addressText.setText(attachmentFile.getName());
            Bitmap myBitmap = ImageCompressor.getInstance(this).compressToBitmap(attachmentFile);

            binding.editIcon.setImageBitmap(myBitmap);
        } else if (fileType.equals("doc")) {
            binding.body.setVisibility(View.VISIBLE);

            binding.addressText.setText(attachmentFile.getName());
        }


    }

    /**
     * Routes picker and camera results to loadAttachment by request code; any result other than
     * RESULT_OK is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("onActivityResult-----1 ");
        if (requestCode == DEFAULT_FLAG + 101 && resultCode == RESULT_OK) {


            // The camera intent carried no output Uri, so the result holds only a thumbnail bitmap
            // in the "data" extra; FileUtils writes it out to get a Uri.
            Bitmap image = (Bitmap) data.getExtras().get("data");


            Uri tempUri = FileUtils.getImageUri(getApplicationContext(), image);

            loadAttachment(tempUri, "image");


            // Returning here stops code 101 from also being checked against the later branches.
            return;
        }
        // Picker results are classified by MIME type; anything that is neither video nor image is
        // dropped.
        if (requestCode == DEFAULT_FLAG + 100 && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            String contentType = getContentResolver().getType(selectedImage);
            // When the resolver reports no type, the type is guessed from the Uri's file
            // extension.
            if (contentType == null) {
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(selectedImage.toString());
                contentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
            }

            if (contentType.contains("video")) {
                loadAttachment(selectedImage, "video");
            } else if (contentType.contains("image")) {
                loadAttachment(selectedImage, "image");
            }
        }
        // The PDF picker result is loaded as a "doc", which copies it into the cache.
        if (requestCode == DEFAULT_FLAG + 102 && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            loadAttachment(selectedImage, "doc");
        }

    }

    /**
     * Asks for camera and media access under the given request code, but only when no rationale is
     * due for any of the three permissions. Otherwise it returns without asking, and no result
     * callback follows.
     */
    public final void requestMediaPermissions(int flag) {
        // From Android 13, images use READ_MEDIA_IMAGES; earlier versions ask for
        // WRITE_EXTERNAL_STORAGE in its place. The first permission in each array is the one
        // onRequestPermissionsResult checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES) &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO)) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_MEDIA_VIDEO
                        },
                        flag);
            }
        } else {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO)) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VIDEO},
                        flag);
            }
        }
    }

    /**
     * Copies the Uri's content into a cache file and returns that file, or returns null if
     * opening, reading or writing throws.
     */
    public final File copyToTempFile(Context mContext, Uri uri) {

        ContentResolver contentResolver = mContext.getContentResolver();
        // nextInt(1001) gives 0 to 1000, so names run from "temp_file0" to "temp_file1000"; a
        // repeated number reuses and overwrites the same cache file.
        String extension = "temp_file".concat(String.valueOf(new Random().nextInt(1000 - 0 + 1)));

        File file = new File(mContext.getCacheDir(), extension);

        try {
            InputStream inputStream = contentResolver.openInputStream(uri);

            // When the resolver returns no stream, nothing is copied, and the returned File may
            // not exist.
            if (inputStream != null) {
                OutputStream outputStream = Files.newOutputStream(file.toPath());
                byte[] buf = new byte[1024];
                int len;
                // Copies in 1 KB chunks until read reports no more bytes.
                while ((len = inputStream.read(buf)) > 0) {
                    outputStream.write(buf, 0, len);
                }

                outputStream.close();
                inputStream.close();
            }

            return file;
        } catch (Exception ignore) {
            ignore.printStackTrace();
            return null;
        }
    }

    /**
     * Each granted request launches the next step, and only grantResults[0], the first permission
     * requested, is checked. A denial shows a snackbar whose action opens this app's system
     * settings page.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 99 opens a chooser limited to images and MP4 video; the result comes back as code
        // 100.
        if (requestCode == DEFAULT_FLAG + 99) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/mp4"});
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, ""), DEFAULT_FLAG + 100);
            } else {
                Snackbar snackbar = Snackbar.make(binding.getRoot(),
                        getResources().getString(R.string.AllowImagesPermission), Snackbar.LENGTH_LONG);
                snackbar.setAction(getResources().getString(R.string.checkPermissions), v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null))));
                snackbar.setActionTextColor(getApplication().getResources().getColor(R.color.baby_blue));
                snackbar.show();
            }
        }
        // Code 100 starts the camera; its thumbnail comes back as code 101.
        if (requestCode == DEFAULT_FLAG + 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), DEFAULT_FLAG + 101);
            } else {
                Snackbar snackbar = Snackbar.make(binding.getRoot(),
                        getResources().getString(R.string.AllowImagesPermission), Snackbar.LENGTH_LONG);
                snackbar.setAction(getResources().getString(R.string.checkPermissions), v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null))));
                snackbar.setActionTextColor(getApplication().getResources().getColor(R.color.baby_blue));
                snackbar.show();
            }
        }
        // Code 101 opens a PDF chooser; the result comes back as code 102.
        if (requestCode == DEFAULT_FLAG + 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setType("application/pdf");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, ""), DEFAULT_FLAG + 102);
            } else {
                Snackbar snackbar = Snackbar.make(binding.getRoot(),
                        getResources().getString(R.string.AllowImagesPermission), Snackbar.LENGTH_LONG);
                snackbar.setAction(getResources().getString(R.string.checkPermissions), v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null))));
                snackbar.setActionTextColor(getApplication().getResources().getColor(R.color.baby_blue));
                snackbar.show();
            }
        }
        // Code 102 sends the current location with the same checks and steps as the share button's
        // click handler in onCreate.
        if (requestCode == DEFAULT_FLAG + 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (((LocationManager) getSystemService(LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    try {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        currentLocation = LocationServices.FusedLocationApi.getLastLocation(locationProvider);
                        System.out.println("sendButton-----false");
                        binding.shareIcon.setEnabled(false);
                        String formattedDate = new SimpleDateFormat("hh:mm a", new Locale("en")).format(new Date());
                        System.out.println("sendButton-----formattedDate " + formattedDate);
                        new Date();
                        Calendar calendar = Calendar.getInstance(new Locale("en"));
                        String d = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH) + 1;
                        // Same month padding as the click handler: month 3 becomes "03", and
                        // months 10 to 12 stay two digits.
                        String m = month < 10 ? "0" + month : "" + month;
                        String dat = d.concat("/").concat(m).concat("/").concat(String.valueOf(year));
                        System.out.println("sendButton-----date " + dat);
                        // The counterpart's id: senderId for a Client, receiverId otherwise.
                        recipientId = userRole.equals("Client") ? senderId : receiverId;
                        RequestBody lat = RequestBody.create(MediaType.parse("text/plain"), "location");
                        RequestBody lan = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(currentLocation.getLatitude()));
                        RequestBody lon = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(currentLocation.getLongitude()));
                        String text = binding.searchInput.getText().toString();
                        // requireNonNull throws inside the try if the text or the recipient id is
                        // null, which lands in the catch block.
                        Objects.requireNonNull(text);
                        RequestBody reqtext = RequestBody.create(MediaType.parse("text/plain"), text);
                        String id = recipientId;
                        Objects.requireNonNull(id);
                        RequestBody reqid = RequestBody.create(MediaType.parse("text/plain"), id);
                        RequestBody chatID = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(chatId));
                        RequestBody reqType = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(chatType));
                        chatRepository.sendMessage(lat, lan, lon, reqtext, reqid, reqType, chatID, null).enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                binding.shareIcon.setEnabled(true);
                                if (response.body() != null) {
                                    // A success reply is mirrored into the database exactly as in
                                    // the click handler, with the same composer reset afterwards.
                                    if (response.body().get("message").getAsString().equals("success")) {
                                        SendMessageResponse sendMessageResponse = new GsonBuilder().create().fromJson(response.body(),
                                                SendMessageResponse.class);
                                        DatabaseReference dbRef;
                                        ChatMessage chatMessage;
                                        if (userRole.equals("Client")) {
                                            dbRef = firebaseRoot.child("chat")
                                                    .child(receiverId.concat("_").concat(senderId))
                                                    .child("messages").push();
                                            chatMessage = new ChatMessage(currentLocation.getLatitude(),
                                                    currentLocation.getLongitude(), "location", null,
                                                    binding.searchInput.getText().toString(), formattedDate,
                                                    receiverId, senderId, dat, receiverId, "0", "0");
                                        } else {
                                            dbRef = firebaseRoot.child("chat")
                                                    .child(receiverId.concat("_").concat(senderId))
                                                    .child("messages").push();
                                            chatMessage = new ChatMessage(currentLocation.getLatitude(),
                                                    currentLocation.getLongitude(), "location", null,
                                                    binding.searchInput.getText().toString(), formattedDate,
                                                    receiverId, senderId, dat, senderId, "0", "0");
                                        }
                                        dbRef.setValue(chatMessage);
                                        attachmentFile = null;
                                        attachmentType = "text";
                                        binding.body.setVisibility(View.GONE);
                                        binding.header.setVisibility(View.INVISIBLE);
                                        binding.attachIcon.setVisibility(View.VISIBLE);
                                        binding.editIcon.setImageBitmap(null);
                                        binding.searchInput.setText(null);
                                    } else if (String.valueOf(((JsonArray) response.body().get("response")).get(0).getAsString())
                                            .equals("You are blocked by this user")) {
                                        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(ChatActivity.this);
                                        alertDialog.setMessage(getResources().getString(R.string.blocked_by_user));
                                        alertDialog.setPositiveButton(getResources().getString(R.string.OK),
                                                (dialog, which) -> dialog.dismiss());
                                        alertDialog.show();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                binding.shareIcon.setEnabled(true);
                            }
                        });
                    } catch (Exception e) {
                        binding.shareIcon.setEnabled(true);
                        Toast.makeText(this,
                                getResources().getString(R.string.Something_went_wrong), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.PleaseAllowLocation), Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                Snackbar snackbar = Snackbar.make(binding.getRoot(),
                        getResources().getString(R.string.AllowImagesPermission), Snackbar.LENGTH_LONG);
                snackbar.setAction(getResources().getString(R.string.checkPermissions), v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null))));
                snackbar.setActionTextColor(getApplication().getResources().getColor(R.color.baby_blue));
                snackbar.show();
            }
        }
    }


    /**
     * Recomputes the header's visibility on every resume from status, the blocked flags and the
     * role, so changes to those fields take effect here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        System.out.println("onResume------ " + status);
        System.out.println("onResume------ suspended");

        boolean shouldBeVisible = false;
        // A suspended chat hides badgeIcon and both contact icons and marks the notice text to be
        // shown.
        if (status != null && status.equalsIgnoreCase("suspended")) {
            binding.badgeIcon.setVisibility(View.GONE);
            binding.chatIcon.setVisibility(View.INVISIBLE);
            binding.callIcon.setVisibility(View.INVISIBLE);
            binding.emailText.setVisibility(View.VISIBLE);
            shouldBeVisible = true;
        }

        // Handle blocking logic
        if (isBlocked) {


            // When blocked, the notice says who blocked: this user or the counterpart. The blocked
            // text replaces the suspended text when both apply.
            if (isBlockedByMe) {

                binding.emailText.setText(getString(R.string.blocked_by_you));
            } else {

                binding.emailText.setText(getString(R.string.blocked_by_user));
            }
        } else {

            if (status != null && status.equalsIgnoreCase("suspended")) {
                binding.emailText.setText(getString(R.string.user_is_suspended));
            }
        }

        // Check user roles
        if (userRole.equalsIgnoreCase("Agent") || userRole.equalsIgnoreCase("developer")) {
            // Agents and developers get the email and call icons hidden on every resume, whatever
            // the chat state.
            binding.chatIcon.setVisibility(View.INVISIBLE);
            binding.callIcon.setVisibility(View.INVISIBLE);
        }

        // Apply blocking conditions
        if (isBlocked) {

            binding.badgeIcon.setVisibility(View.GONE);
            binding.chatIcon.setVisibility(View.INVISIBLE);
            binding.callIcon.setVisibility(View.INVISIBLE);
            binding.emailText.setVisibility(View.VISIBLE);
            shouldBeVisible = true;
        }
        // The next statement decides emailText's visibility from shouldBeVisible and overrides the
        // VISIBLE set in either branch; for example, an active chat that is not blocked ends with
        // emailText GONE.
        System.out.println("onResume-----isBlocked " + isBlocked);
        // Apply final visibility settings
        binding.emailText.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);

    }

    /**
     * The connection callbacks are empty; the location is read on demand through getLastLocation.
     */
    @Override
    public final void onConnectionSuspended(int i) {

    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult con) {

    }

    @Override
    public final void onConnected(Bundle connectionHint) {

    }

    /**
     * Undoes onCreate: clears the active chat id, releases the sound, disconnects location, and
     * removes the database listeners and the finish receiver. The messages path is rebuilt from
     * the same ids, so removeEventListener targets the location the listeners were added to.
     */
    @Override
    public final void onDestroy() {
        ActiveChat.chatId = -1;
        chatSound.stop();
        chatSound.release();
        locationProvider.disconnect();
        DatabaseReference messagesRef = firebaseRoot.child("chat").child(receiverId.concat("_").concat(senderId)).child("messages");
        messagesRef.removeEventListener(messagesListener);
        messagesRef.removeEventListener(childListener);
        typingRef.removeEventListener(typingListener);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    /**
     * Stops the sound and clears this side's typing flag, so the counterpart's indicator does not
     * stay on after the screen is left.
     */
    @Override
    public final void onPause() {
        chatSound.stop();
        DatabaseReference dbRef;
        if (userRole.equals("Client")) {
            dbRef = firebaseRoot.child("chat").child(receiverId.concat("_").concat(senderId)).child("user_typing");
        } else {
            dbRef = firebaseRoot.child("chat").child(receiverId.concat("_").concat(senderId)).child("agent_typing");
        }
        dbRef.child("value").setValue("0");
        super.onPause();
    }

    /**
     * Stores any location fix delivered here; a location send overwrites currentLocation with
     * getLastLocation before reading it.
     */
    @Override
    public final void onLocationChanged(@NonNull Location location) {
        this.currentLocation = location;
    }

    /**
     * Receives the attachment sheet's choice. Choices 1, 2 and 3 (image or video picker, camera,
     * PDF picker) each go through the media permission request; choice 4 starts location sharing.
     */
    @Override
    public final void onPosition(int buttonFlag) {
        switch (buttonFlag){
            case 1:
                requestMediaPermissions(DEFAULT_FLAG + 99);
                break;

            case 2:
                requestMediaPermissions(DEFAULT_FLAG + 100);
                break;

            case 3:
                requestMediaPermissions(DEFAULT_FLAG + 101);
                break;

            // Location sharing asks for both coarse and fine permissions under code 102, and only
            // when no rationale is due for either.
            case 4:
                if (!shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_COARSE_LOCATION) &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)){
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                            },
                            DEFAULT_FLAG + 102);
                }
                break;
        }
    }

    /**
     * Compresses a picked video off the main thread behind a progress dialog, then points
     * attachmentFile at the compressed file. Because AsyncTask is used raw, params arrive as
     * Object[] and are cast back to String[].
     */
    public final class FileCopyTask extends AsyncTask {
        public ProgressDialog progressDialog;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();

            String preparingText = "";
            // The dialog text follows the stored "Locale" preference: Arabic for "ar", English
            // otherwise.
            if (getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage()).equals("ar")) {
                preparingText = "جاري التحضير...";
            } else {
                preparingText = "Preparing...";
            }
            progressDialog = ProgressDialog.show(ChatActivity.this, "", preparingText);
        }

        @Override
        public final Object doInBackground(Object[] params) {
            String[] paramsArray = (String[]) params;
            String imageEncoded = null;
            try {
                Uri uri = Uri.parse(paramsArray[1]);
                // compressVideo writes into the given directory and returns the new file's path; a
                // URISyntaxException leaves the result null.
                imageEncoded = SiliCompressor.with(ChatActivity.this).compressVideo(uri, paramsArray[2]);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return imageEncoded;
        }

        @Override
        public final void onPostExecute(Object result) {
            // Runs on the main thread. Until it runs, attachmentFile still points at the original
            // video set in loadAttachment; afterwards it points at the compressed output.
            String file_path = (String) result;
            super.onPostExecute(file_path);
            progressDialog.dismiss();

            File file = new File(file_path);
            Uri uri = Uri.fromFile(file);


            attachmentFile = new File(String.valueOf(FileUtils.getPath(uri, ChatActivity.this)));
        }
    }

    /** Asks before closing the chat; OK sends Chat/close (ConfirmClickListener case 0). */
    public void confirmClose() {
        new MaterialAlertDialogBuilder(this)
                .setMessage(R.string.are_you_sure)
                .setPositiveButton(R.string.OK, new ConfirmClickListener(this, 0))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
