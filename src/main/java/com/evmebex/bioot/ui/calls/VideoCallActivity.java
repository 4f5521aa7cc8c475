/*
 * Runs a one-to-one video call over Twilio Video. onCreate builds the API client, picks the audio
 * codec from preferences and reads the caller data. It then either asks for camera and microphone
 * permission or starts audio routing and creates the local tracks. Each onResume with permissions
 * held either joins the room named in incoming-call data or asks the server for a new call and
 * joins the room it returns. Room and participant events go to VideoRoomListener and
 * VideoParticipantListener, which receive this activity. addRemoteParticipant, attachRemoteVideo
 * and hideRemoteVideo decide which view shows which track, and onDestroy unpublishes and releases
 * tracks, stops audio routing and disconnects.
 */
package com.evmebex.bioot.ui.calls;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.action.DialogFinishListener;

import app.api.ApiService;
import app.api.RetrofitFactory;

import base.BaseActivity;

import app.ui.callbacks.ActivityFinishClickListener;
import app.ui.callbacks.ListActionFunction;
import app.ui.callbacks.VideoCountdownTimer;
import app.ui.callbacks.VideoListFunction;
import callbacks.VideoParticipantListener;
import app.ui.callbacks.VideoRoomListener;

import app.click.ActionClickListener2;
import app.click.ButtonClickListener;
import app.click.DialogHelper;
import app.click.DispatchClickListener;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.evmebex.bioot.MainActivity;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ChatBaseResponse;
import com.evmebex.bioot.models.CreateCallResponse;
import com.evmebex.bioot.models.CreateCallResponseData;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.User;
import com.twilio.audioswitch.AudioDevice;
import com.twilio.audioswitch.AudioSwitch;
import com.twilio.video.AudioCodec;
import com.twilio.video.ConnectOptions;
import com.twilio.video.EncodingParameters;
import com.twilio.video.G722Codec;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalParticipant;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.OpusCodec;
import com.twilio.video.PcmaCodec;
import com.twilio.video.PcmuCodec;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.Room;
import com.twilio.video.Video;
import com.twilio.video.VideoDimensions;
import com.twilio.video.VideoFormat;
import com.twilio.video.VideoTrack;
import com.twilio.video.Vp8Codec;

import app.databinding.AgentBindingBase;

import dialogs.DialogClickListener;

import camera.CameraSource;

import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

import listeners.ClickHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoCallActivity extends BaseActivity {

    /**
     * relatedId and type come from the "related_id" and "type" extras and are only sent with
     * requestCallByType when there is no incoming call data. getInt gives 0 when "related_id" is
     * absent.
     */
    public int relatedId;
    public String type;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the stream the volume keys controlled before this screen switched them to the
     * voice-call stream; onDestroy restores it.
     */
    public int previousVolumeStream;
    /**
     * Token for ConnectOptions, taken from the incoming call data or from the server's create-call
     * reply, and set before connectToRoom runs.
     */
    public String accessToken;

    @Override
    public final void onBackPressed() {

    }

    // Twilio
    public LocalParticipant localParticipant;
    public String roomName = "";
    public String userType = "";

    public LocalAudioTrack localAudioTrack;
    public LocalVideoTrack localVideoTrack;
    public CameraSource cameraCapturer;
    public AudioCodec audioCodec;
    public Vp8Codec videoCodec;
    public EncodingParameters encodingParameters;
    public AgentBindingBase binding;
    public Room room;
    /**
     * Set in addRemoteParticipant for the participant whose video this screen shows.
     */
    public String remoteParticipantIdentity;
    /**
     * Re-read from preferences on each onResume and applied at the next connect.
     */
    public boolean autoSubscribe;
    public long connectTime;
    /**
     * Becomes true only in onDestroy, after a room that was still connected was told to
     * disconnect.
     */
    public boolean disconnectRequested;
    /**
     * A new instance is made on every connectToRoom call, with connectTime as its second argument.
     */
    public VideoCountdownTimer roomListener;

    public SharedPreferences preferences;

    //client
    public CreateCallResponseData callResponse;

    // audio session
    public AudioSwitch audioSwitch;
    public ApiService apiService;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AgentBindingBase.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Same token source as the ringing screen: JSON under "Token" in the "Token" preferences.
        apiService = RetrofitFactory.create(
                new Gson().fromJson(getApplicationContext().getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class),
                getApplicationContext()
        ).create(ApiService.class);
        // Any value other than the four listed falls back to Opus; for example "iSAC" gives
        // OpusCodec. The chosen codec is the only audio codec offered in connectToRoom.
        switch (preferences.getString("audio_codec", "opus")) {
            case "G722":
                audioCodec = new G722Codec();
                break;
            case "PCMA":
                audioCodec = new PcmaCodec();
                break;
            case "PCMU":
                audioCodec = new PcmuCodec();
                break;
            case "opus":
                audioCodec = new OpusCodec();
                break;
            default:
                audioCodec = new OpusCodec();
        }
        videoCodec = new Vp8Codec();

        // Expects user JSON stored under "userModel"; getType is called on the parsed result
        // directly.
        User userModel = new Gson().fromJson(getApplicationContext().getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class);
        userType = userModel.getType();

        // getExtras() is used without a null check, so this screen expects to be started with
        // extras.
        relatedId = getIntent().getExtras().getInt("related_id");
        type = getIntent().getExtras().getString("type");

        AppEventsLogger.newLogger(this).logEvent("Add to cart");
        System.out.println("dattttt-----hasExtra  1");
        // For an incoming call the sender is the other party; it fills the bound agent view and
        // the title.
        if (getIntent().hasExtra("notificationCall")) {
            callResponse = getIntent().getParcelableExtra("notificationCall");

            binding.setAgent(callResponse.getSender());

            binding.titleText.setText(callResponse.getSender().getName());
        }

        //audio session


        audioSwitch = new AudioSwitch(getApplicationContext());
        // Select the preferred audio device
        audioSwitch.selectDevice(new AudioDevice.Speakerphone());


        // Read before the change below so onDestroy can put it back.
        previousVolumeStream = getVolumeControlStream();
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        if (!hasPermissions()) {
            String[] missingPermission;
            // From API S on, BLUETOOTH_CONNECT is added to the request, while hasPermissions
            // checks only camera and microphone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                missingPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT};
            } else {
                missingPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            }
            // True if any one permission warrants a rationale. For example, a camera request
            // denied once before shows the dialog instead of a direct request.
            boolean shouldShowRequestPermissionRationale = false;
            for (String permission : missingPermission) {
                //check if we should show request permission rationale
                shouldShowRequestPermissionRationale |= shouldShowRequestPermissionRationale(permission);
            }

            if (shouldShowRequestPermissionRationale) {
                //show permission dialog again with an explanation
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this);

                String Alert = getResources().getString(R.string.checkPermissions);

                alertDialogBuilder.setMessage(Alert).setPositiveButton(getResources().getString(R.string.AllowPermissions),
                        new ActivityFinishClickListener(this, 1));

                AlertDialog alert = alertDialogBuilder.create();
                alert.show();
            } else {
                //ask for permissions
                ActivityCompat.requestPermissions(this, missingPermission, 1);
            }
        } else {
            // Start audio device management
            audioSwitch.start(VideoListFunction.INSTANCE);

            createLocalTracks();

        }

        // The buttons and the finish receiver are set up whether or not permissions were granted.
        setupButtons();
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(finishReceiver, new IntentFilter("ACTION_FINISH"));

    }

    /**
     * A local "ACTION_FINISH" broadcast closes this screen; the receiver is unregistered in
     * onDestroy.
     */
    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            new Intent(getApplicationContext(), MainActivity.class);
            finish();
        }
    };

    @Override
    public final void onDestroy() {
        // Each track is unpublished while a participant exists, then released, and its field is
        // nulled so later null checks see it gone.
        if (localVideoTrack != null) {
            if (localParticipant != null) {
                localParticipant.unpublishTrack(localVideoTrack);
            }

            localVideoTrack.release();
            localVideoTrack = null;
        }

        if (localAudioTrack != null) {
            if (localParticipant != null) {
                localParticipant.unpublishTrack(localAudioTrack);
            }

            localAudioTrack.release();
            localAudioTrack = null;
        }

        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(finishReceiver);

        // Stop the audio session if it is running
        audioSwitch.stop();
        setVolumeControlStream(previousVolumeStream);

        // Disconnect from room
        if (room != null && room.getState() != Room.State.DISCONNECTED) {
            room.disconnect();
            disconnectRequested = true;
        }

        super.onDestroy();

    }

    @Override
    public final void onPause() {
        // Going to the background fires the same handler as tapping actionFab.
        binding.actionFab.performClick();
        super.onPause();
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only the camera and microphone results decide whether local tracks are created
            boolean cameraAndMicPermissionGranted = grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED;

            // Audio routing starts whatever the user chose.
            audioSwitch.start(ListActionFunction.VIDEO);

            if (cameraAndMicPermissionGranted) {
                System.out.println("videoCall------onRequestPermissionsResult ");
                createLocalTracks();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onResume() {
        super.onResume();
        autoSubscribe = preferences.getBoolean("enable_automatic_subscription", true);
        // Both bitrates are string preferences that default to "0", for example "64" gives 64. A
        // non-numeric value makes Integer.parseInt throw NumberFormatException.
        int maxAudioBitrate = Integer.parseInt(preferences.getString("sender_max_audio_bitrate", "0"));
        int maxVideoBitrate = Integer.parseInt(preferences.getString("sender_max_video_bitrate", "0"));
        EncodingParameters newEncodingParameters = new EncodingParameters(maxAudioBitrate, maxVideoBitrate);

        // Rebuilds the camera track only when it's missing and permission is now held. Publishing
        // it and new encoding parameters apply only when localParticipant is already set.
        if (localVideoTrack == null && hasPermissions()) {
            System.out.println("videoCall------onResume " + (cameraCapturer != null));
            localVideoTrack = LocalVideoTrack.create(this,
                    true,
                    cameraCapturer,
                    new VideoFormat(VideoDimensions.HD_720P_VIDEO_DIMENSIONS, 30),
                    "camera");
            binding.primaryVideo.setMirror(true);
            localVideoTrack.addSink(binding.primaryVideo);
            if (localParticipant != null) {
                if (localVideoTrack != null) {
                    System.out.println("videoCall------localVideoTrack ");
                    localParticipant.publishTrack(localVideoTrack);
                }
                if (!newEncodingParameters.equals(encodingParameters)) {
                    System.out.println("videoCall------encodingParameters ");
                    localParticipant.setEncodingParameters(newEncodingParameters);
                }
            }
        }
        // Stored unconditionally so the next connectToRoom uses the latest values and the next
        // resume compares against them.
        encodingParameters = newEncodingParameters;

        /*
         * Update reconnecting UI
         */
        if (room != null) {
            binding.reconnectingBar.setVisibility((room.getState() == Room.State.RECONNECTING) ?
                    View.VISIBLE :
                    View.GONE);
        }

        // This runs on every resume with permissions held, so each return to the foreground issues
        // a new request or connect.
        if (hasPermissions()) {
            if (callResponse == null) {
                apiService.requestCallByType("video", type, relatedId).enqueue(new CallEndHandler() {
                    @Override
                    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        Gson mapper = new GsonBuilder().create();
                        ChatBaseResponse body = mapper.fromJson(response.body(), ChatBaseResponse.class);
                        if (response.body() != null && response.isSuccessful()) {
                            // The reply counts as a created call only when success is true,
                            // message equals "success" ignoring case and there is no "original"
                            // object. For example, success=true, message="Success", original=null
                            // joins the room.
                            if (!body.getSuccess()
                                    || !body.getMessage().equalsIgnoreCase("success")
                                    || body.getResponse().getOriginal() != null) {
                                // Only an "original" whose message is "fail" shows a dialog, using
                                // the first string of its response list. Other rejections leave
                                // the screen unchanged.
                                if (body.getResponse().getOriginal() != null
                                        && body.getResponse().getOriginal().getMessage().equalsIgnoreCase("fail")) {
                                    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(VideoCallActivity.this);

                                    String Alert = body.getResponse().getOriginal().getResponse().get(0);

                                    alertDialogBuilder.setMessage(Alert).setCancelable(false).setPositiveButton(getResources().getString(R.string.OK),
                                            new DialogClickListener(this, 2));

                                    AlertDialog alert = alertDialogBuilder.create();
                                    alert.show();
                                }
                            } else {
                                // The same JSON is parsed again as CreateCallResponse to get the
                                // room name, token and agent name.
                                CreateCallResponse callResponse = mapper.fromJson(response.body(), CreateCallResponse.class);
                                roomName = callResponse.getResponse().getUniqueName();
                                accessToken = callResponse.getResponse().getToken();
                                binding.titleText.setText(callResponse.getResponse().getAgent_name());
                                connectToRoom(roomName);
                            }

                        } else {
                            // Runs on an error status or an empty body. The stored "Locale"
                            // preference, or the device language if unset, chooses the text, and
                            // "ar" selects the Arabic message.
                            String Alert = getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                                    .getString("Locale", Locale.getDefault().getLanguage()).equals("ar") ?
                                    "\u0648\u0643\u0644\u0627\u0624\u0646\u0627 \u0645\u0634\u063a\u0648\u0644\u0648\u0646 \u062d\u0627\u0644\u064a\u064b\u0627 \u060c \u064a\u0631\u062c\u0649 \u0625\u0631\u0633\u0627\u0644 \u0631\u0633\u0627\u0644\u0629 \u0625\u0644\u064a\u0646\u0627 \u0648\u0633\u0646\u0642\u0648\u0645 \u0628\u0627\u0644\u0631\u062f \u0639\u0644\u064a\u0643" :
                                    "Our Agents is currently busy please send us a message and we will get back to you";

                            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(VideoCallActivity.this);

                            alertDialogBuilder.setMessage(Alert).setCancelable(false).setPositiveButton(getResources().getString(R.string.OK),
                                    new DialogFinishListener(this, 1));

                            AlertDialog alert = alertDialogBuilder.create();
                            alert.show();
                        }
                    }

                    @Override
                    public final void onFailure(Call<JsonObject> call, Throwable t) {
                        (new DialogHelper()).showNoInternetToast(VideoCallActivity.this);
                        // With no network the screen closes after the toast.
                        finish();
                    }
                });

            } else {
                // An incoming call needs no server request, because its data already holds the
                // token and room name.
                accessToken = callResponse.getToken();
                roomName = callResponse.getUniqueName();
                connectToRoom(callResponse.getUniqueName());
            }
        }
    }

    /**
     * Reply to this screen's call request. Its dialogs end the screen through activity.
     */
    public abstract class CallEndHandler implements Callback<JsonObject> {
        public final VideoCallActivity activity = VideoCallActivity.this;
    }

    /**
     * Checks camera and microphone only. onCreate and onResume use it to decide whether to create
     * tracks and connect.
     */
    public final boolean hasPermissions() {
        boolean hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;

        boolean hasAudioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED;

        return hasCameraPermission && hasAudioPermission;
    }

    /*
     * Create local camera track
     */
    public final void createLocalTracks() {
        System.out.println("videoCall------createAudioAndVideoTracks");
        // Overwrites any existing track fields. The video is 1280x720 at 30 fps and starts
        // mirrored on the large primaryVideo view, until attachRemoteVideo moves it to the
        // thumbnail.
        localAudioTrack = LocalAudioTrack.create(this,
                true,
                "mic");

        cameraCapturer = new CameraSource(this);

        localVideoTrack = LocalVideoTrack.create(this,
                true,
                cameraCapturer,
                new VideoFormat(VideoDimensions.HD_720P_VIDEO_DIMENSIONS, 30),
                "camera");
        binding.primaryVideo.setMirror(true);
        localVideoTrack.addSink(binding.primaryVideo);
    }

    /*
     * Connect to room
     */
    public final void connectToRoom(String roomName) {
        // Routes audio through the device chosen in onCreate (speakerphone) before joining.
        audioSwitch.activate();
        roomListener = new VideoCountdownTimer(this, connectTime);
        System.out.println("videoCall------connectToRoom " + roomName);
        // A track that is still null is left out of the options, so the room is joined without
        // that media.
        ConnectOptions.Builder connectOptionsBuilder = new ConnectOptions.Builder(accessToken)
                .roomName(roomName);

        /*
         * Add local audio track to connect options to share with participants.
         */
        if (localAudioTrack != null) {
            connectOptionsBuilder
                    .audioTracks(Collections.singletonList(localAudioTrack));
        }

        /*
         * Add local video track to connect options to share with participants.
         */
        if (localVideoTrack != null) {
            connectOptionsBuilder
                    .videoTracks(Collections.singletonList(localVideoTrack));
        }

        /*
         * Set the preferred audio and video codec for media.
         */
        connectOptionsBuilder.preferAudioCodecs(Collections.singletonList(audioCodec));
        connectOptionsBuilder.preferVideoCodecs(Collections.singletonList(videoCodec));

        /*
         * Set the sender side encoding parameters.
         */
        connectOptionsBuilder.encodingParameters(encodingParameters);

        /*
         * Toggles automatic track subscription.
         */
        connectOptionsBuilder.enableAutomaticSubscription(autoSubscribe);

        // The listener gets this activity so room events can update its views and fields.
        room = Video.connect(this, connectOptionsBuilder.build(), new VideoRoomListener(this));
    }


    /*
     * Set primary view as renderer for participant video track
     */
    public static void addRemoteParticipant(VideoCallActivity activity, RemoteParticipant remoteParticipant) {
        // A visible thumbnail means a remote video is already shown, so a further participant only
        // gets a notice.
        if (activity.binding.thumbnailVideo.getVisibility() == View.VISIBLE) {
            Snackbar.make(activity.binding.actionFab,
                    "Multiple participants are not currently support in this UI", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        } else {
            activity.remoteParticipantIdentity = remoteParticipant.getIdentity();


            // Only the first video publication is used, and only if it is already subscribed. The
            // participant listener is set either way to handle later track events.
            if (remoteParticipant.getRemoteVideoTracks().size() > 0) {
                RemoteVideoTrackPublication remoteVideoTrackPublication =
                        remoteParticipant.getRemoteVideoTracks().get(0);

                if (remoteVideoTrackPublication.isTrackSubscribed()) {
                    activity.attachRemoteVideo(Objects.requireNonNull(remoteVideoTrackPublication.getRemoteVideoTrack()));
                }
            }
            remoteParticipant.setListener(new VideoParticipantListener(activity));
        }
    }


    /*
     * Set remote video output
     */
    public final void attachRemoteVideo(VideoTrack remoteVideoTrack) {

        // The first remote video moves the local preview into the thumbnail, mirrored only for the
        // front camera. The remote video on primaryVideo is never mirrored.
        if (binding.thumbnailVideo.getVisibility() == View.GONE) {
            binding.thumbnailVideo.setVisibility(View.VISIBLE);
            // Disable the primary local video track rendering and set up the thumbnail.
            localVideoTrack.removeSink(binding.primaryVideo);

            localVideoTrack.addSink(binding.thumbnailVideo);
            binding.thumbnailVideo.setMirror(cameraCapturer.getCameraFacing() ==
                    CameraSource.CameraFacing.FRONT_CAMERA);
        }
        binding.primaryVideo.setMirror(false);

        remoteVideoTrack.addSink(binding.primaryVideo);
    }

    public final void hideRemoteVideo() {
        // Reverses attachRemoteVideo: the local preview goes back to primaryVideo with mirroring
        // set by the current camera facing.
        if (binding.thumbnailVideo.getVisibility() == View.VISIBLE) {
            binding.thumbnailVideo.setVisibility(View.GONE);
            if (localVideoTrack != null) {
                localVideoTrack.removeSink(binding.thumbnailVideo);
                localVideoTrack.addSink(binding.primaryVideo);
            }
            binding.primaryVideo.setMirror(cameraCapturer.getCameraFacing() ==
                    CameraSource.CameraFacing.FRONT_CAMERA);
        }
    }

    public final void setupButtons() {
        // onPause depends on the actionFab listener set here.
        binding.actionFab.show();

        binding.actionFab.setOnClickListener(new ButtonClickListener(VideoCallActivity.this, 6));
        binding.switchCameraIcon.setVisibility(View.VISIBLE);

        binding.switchCameraIcon.setVisibility(View.VISIBLE);
        binding.switchCameraIcon.setOnClickListener(new ClickHandler(VideoCallActivity.this, 5));

        binding.videoToggle.setVisibility(View.VISIBLE);
        binding.videoToggle.setOnClickListener(new ActionClickListener2(VideoCallActivity.this, 7));

        binding.muteToggle.setVisibility(View.VISIBLE);
        binding.muteToggle.setOnClickListener(new DispatchClickListener(VideoCallActivity.this, 3));
    }

}
