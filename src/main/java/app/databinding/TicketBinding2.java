/*
 * Abstract data-binding base for a ticket layout. It exposes the header texts, two RecyclerViews,
 * a bottom bar with a message input and image buttons, an included shimmer binding and the
 * TicketModel variable, and leaves setTicket to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.models.TicketModel;

public abstract class TicketBinding2 extends ViewDataBinding {

  public final ImageButton attachButton;
  public final ImageView attachmentImage;
  public final ConstraintLayout bottomBar;
  public final ConstraintLayout contentLayout;
  public final TextView dateText;
  public final ImageButton cameraButton;
  public final ImageView cameraImage;
  public final RecyclerView messagesList;
  public final AppCompatEditText messageInput;
  public final RecyclerView repliesList;
  public final ConstraintLayout rootLayout;
  public final TextView subjectText;
  public final TextView statusText;
  public final ImageButton sendButton;
  /**
   * An included layout kept as its binding object, not as a view.
   */
  public final ShimmerBinding shimmerLayout;
  public final TextView timeText;
  public final TextView titleText;
  public TicketModel ticket;

  public static final int ZERO;

  static {
    ZERO = 0;
  }

  /**
   * Arguments arrive in a different order from the field declarations, starting with the bottom
   * bar and the content layout. A subclass must pass views in this parameter order, because
   * several neighbouring parameters share a type and a swap would still compile.
   */
  public TicketBinding2(Object _bindingComponent, View _root,
      ConstraintLayout bottomBar, ConstraintLayout contentLayout,
      AppCompatEditText messageInput, ImageButton attachButton,
      ImageView attachmentImage, ImageButton cameraButton, ImageView cameraImage,
      ConstraintLayout rootLayout, RecyclerView messagesList,
      RecyclerView repliesList, ImageButton sendButton,
      ShimmerBinding shimmerLayout, TextView dateText, TextView subjectText,
      TextView statusText, TextView timeText, TextView titleText) {
    // 0 tells the base class there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.bottomBar = bottomBar;
    this.contentLayout = contentLayout;
    this.messageInput = messageInput;
    this.attachButton = attachButton;
    this.attachmentImage = attachmentImage;
    this.cameraButton = cameraButton;
    this.cameraImage = cameraImage;
    this.rootLayout = rootLayout;
    this.messagesList = messagesList;
    this.repliesList = repliesList;
    this.sendButton = sendButton;
    this.shimmerLayout = shimmerLayout;
    this.dateText = dateText;
    this.subjectText = subjectText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public abstract void setTicket(TicketModel Ticket);
}
