/*
 * Runs an audio call over a Twilio Video room, either one requested here or one delivered by a
 * notification. onCreate reads the stored token and user, prepares the ringtone, audio switch and
 * wake lock, and asks for microphone permission. onResume rebuilds codec and encoding settings
 * from default preferences, then either requests a new call from the API or uses the intent's call
 * data. Both paths end in startCall, which connects the room and starts a 30-second timer that
 * reports the call as missed if nobody has joined. onPause and onDestroy tear the call down, and
 * an ACTION_FINISH local broadcast finishes the activity.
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
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.action.MainClickListener;
import app.api.ApiService;
import app.api.RetrofitFactory;
import base.BaseActivity;
import app.ui.callbacks.ActivityFinishClickListener;
import app.ui.callbacks.ActivityFinishClickListener2;
import app.ui.callbacks.CallRoomListener;
import app.ui.callbacks.EmptyListFunction;
import app.ui.callbacks.ListActionFunction;
import callbacks.RemoteParticipantListener;
import app.click.ButtonClickListener;
import app.click.DialogHelper;
import app.databinding.CallScreenBinding;
import dialogs.DialogClickListener;
import listeners.ClickHandler;
import tasks.FinishRunnable;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.BaseResponse;
import com.evmebex.bioot.models.ChatBaseResponse;
import com.evmebex.bioot.models.CreateCallResponse;
import com.evmebex.bioot.models.CreateCallResponseData;
import com.evmebex.bioot.models.ResponseChatModel;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.User;
import com.twilio.audioswitch.AudioSwitch;
import com.twilio.video.AudioCodec;
import com.twilio.video.ConnectOptions;
import com.twilio.video.EncodingParameters;
import com.twilio.video.G722Codec;
import com.twilio.video.H264Codec;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.OpusCodec;
import com.twilio.video.PcmaCodec;
import com.twilio.video.PcmuCodec;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.Video;
import com.twilio.video.VideoCodec;
import com.twilio.video.Vp8Codec;
import com.twilio.video.Vp9Codec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Locale;

public class AudioCallActivity extends BaseActivity {
    /**
     * Compared with the remote participant count to detect an empty room, and passed as the code
     * argument to the finish click listeners.
     */
    public static final int ZERO_CODE = 0;
    /**
     * Set in onCreate to the type field of the stored userModel user, not to JSON text.
     */
    public String userJson = "";
    /**
     * Non-null only when the activity was started with a notificationCall extra; onResume then
     * joins that call instead of requesting a new one.
     */
    public CreateCallResponseData callData;
    /**
     * relatedId and type come from the intent extras and are sent with the new-call request in
     * onResume.
     */
    public int relatedId;
    public String type;
    /**
     * These four settings are rebuilt from default preferences on every onResume and applied to
     * the ConnectOptions in startCall.
     */
    public boolean autoSubscribe;
    public EncodingParameters encodingParameters;
    public AudioCodec audioCodec;
    public VideoCodec videoCodec;
    public SharedPreferences preferences;
    public String participantIdentity;
    public LocalAudioTrack localAudioTrack;
    public Room room;
    /**
     * Started in onCreate or after the permission grant, activated in startCall and stopped in
     * onDestroy.
     */
    public AudioSwitch callNotifier;
    public CallScreenBinding binding;
    public ApiService apiService;
    /**
     * onPause stops this player and prepares it again, so a later startCall can start it once
     * more.
     */
    public MediaPlayer ringtonePlayer;
    /**
     * Stays null until startCall runs, which is why onPause checks it before cancelling.
     */
    public CountDownTimer countDownTimer;
    public PowerManager.WakeLock wakeLock;
    /**
     * Initial wake lock flags; onCreate replaces them with PowerManager's
     * PROXIMITY_SCREEN_OFF_WAKE_LOCK constant when reflection can read it.
     */
    public int wakeLockFlags = 32;
    /**
     * Both are filled from the call-creation response or from callData before startCall. token is
     * used to connect, and roomName is also sent when a missed call is reported.
     */
    public String roomName = "";
    public String token = "";
    /**
     * Registered at the end of onCreate and unregistered in onDestroy.
     */
    public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * Starts ringing, arms the missed-call timer and connects to the room named uniqueName; the
     * connection events arrive in a CallRoomListener. Must run after onResume has set audioCodec,
     * videoCodec, encodingParameters and autoSubscribe, and after token is filled.
     */
    public void startCall(String uniqueName) {
        ringtonePlayer.start();

        // Marks the call as missed if nobody has joined within 30 seconds
        countDownTimer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            // Runs once, 30 seconds after startCall, unless onPause cancels the timer first. It
            // reads room, which startCall assigns right after starting the timer.
            public void onFinish() {
                if (room.getRemoteParticipants().size() == ZERO_CODE) {
                    System.out.println("onFinish-------1");
                    // Only after the server answers does the activity schedule its delayed finish
                    // and close itself. A network failure just shows a toast and leaves the screen
                    // open.
                    apiService.submitCallAction(roomName, "missed").enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            System.out.println("onFinish-------11");
                            scheduleFinish(AudioCallActivity.this);
                            finish();
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            new DialogHelper().showNoInternetToast(getApplicationContext());
                        }
                    });

                }


            }
        }.start();


        binding.statusText.setText(getResources().getString(R.string.ringing));


        // Activates the selected audio device before the connection starts.
        callNotifier.activate();
        /*
         * Create a Room for the conversation
         */
        ConnectOptions.Builder connectOptionsBuilder = new ConnectOptions.Builder(token)
                .roomName(uniqueName);

        // localAudioTrack is still null when microphone permission has not been granted, and the
        // room is then joined without a published audio track.
        if (localAudioTrack != null) {
            connectOptionsBuilder
                    .audioTracks(Collections.singletonList(localAudioTrack));
        }


        // Each preference list holds the single codec picked in onResume.
        connectOptionsBuilder.preferAudioCodecs(Collections.singletonList(audioCodec));
        connectOptionsBuilder.preferVideoCodecs(Collections.singletonList(videoCodec));
        connectOptionsBuilder.encodingParameters(encodingParameters);
        connectOptionsBuilder.enableAutomaticSubscription(autoSubscribe);

        // The Room is stored at once, so onFinish, onPause, onDestroy and scheduleFinish can reach
        // it while the connection is still in progress.
        room = Video.connect(this, connectOptionsBuilder.build(), new CallRoomListener(this));


    }

    /**
     * Shows the end, mute and speaker controls and attaches to each a listener built with this
     * activity and a numeric code.
     */
    public void setupButtons() {
        /*
         * Set the initial state of the UI
         */
        binding.endCallButton.show();
        // onPause calls performClick on this button, so this listener also runs whenever the
        // activity is paused.
        binding.endCallButton.setOnClickListener(new MainClickListener(this, 3));
        binding.muteButton.setVisibility(View.VISIBLE);
        binding.muteButton.setVisibility(View.VISIBLE);
        binding.muteButton.setOnClickListener(new ButtonClickListener(this, 5));
        binding.speakerButton.setVisibility(View.VISIBLE);
        binding.speakerButton.setOnClickListener(new ClickHandler(this, 4));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_audio_call, null, false);
        setContentView(binding.getRoot());

        apiService = RetrofitFactory.create(new Gson().fromJson(getApplicationContext().getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class), getApplicationContext()).create(ApiService.class);
        // Requires a saved userModel entry. Gson returns null for a null string, so without one
        // the getType call below throws.
        User user = new Gson().fromJson(getApplicationContext().getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class);
        userJson = user.getType();
        // Both extras must be present, because getExtras is dereferenced without a check.
        relatedId = getIntent().getExtras().getInt("related_id");
        type = getIntent().getExtras().getString("type");
        // Logs a Facebook app event each time the activity is created.
        AppEventsLogger.newLogger(this).logEvent("Add to cart");


        // A notified call already carries its token and room name. Here only the photo and display
        // name are set, using the agent name and falling back to the sender's name.
        if (getIntent().hasExtra("notificationCall")) {
            callData = getIntent().getParcelableExtra("notificationCall");
            // Any exception while filling these fields, such as a null sender, is printed and
            // ignored so the screen still opens.
            try {
                binding.setPhotoUrl(callData.getDeveloper_logo());
                String name;
                if (callData.getAgent_name() != null) {
                    name = callData.getAgent_name();
                } else {
                    name = callData.getSender().getName();
                }
                binding.setName(name);
                System.out.println("calllll---infoooo " + new Gson().toJson(callData));
                System.out.println("AGENT NAME " + callData.getDeveloper_logo());
                System.out.println("AGENT NAME " + callData.getAgent_name());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        callNotifier = new AudioSwitch(getApplicationContext());
        ringtonePlayer = MediaPlayer.create(this, R.raw.phone_ring_futzed);
        // Looping keeps the ring going until onPause or onDestroy stops it.
        ringtonePlayer.setLooping(true);

        // Any failure of this reflective lookup leaves wakeLockFlags at its initial value.
        try {
            wakeLockFlags = PowerManager.class
                    .getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK")
                    .getInt(null);
        } catch (Throwable ignored) {
        }

        wakeLock = ((PowerManager) getSystemService(POWER_SERVICE))
                .newWakeLock(wakeLockFlags, getLocalClassName());

        // The lock times out after 600,000 ms (10 × 60 × 1000). onPause and onDestroy release it
        // earlier and catch the exception that release throws when the lock is no longer held.
        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);


        // The hardware volume keys then adjust the voice-call stream rather than the media stream.
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

        /*
         * Check microphone permissions.
         */
        if (!hasRecordPermission()) {
            String[] permissions = null;
            int SDK_INT = Build.VERSION.SDK_INT;
            // From API 31 the Bluetooth connect permission is requested together with the
            // microphone.
            if (SDK_INT >= 31) {
                permissions = new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.BLUETOOTH_CONNECT
                };
            } else {
                permissions = new String[]{
                        Manifest.permission.RECORD_AUDIO,

                };
            }
            int length = permissions.length;
            boolean temp = false;
            // temp becomes true if the system says a rationale should be shown for any one of the
            // requested permissions.
            for (int i = 0; i < length; ++i) {
                String permission;
                permission = permissions[i];


                temp |= shouldShowRequestPermissionRationale(permission);
            }


            // After an earlier denial, the user sees a dialog whose OK button runs
            // ActivityFinishClickListener. Otherwise the system prompt is shown with request code
            // 1, which onRequestPermissionsResult handles.
            if (temp) {
                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(this);
                dialog.setMessage(getResources().getString(R.string.checkPermissions));
                // This second setMessage replaces the first, so only the AllowPermissions text is
                // shown.
                dialog.setMessage(getResources().getString(R.string.AllowPermissions));
                dialog.setPositiveButton(getResources().getString(R.string.OK), new ActivityFinishClickListener(this, ZERO_CODE));
                dialog.show();
            } else {
                ActivityCompat.requestPermissions(this, permissions, 1);
            }

        } else {
            // With permission already granted, audio routing starts and the microphone track is
            // created now, so startCall can publish it.
            callNotifier.start(ListActionFunction.AUDIO);

            /*
             * Create an audio track
             */
            localAudioTrack = LocalAudioTrack.create(this, true, "mic");
        }
        setupButtons();


        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(finishReceiver,
                new IntentFilter("ACTION_FINISH"));


    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        // Runs on every resume. Without microphone permission the settings are refreshed but no
        // call is started.
        super.onResume();
        /*
         * Update encoding parameters if they have changed.
         */
        String audioCodecName = preferences.getString("audio_codec", "opus");
        // Any unknown name falls back to Opus, the same as the default.
        switch (audioCodecName) {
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

        String videoCodecName = preferences.getString("video_codec", "VP8");
        // VP8 also reads the vp8_simulcast flag; any unknown name gets a VP8 codec built with no
        // arguments.
        switch (videoCodecName) {
            case "VP8":
                boolean simulcast = preferences.getBoolean("vp8_simulcast", false);
                videoCodec = new Vp8Codec(simulcast);
                break;
            case "VP9":
                videoCodec = new Vp9Codec();
                break;
            case "H264":
                videoCodec = new H264Codec();
                break;
            default:
                videoCodec = new Vp8Codec();
        }

        autoSubscribe = preferences.getBoolean("enable_automatic_subscription", true);
        // Bitrates are stored as strings with "0" as the default; a non-numeric value makes
        // parseInt throw NumberFormatException.
        int audioBandwidthProfile = Integer.parseInt(preferences.getString("sender_max_audio_bitrate", "0"));
        int videoBandwidthProfile = Integer.parseInt(preferences.getString("sender_max_video_bitrate", "0"));

        encodingParameters = new EncodingParameters(audioBandwidthProfile, videoBandwidthProfile);


        if (hasRecordPermission()) {
            // Without notification data, a new audio call is requested for this type and
            // relatedId. With it, the delivered token and room name are used directly.
            if (callData == null) {
                apiService.requestCallByType("audio", type, relatedId).enqueue(new AudioCallCallback(AudioCallActivity.this) {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        Gson gson = new GsonBuilder().create();
                        // The body is parsed twice: first as ChatBaseResponse to read the status
                        // fields, then, on success, as CreateCallResponse for the call details.
                        BaseResponse baseResponse = gson.fromJson(response.body(), ChatBaseResponse.class);
                        if (response.body() != null && response.isSuccessful()) {
                            // Success means success is true, message is "success" and there is no
                            // nested original object. A nested original whose message is "fail"
                            // carries an error text instead.
                            if (baseResponse.getSuccess() && baseResponse.getMessage().equalsIgnoreCase("success") && ((ResponseChatModel) baseResponse.getResponse()).getOriginal() == null) {

                                CreateCallResponse createCallResponse = gson.fromJson(response.body(), CreateCallResponse.class);
                                createCallResponse.getResponse().getCall_id();
                                // Checked again so the call starts only if permission is still
                                // held when the response arrives.
                                if (hasRecordPermission()) {


                                    token = createCallResponse.getResponse().getToken();
                                    roomName = createCallResponse.getResponse().getUniqueName();
                                    System.out.println("getUniqueName------ " + roomName);

                                    // startCall reads token, so token and roomName are set before
                                    // it runs.
                                    startCall(roomName);
                                    binding.setPhotoUrl(createCallResponse.getResponse().getDeveloper_logo());
                                    binding.setName(createCallResponse.getResponse().getAgent_name());
                                }


                            } else if (((ResponseChatModel) baseResponse.getResponse()).getOriginal() != null && ((ResponseChatModel) baseResponse.getResponse()).getOriginal().getMessage().equalsIgnoreCase("fail")) {
                                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(AudioCallActivity.this);
                                // Shows the first entry of the nested response list in a dialog
                                // that cannot be cancelled.
                                dialog.setMessage((CharSequence) ((ResponseChatModel) baseResponse.getResponse()).getOriginal().getResponse().get(0));
                                dialog.setCancelable(false);
                                dialog.setPositiveButton(getResources().getString(R.string.OK), new ActivityFinishClickListener2(this, ZERO_CODE));
                                dialog.show();
                            }
                        } else {

                            // An unsuccessful HTTP response or an empty body is shown as an
                            // agents-busy message. Its language follows the saved Locale
                            // preference and falls back to the device language.
                            String language = getApplicationContext()
                                    .getSharedPreferences(
                                            "Preferences",
                                            Context.MODE_PRIVATE).getString(
                                            "Locale",
                                            Locale.getDefault().getLanguage());
                            String errorMsg;
                            // The Arabic message is used when the language is "ar", English
                            // otherwise.
                            if (language.equals("ar")) {
                                errorMsg = "وكلاؤنا مشغولون حاليًا" +
                                        " ، يرجى إرسال رسالة إلينا وسنقوم بالرد عليك";


                            } else {
                                errorMsg = "Our Agents is currently busy" +
                                        " please send us a message and we will get back to you";

                            }

                            MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(AudioCallActivity.this);
                            dialog.setMessage(errorMsg);
                            dialog.setCancelable(false);
                            dialog.setPositiveButton(getResources().getString(R.string.OK), new DialogClickListener(this, 1));
                            dialog.show();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        System.out.println("onFailure----- " + t.getMessage());

                        // A network failure shows a toast and closes the activity.
                        new DialogHelper().showNoInternetToast(AudioCallActivity.this);
                        finish();

                    }
                });
            } else {
                // Joins the notified call with its own token and room name.
                token = callData.getToken();
                roomName = callData.getUniqueName();
                startCall(callData.getUniqueName());
            }


        }
    }


    /**
     * Posts a FinishRunnable with code 2 to run 1000 ms later on the calling thread's looper.
     * Nothing is scheduled when no room exists.
     */
    public static void scheduleFinish(AudioCallActivity audioCallActivity) {
        if (audioCallActivity.room != null) {
            new Handler().postDelayed(new FinishRunnable(audioCallActivity, 2), 1000);
        }
    }

    /*
     * Called when participant joins the room
     */
    public static void addRemoteParticipant(AudioCallActivity activity, RemoteParticipant participant) {
        // Stores the joining participant's identity, so a later participant overwrites it, and
        // attaches a listener to follow that participant.
        activity.participantIdentity = participant.getIdentity();
        participant.getRemoteVideoTracks().size();
        participant.setListener(new RemoteParticipantListener(activity));
    }


    /**
     * ORs each check result into m_temp, starting from PERMISSION_GRANTED (0). A denial is -1, so
     * 0 | 0 stays 0 (granted) while 0 | -1 gives -1, and true means every listed permission is
     * granted.
     */
    public boolean hasRecordPermission() {

        String permissions[] = new String[]{
                Manifest.permission.RECORD_AUDIO
        };

        int m_temp = PackageManager.PERMISSION_GRANTED;
        for (String permission : permissions) {
            m_temp |= ContextCompat.checkSelfPermission(this, permission);
        }
        boolean temp = (m_temp == PackageManager.PERMISSION_GRANTED);
        return temp;
    }

    /**
     * Left empty so the back button does not leave the call screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        try {

            wakeLock.release();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // After release the player must not be used again.
        ringtonePlayer.stop();
        ringtonePlayer.release();


        // Disconnects the room and frees the microphone track and audio switch acquired in
        // onCreate and startCall.
        if (room != null) {
            room.disconnect();
        }
        if (localAudioTrack != null) {
            localAudioTrack.release();
        }
        callNotifier.stop();
        // Matches the registration made at the end of onCreate.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        try {

            // Leaving the screen ends the call: the lock is released, ringing stops, the timer is
            // cancelled and the room is disconnected.
            wakeLock.release();

        } catch (Exception e) {
            e.printStackTrace();
        }
        ringtonePlayer.stop();
        try {
            // A stopped MediaPlayer must be prepared again before it can restart; any failure is
            // printed and ignored.
            ringtonePlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (countDownTimer != null) {
            // Cancelling keeps onFinish from reporting a missed call after the user has left.
            countDownTimer.cancel();
        }

        if (room != null) {
            room.disconnect();
        }
        System.out.println("onFinish-------5");

        // Runs the same end-call handler that setupButtons installed, as if the user had tapped
        // it.
        binding.endCallButton.performClick();
        super.onPause();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && hasRecordPermission()) {
            callNotifier.start(EmptyListFunction.INSTANCE);
            localAudioTrack = LocalAudioTrack.create(this, true, "mic");
        }
    }
}
