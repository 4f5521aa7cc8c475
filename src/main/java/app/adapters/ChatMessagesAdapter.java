/*
 * Turns a list of chat messages into RecyclerView rows, choosing one of ten layouts by two facts:
 * whether the stored user matches the message's sender, and the message's type string.
 * getItemViewType makes that choice for each position. onCreateViewHolder inflates the matching
 * layout into a holder class. onBindViewHolder then switches on the same code to cast the holder
 * back, reformat the message timestamp and fill text, map, image or file views plus a click
 * listener. The codes must stay in step across all three methods, since every cast in the bind
 * assumes the holder class built for that code.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ActionClickListener;
import app.click.BindingClickListener;
import app.databinding.ChatMessageBaseBinding;
import app.databinding.ChatMessageBaseBinding2;
import app.databinding.ChatMessageBaseBinding3;
import app.databinding.ChatMessageBinding2;
import app.databinding.ChatMessageBinding3;
import app.databinding.ChatMessageBinding5;
import app.databinding.ChatMessageBinding6;
import app.databinding.ChatMessageItemBinding;
import app.click.ImageLoader;

import com.google.gson.Gson;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.ChatMessage;
import com.evmebex.bioot.models.User;

import util.SharedPrefsSetReader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.osmdroid.config.Configuration;
import org.osmdroid.config.IConfigurationProvider;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;

public final class ChatMessagesAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder. They only need to differ from each other and from the 1212 fallback, which
     * neither switch lists as a case.
     */
    private static final int TEXT_SEND = 1;
    private static final int TEXT_RECIVE = 2;
    private static final int LOCATION_SEND = 3;
    private static final int LOCATION_RECIVE = 4;
    private static final int IMAGE_SEND = 5;
    private static final int IMAGE_RECIVE = 6;
    private static final int VIDEO_SEND = 7;
    private static final int VIDEO_RECIVE = 8;
    private static final int FILE_SEND = 9;
    private static final int FILE_RECIVE = 10;

    /**
     * The caller's own list is kept, not a copy. getItemCount, getItemViewType and
     * onBindViewHolder all read it live, so changes the caller makes show up once RecyclerView is
     * notified of them.
     */
    public final ArrayList<ChatMessage> messages;
    public Context context;

    /**
     * The context is used later on every type lookup to read the userModel preference, and on
     * location binds to load the map configuration. It must therefore outlive the adapter's use.
     */
    public ChatMessagesAdapter(final ArrayList<ChatMessage> messages, Context context) {
        this.messages = messages;
        this.context = context;
        messages.size();
        String locale = context
                .getSharedPreferences(
                        "Preferences",
                        Context.MODE_PRIVATE
                ).getString("Locale", Locale.getDefault().getLanguage());
    }

    /**
     * Builds a holder for a type code. Data-binding layouts are cast to their generated binding
     * class, while the two map layouts are inflated as plain views whose children the holders look
     * up by id. attachToRoot is false in every branch because RecyclerView attaches rows itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        System.out.println("chatAdapter----onCreateViewHolder " + viewType);
        switch (viewType) {
            case TEXT_SEND:
                ChatMessageBaseBinding3 chatSendItemBinding =
                        (ChatMessageBaseBinding3) BindingUtils.inflate(
                                parent, R.layout.chat_send_item,
                                parent, false, null);
                return new SendTextHolder(chatSendItemBinding);
            case TEXT_RECIVE:
                ChatMessageBinding2 chatReciveItemBinding =
                        (ChatMessageBinding2) BindingUtils.inflate(
                                parent, R.layout.chat_recive_item,
                                parent, false, null);
                return new ReceiveTextHolder(chatReciveItemBinding);
            case LOCATION_SEND:
                View mapSend =
                        LayoutInflater.from(parent.getContext()
                                )
                                .inflate(
                                        R.layout.chat_send_location_item,
                                        parent,
                                        false
                                );
                return new SendLocationHolder(mapSend);
            case LOCATION_RECIVE:
                View mapRecive =
                        LayoutInflater.from(parent.getContext()
                                )
                                .inflate(
                                        R.layout.chat_recive_location_item,
                                        parent,
                                        false
                                );
                return new ReceiveLocationHolder(
                        mapRecive);
            case IMAGE_SEND:
                ChatMessageBaseBinding2 chatImageSendItemBinding =
                        (ChatMessageBaseBinding2) BindingUtils.inflate(
                                parent, R.layout.chat_send_image_item,
                                parent, false, null);
                return new SendImageHolder(chatImageSendItemBinding);
            case IMAGE_RECIVE:
                ChatMessageBaseBinding chatImageReciveItemBinding =
                        (ChatMessageBaseBinding) BindingUtils.inflate(
                                parent, R.layout.chat_recive_image_item,
                                parent, false, null);
                return new ReceiveImageHolder(chatImageReciveItemBinding);
            case VIDEO_SEND:
                ChatMessageBinding6 chatVideoSendItemBinding =
                        (ChatMessageBinding6) BindingUtils.inflate(
                                parent, R.layout.chat_send_video_item,
                                parent, false, null);
                return new SendVideoHolder(chatVideoSendItemBinding);
            case VIDEO_RECIVE:
                ChatMessageItemBinding chatVideoReciveItemBinding =
                        (ChatMessageItemBinding) BindingUtils.inflate(
                                parent, R.layout.chat_recive_video_item,
                                parent, false, null);
                return new ReceiveVideoHolder(chatVideoReciveItemBinding);
            case FILE_SEND:
                ChatMessageBinding5 chatFileSendItemBinding =
                        (ChatMessageBinding5) BindingUtils.inflate(
                                parent, R.layout.chat_send_pdf_item,
                                parent, false, null);
                return new SendPdfHolder(chatFileSendItemBinding);
            case FILE_RECIVE:
                ChatMessageBinding3 chatFileReciveItemBinding =
                        (ChatMessageBinding3) BindingUtils.inflate(
                                parent, R.layout.chat_recive_pdf_item,
                                parent, false, null);
                return new ReceivePdfHolder(chatFileReciveItemBinding);
            // Any other code, including the 1212 fallback from getItemViewType, gets a bare View
            // in an anonymous holder, and the bind switch leaves it untouched in its default
            // branch.
            default:
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
        }
    }

    /**
     * Fills a holder for the message at position. A null entry returns before any view is touched,
     * so the row keeps whatever it showed when created or last bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        ChatMessage message = messages.get(position);
        if (message == null) {
            return;
        }
        Gson jsonParser = new Gson();

        // The message is serialized only for the log line below; the JSON string is not used
        // otherwise.
        String c = jsonParser.toJson(message);
        System.out.println("chatAdapter----za "
                + position + " " + c);
        // Date and time are stored as separate strings and are joined with one space to fit the
        // pattern below. Because hh is a 12-hour field read together with the a marker, a time of
        // 02:30 PM parses to hour 14.
        String parseDateString = message.getDate() + " " + message.getTime();
        System.out.println("parseDate----input " + parseDateString);
        // English is fixed for parsing so the AM or PM marker in the stored text is recognised
        // whatever the device language is.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat parseSdf = new SimpleDateFormat(
                "dd/MM/yyyy hh:mm a",
                new Locale("en")
        );
        Date date = null;
        try {
            // On a ParseException the error is only logged and date stays null, which the fallback
            // below relies on.
            date = parseSdf.parse(parseDateString);
        } catch (ParseException e) {
            System.out.println("parseDate---- " + position + " " + e.getMessage());
        }

        // Formatting uses the same pattern with an Arabic locale, so the AM/PM text comes from
        // that locale's symbols. This string is shown by every case except the sent-location one,
        // which writes the raw date and time instead.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat out = new SimpleDateFormat(
                "dd/MM/yyyy hh:mm a",
                new Locale("ar", "EGY")
        );
        // format needs a non-null date, so the raw input is shown when the parse above failed.
        String outputDate = date != null ? out.format(date) : parseDateString;
        System.out.println("parseDate---- " + position + " " + outputDate);
        // Switches on the holder's own type, which RecyclerView records when the holder is
        // created, so each cast matches the class onCreateViewHolder built for that code.
        switch (holder.getItemViewType()) {
            case TEXT_SEND:
                ((SendTextHolder) holder).binding.setMessage(message);
                TextView timeTextSendText =
                        ((SendTextHolder) holder).binding.messageText;
                timeTextSendText.setText(outputDate);
                break;
            case TEXT_RECIVE:
                ((ReceiveTextHolder) holder).binding.setMessage(message);
                TextView timeTextReciveText =
                        ((ReceiveTextHolder) holder).binding.timeText;
                timeTextReciveText.setText(outputDate);
                break;
            case LOCATION_SEND:
                // The point is built from the message's latitude and longitude and is used only
                // for centering after the zoom is set.
                GeoPoint sendPoint =
                        new GeoPoint(message.getLat(), message.getLng());
                IConfigurationProvider configurationSend =
                        Configuration.getInstance();
                // osmdroid's shared Configuration is reloaded from the default preferences on
                // every bind, so its settings are in place before this map requests tiles.
                configurationSend.load(
                        context,
                        PreferenceManager.getDefaultSharedPreferences(context)
                );
                // The controller is fetched once here and cast to osmdroid's MapController for the
                // zoom call; the center call fetches it again from the same map. The settings that
                // follow use the MAPNIK tiles and turn off both zoom buttons and multitouch. They
                // limit scrolling to a box of north 85, east 180, south -85 and west -180.
                MapController mapSendController = (MapController) (
                        (SendLocationHolder) holder
                ).map.getController();
                ((SendLocationHolder) holder)
                        .messageTime.setText(message.getDate() +
                                " " + message.getTime());
                ((SendLocationHolder) holder).map.setTileSource(TileSourceFactory.MAPNIK);
                ((SendLocationHolder) holder).map.setBuiltInZoomControls(false);
                ((SendLocationHolder) holder).map.setMultiTouchControls(false);
                ((SendLocationHolder) holder)
                        .map.setScrollableAreaLimitDouble(
                                new BoundingBox(
                                        85.0,
                                        180,
                                        -85.0,
                                        -180
                                )
                        );
                ((SendLocationHolder) holder)
                        .map.setMaxZoomLevel(18D);
                ((SendLocationHolder) holder)
                        .map.setMinZoomLevel(18D);
                ((SendLocationHolder) holder)
                        .map.setHorizontalMapRepetitionEnabled(false);
                ((SendLocationHolder) holder)
                        .map.setVerticalMapRepetitionEnabled(false);
                // Web Mercator latitude bounds
                ((SendLocationHolder) holder)
                        .map.setScrollableAreaLimitLatitude(
                                85.05112877980658,
                                -85.05112877980658, 0
                        );
                // Min and max zoom are both 18, so the map is pinned at that level. Zoom is
                // applied before the center so the message point ends up in the middle at that
                // scale.
                mapSendController.setZoom(18.0);
                ((MapController) ((SendLocationHolder) holder)
                        .map.getController()).setCenter(sendPoint);
                ((SendLocationHolder) holder)
                        .container.setOnClickListener(
                                new ChatLocationClickListener(this, message, 0)
                        );
                break;
            // Same map setup as the sent case. The time text here uses the formatted outputDate,
            // and a different listener class handles clicks on the container.
            case LOCATION_RECIVE:
                GeoPoint receivePoint =
                        new GeoPoint(message.getLat(), message.getLng());
                IConfigurationProvider configurationRecive =
                        Configuration.getInstance();
                configurationRecive.load(
                        context,
                        PreferenceManager.getDefaultSharedPreferences(context)
                );
                // As in the sent case, this controller handles the zoom and a second fetch from
                // the same map does the centering.
                MapController mapReciveController =
                        (MapController) (
                                (ReceiveLocationHolder) holder
                        ).map.getController();
                ((ReceiveLocationHolder) holder)
                        .messageTime.setText(outputDate);
                ((ReceiveLocationHolder) holder)
                        .map.setTileSource(TileSourceFactory.MAPNIK);
                ((ReceiveLocationHolder) holder)
                        .map.setBuiltInZoomControls(false);
                ((ReceiveLocationHolder) holder)
                        .map.setMultiTouchControls(false);
                ((ReceiveLocationHolder) holder)
                        .map.setScrollableAreaLimitDouble(
                                new BoundingBox(
                                        85.0,
                                        180,
                                        -85.0,
                                        -180
                                )
                        );
                ((ReceiveLocationHolder) holder)
                        .map.setMaxZoomLevel(18D);
                ((ReceiveLocationHolder) holder)
                        .map.setMinZoomLevel(18D);
                ((ReceiveLocationHolder) holder)
                        .map.setHorizontalMapRepetitionEnabled(false);
                ((ReceiveLocationHolder) holder)
                        .map.setVerticalMapRepetitionEnabled(false);
                // Web Mercator latitude bounds
                ((ReceiveLocationHolder) holder)
                        .map.setScrollableAreaLimitLatitude(
                                85.05112877980658,
                                -85.05112877980658, 0
                        );
                // Setting zoom 18 matches the fixed min and max set above, so the call only takes
                // effect within that single allowed level.
                mapReciveController.setZoom(18.0);
                ((MapController) ((ReceiveLocationHolder) holder)
                        .map.getController()).setCenter(receivePoint);
                ((ReceiveLocationHolder) holder)
                        .container.setOnClickListener(
                                new ChatLocationLinkClickListener(this, message, 0)
                        );
                break;
            // Image rows bind the message, put the formatted time in dateText, load the attachment
            // and make the whole row clickable.
            case IMAGE_SEND:
                ((SendImageHolder) holder).binding.setMessage(message);
                ((SendImageHolder) holder)
                        .binding.dateText.setText(outputDate);
                // The attachment link is loaded into the avatar view on every bind.
                ImageLoader.load(
                        ((SendImageHolder) holder).binding.avatar,
                        message.getAttachment_link()
                );
                // The listener receives the adapter and this message, so a click on the row acts
                // on this specific message's data.
                holder.itemView.setOnClickListener(new ChatAttachmentClickListener(this, message, 0));
                break;
            // For received images the formatted time goes into senderText; the attachment is
            // loaded into avatar just as for sent images.
            case IMAGE_RECIVE:
                ((ReceiveImageHolder) holder).binding.setMessage(message);
                ((ReceiveImageHolder) holder)
                        .binding.senderText.setText(outputDate);
                // The attachment link is passed as stored on the message, with no check for an
                // empty or missing value here.
                ImageLoader.load(
                        ((ReceiveImageHolder) holder).binding.avatar,
                        message.getAttachment_link()
                );
                holder.itemView.setOnClickListener(new MultiActionClickListener(this, message, 1));
                break;
            // Video rows set no preview here; only the bound message, the formatted time in
            // messageText and a click listener are applied.
            case VIDEO_SEND:
                ((SendVideoHolder) holder).binding.setMessage(message);
                TextView videoSendTime = ((SendVideoHolder) holder).binding.messageText;
                videoSendTime.setText(outputDate);
                holder.itemView.setOnClickListener(new ActionClickListener(this, message, 3));
                break;
            // In the received video layout the formatted time is written into nameView.
            case VIDEO_RECIVE:
                ((ReceiveVideoHolder) holder).binding.setMessage(message);
                TextView videoReceiveTime = ((ReceiveVideoHolder) holder).binding.nameView;
                videoReceiveTime.setText(outputDate);
                holder.itemView.setOnClickListener(new BindingClickListener(this, message, 1));
                break;
            // Reached for both doc and file types from getItemViewType. The type string then picks
            // the listener: doc gets ChatLocationClickListener, and the only other type mapped
            // here, file, gets ChatAttachmentClickListener.
            case FILE_SEND:
                ((SendPdfHolder) holder).binding.setMessage(message);
                TextView fileSendTime = ((SendPdfHolder) holder).binding.timeText;
                fileSendTime.setText(outputDate);
                if (message.getType().equals("doc")) {
                    holder.itemView.setOnClickListener(new ChatLocationClickListener(this, message, 1));
                } else {
                    holder.itemView.setOnClickListener(new ChatAttachmentClickListener(this, message, 1));
                }
                break;
            // The received file binding exposes setChatMessage rather than setMessage. As with
            // sent files, doc and file choose different listener classes.
            case FILE_RECIVE:
                ((ReceivePdfHolder) holder).binding.setChatMessage(message);
                TextView fileReceiveTime = ((ReceivePdfHolder) holder).binding.messageText;
                fileReceiveTime.setText(outputDate);
                if (message.getType().equals("doc")) {
                    holder.itemView.setOnClickListener(new ItemClickListener(this, message, 2));
                } else {
                    holder.itemView.setOnClickListener(new ChatLocationLinkClickListener(this, message, 1));
                }
                break;
            // Only the fallback holder reaches here, and nothing is bound to it.
            default:
                break;
        }
    }

    /**
     * -1 equals RecyclerView.NO_ID, so items report no stable id.
     */
    @Override
    public long getItemId(int index) {
        return -1;
    }

    /**
     * Row count is the live list size; an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Chooses the type code from two facts: whether SharedPrefsSetReader.isSameUser matches the
     * stored user against the sender id, and the message's type string. Each condition re-reads
     * the userModel preference and parses it with Gson, so one call can parse it up to ten times
     * before a match.
     */
    @Override
    public int getItemViewType(int position) {
        ChatMessage message = messages.get(position);
        // Serialized only for logging, and this happens before the null check below.
        Gson jsonParser = new Gson();

        String c = jsonParser.toJson(message);

        System.out.println("ChatMessagesAdapter----- "
                + position + " " + c);
        // A null message skips every test and falls through to the 1212 fallback.
        if (message != null) {
            // Types are tested as pairs, same user first and then other user, so for a known type
            // exactly one branch of its pair returns. For example, a text message whose sender
            // matches returns 1, while an image from another sender fails five tests and returns 6
            // at the sixth.
            if (
                    SharedPrefsSetReader.isSameUser(
                            new Gson().fromJson(
                                    context.getSharedPreferences(
                                            "userModel",
                                            Context.MODE_PRIVATE
                                    ).getString("userModel", null),
                                    User.class
                            ),
                            message.getSender_id()
                    ) &&
                            message.getType().equals("text")) {
                return TEXT_SEND;
            } else if (
                    !SharedPrefsSetReader.isSameUser(
                            new Gson().fromJson(
                                    context.getSharedPreferences(
                                            "userModel",
                                            Context.MODE_PRIVATE
                                    ).getString("userModel", null),
                                    User.class
                            ),
                            message.getSender_id()
                    ) &&
                            message.getType().equals("text")) {
                return TEXT_RECIVE;
            } else if (
                    SharedPrefsSetReader.isSameUser(
                            new Gson().fromJson(
                                    context.getSharedPreferences(
                                            "userModel",
                                            Context.MODE_PRIVATE
                                    ).getString("userModel", null),
                                    User.class
                            ),
                            message.getSender_id()) &&
                            message.getType().equals("location")) {
                return LOCATION_SEND;
            } else if (
                    !SharedPrefsSetReader.isSameUser(
                            new Gson().fromJson(
                                    context.getSharedPreferences(
                                            "userModel",
                                            Context.MODE_PRIVATE
                                    ).getString("userModel", null),
                                    User.class
                            ),
                            message.getSender_id()
                    ) && message.getType().equals("location")) {
                return LOCATION_RECIVE;
            } else if (
                    SharedPrefsSetReader.isSameUser(
                            new Gson().fromJson(
                                    context.getSharedPreferences(
                                            "userModel",
                                            Context.MODE_PRIVATE
                                    ).getString("userModel", null),
                                    User.class
                            ),
                            message.getSender_id()) &&
                            message.getType().equals("image")) {
                return IMAGE_SEND;
            } else if (
                    !SharedPrefsSetReader.isSameUser(
                            new Gson().fromJson(
                                    context.getSharedPreferences(
                                            "userModel",
                                            Context.MODE_PRIVATE
                                    ).getString("userModel", null),
                                    User.class
                            ),
                            message.getSender_id()
                    ) && message.getType().equals("image")) {
                return IMAGE_RECIVE;
            } else if (
                    SharedPrefsSetReader.isSameUser(
                            new Gson().fromJson(
                                    context.getSharedPreferences(
                                            "userModel",
                                            Context.MODE_PRIVATE
                                    ).getString("userModel", null),
                                    User.class
                            ),
                            message.getSender_id()) &&
                            message.getType().equals("video")) {
                return VIDEO_SEND;
            } else if (
                    !SharedPrefsSetReader.isSameUser(
                            new Gson().fromJson(
                                    context.getSharedPreferences(
                                            "userModel",
                                            Context.MODE_PRIVATE
                                    ).getString("userModel", null),
                                    User.class
                            ),
                            message.getSender_id()
                    ) && message.getType().equals("video")) {
                return VIDEO_RECIVE;
            } else if (
                    SharedPrefsSetReader.isSameUser(
                            new Gson().fromJson(
                                    context.getSharedPreferences(
                                            "userModel",
                                            Context.MODE_PRIVATE
                                    ).getString("userModel", null),
                                    User.class
                            ),
                            message.getSender_id()) &&
                            message.getType().equals("doc")) {
                // doc from the current user maps to the file layout; the bind step separates doc
                // from file again by the type string.
                return FILE_SEND;
            } else if (
                    !SharedPrefsSetReader.isSameUser(
                            new Gson().fromJson(
                                    context.getSharedPreferences(
                                            "userModel",
                                            Context.MODE_PRIVATE
                                    ).getString("userModel", null),
                                    User.class
                            ),
                            message.getSender_id()
                    ) && message.getType().equals("doc")) {
                return FILE_RECIVE;
            } else if (
                    SharedPrefsSetReader.isSameUser(
                            new Gson().fromJson(
                                    context.getSharedPreferences(
                                            "userModel",
                                            Context.MODE_PRIVATE
                                    ).getString("userModel", null),
                                    User.class
                            ),
                            message.getSender_id()
                    ) &&
                            message.getType().equals("file")) {
                // file shares the same code as doc, so both types use the send-file layout and
                // holder.
                return FILE_SEND;
            } else if (
                    !SharedPrefsSetReader.isSameUser(
                            new Gson().fromJson(
                                    context.getSharedPreferences(
                                            "userModel",
                                            Context.MODE_PRIVATE
                                    ).getString("userModel", null),
                                    User.class
                            ),
                            message.getSender_id()
                    ) &&
                            message.getType().equals("file")) {
                // A file from another user shares the received-file code with doc. Any type string
                // outside text, location, image, video, doc and file misses every pair and ends at
                // the fallback.
                return FILE_RECIVE;
            }
        }
        // No holder is created for this type
        return 1212;
    }

    /**
     * Keeps the generated binding so onBindViewHolder can set the message and reach named views;
     * the row view is the binding's root.
     */
    public static final class SendTextHolder extends RecyclerView.ViewHolder {
        public ChatMessageBaseBinding3 binding;

        public SendTextHolder(ChatMessageBaseBinding3 b) {
            super(b.getRoot());
            binding = b;
        }
    }

    /**
     * Received-text holder; the bind writes the formatted time into this binding's timeText.
     */
    public static final class ReceiveTextHolder extends RecyclerView.ViewHolder {
        public ChatMessageBinding2 binding;

        public ReceiveTextHolder(ChatMessageBinding2 b) {
            super(b.getRoot());
            binding = b;
        }
    }

    /**
     * Looks up the time, map and container views once, at creation, so repeated binds reuse them
     * without searching again. The layout must define messageTime, map and linearLayout, or
     * findViewById leaves these fields null.
     */
    public static final class SendLocationHolder extends RecyclerView.ViewHolder {
        public TextView messageTime;
        public MapView map;
        public LinearLayout container;

        public SendLocationHolder(@NonNull View itemView) {
            super(itemView);
            messageTime = itemView.findViewById(R.id.messageTime);
            map = itemView.findViewById(R.id.map);
            container = itemView.findViewById(R.id.linearLayout);
        }
    }

    /**
     * Same id lookup as the sent holder, run against the received location layout.
     */
    public static final class ReceiveLocationHolder extends RecyclerView.ViewHolder {
        public TextView messageTime;
        public MapView map;
        public LinearLayout container;

        public ReceiveLocationHolder(@NonNull View itemView) {
            super(itemView);
            messageTime = itemView.findViewById(R.id.messageTime);
            map = itemView.findViewById(R.id.map);
            container = itemView.findViewById(R.id.linearLayout);
        }
    }

    /**
     * Sent-image holder; its binding provides dateText and avatar for the bind step.
     */
    public static final class SendImageHolder extends RecyclerView.ViewHolder {
        public ChatMessageBaseBinding2 binding;

        public SendImageHolder(ChatMessageBaseBinding2 b) {
            super(b.getRoot());
            binding = b;
        }
    }

    /**
     * Received-image holder; its binding provides senderText and avatar.
     */
    public static final class ReceiveImageHolder extends RecyclerView.ViewHolder {
        public ChatMessageBaseBinding binding;

        public ReceiveImageHolder(ChatMessageBaseBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    /**
     * Sent-video holder; the formatted time goes into its messageText.
     */
    public static final class SendVideoHolder extends RecyclerView.ViewHolder {
        public ChatMessageBinding6 binding;

        public SendVideoHolder(ChatMessageBinding6 b) {
            super(b.getRoot());
            binding = b;
        }
    }

    /**
     * Received-video holder; the formatted time goes into its nameView.
     */
    public static final class ReceiveVideoHolder extends RecyclerView.ViewHolder {
        public ChatMessageItemBinding binding;

        public ReceiveVideoHolder(ChatMessageItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    /**
     * Sent-file holder used for both doc and file types; the time goes into timeText.
     */
    public static final class SendPdfHolder extends RecyclerView.ViewHolder {
        public ChatMessageBinding5 binding;

        public SendPdfHolder(ChatMessageBinding5 b) {
            super(b.getRoot());
            binding = b;
        }
    }

    /**
     * Received-file holder for doc and file; its binding takes setChatMessage and shows the time
     * in messageText.
     */
    public static final class ReceivePdfHolder extends RecyclerView.ViewHolder {
        public ChatMessageBinding3 binding;

        public ReceivePdfHolder(ChatMessageBinding3 b) {
            super(b.getRoot());
            binding = b;
        }
    }


}
