/*
 * Abstract data-binding base for a developer layout. It holds an avatar, a container, two included
 * bindings, a RecyclerView and two text views, together with the developer and position variables;
 * concrete subclasses implement the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.models.Developer;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DeveloperBinding extends ViewDataBinding {

  public static final int ZERO;
  public Developer developer;
  public int position;
  public final CircleImageView avatar;
  public final LinearLayout container;
  /**
   * Included layouts are held as their own binding objects rather than as views.
   */
  public final EmptyRowBinding developerInclude;
  public final RecyclerView recyclerView;
  public final ShimmerLayoutBinding tabLayout;
  public final TextView titleText;
  public final TextView nameText;

  static {
    ZERO = 0;
  }

  /**
   * Parameters map one-to-one onto the final fields. Callers pass them in this parameter order,
   * which differs from the field declaration order.
   */
  public DeveloperBinding(Object _bindingComponent, View _root,
      CircleImageView avatar, LinearLayout container,
      EmptyRowBinding developerInclude, RecyclerView recyclerView,
      ShimmerLayoutBinding tabLayout, TextView titleText, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.container = container;
    this.developerInclude = developerInclude;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.nameText = nameText;
  }

  public abstract void setPosition(int Position);

  public abstract void setDeveloper(Developer Developer);
}
