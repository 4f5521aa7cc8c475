/*
 * Holds references to every view of a profile screen, including an included toolbar binding, and
 * leaves the variable setters and refreshData to a concrete subclass. The subclass passes nineteen
 * views and the toolbar binding into the constructor, which stores them in final fields. mAgent,
 * mDeveloper and mLabel are public, non-final slots, and writing them directly requests no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.models.AgentModel;
import com.evmebex.bioot.models.DeveloperData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBaseBinding2 extends ViewDataBinding {
    public static final int sDefaultFlags = 0;
    public AgentModel mAgent;
    public final CircleImageView avatar;
    public final ImageView badgeIcon;
    public final ImageView callIcon;
    public final LinearLayout container;
    public final ConstraintLayout body;
    public final RecyclerView recyclerView;
    public final ConstraintLayout header;
    public final ImageView chatIcon;
    public final ImageView editIcon;
    public final TextView emailText;
    /**
     * A binding for an included layout, not a view; that layout's own views are reached through
     * it.
     */
    public final LayoutBinding toolbar;
    public final TextView nameText;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public DeveloperData mDeveloper;
    public final ImageView shareIcon;
    public final TextView addressText;
    public final AppCompatEditText searchInput;
    public final TextView phoneText;
    public final AppCompatImageButton menuButton;
    public final TextView ratingText;
    public String mLabel;

    /**
     * The parameter order differs from the field order, so a subclass must pass views in this
     * signature's order; swapping two same-typed ImageView or TextView arguments compiles but
     * binds the wrong view.
     */
    public ProfileBaseBinding2(Object _bindingComponent, View _root, final ImageView imageView, final ProgressBar progressBar, CircleImageView avatar, ConstraintLayout header, ConstraintLayout body,
                        AppCompatEditText searchInput, ImageView callIcon, ImageView chatIcon, ImageView shareIcon, ImageView editIcon,
                        LayoutBinding toolbar, LinearLayout container,
                        AppCompatImageButton menuButton, RecyclerView recyclerView, ImageView badgeIcon, TextView nameText,
                        TextView phoneText, TextView emailText, TextView ratingText, TextView addressText) {
        // Unlike the other base bindings, this one registers one observable local field, so the
        // subclass can watch one observable value and rebind when it changes.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.avatar = avatar;
        this.header = header;
        this.body = body;
        this.searchInput = searchInput;
        this.callIcon = callIcon;
        this.chatIcon = chatIcon;
        this.shareIcon = shareIcon;
        this.editIcon = editIcon;
        this.toolbar = toolbar;
        this.container = container;
        this.menuButton = menuButton;
        this.recyclerView = recyclerView;
        this.badgeIcon = badgeIcon;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.ratingText = ratingText;
        this.addressText = addressText;
    }

    public abstract void setAgent(AgentModel agent);

    public abstract void setDeveloper(DeveloperData developer);

    public abstract void refreshData();
    public abstract void setLabel(String label);
}
