/*
 * Connects an advertising layout's views to an AdvertisingModel and a list position through
 * AndroidX data binding. The constructor lets mapBindings fill a 22-slot view array from the
 * static include and id tables, casts the slots into the superclass fields, links the included
 * error-handler binding and invalidates everything. setAdvertising and setPosition store their
 * value, raise a dirty bit and request a rebind. executeBindings then takes and clears those bits
 * under the lock and refreshes only the views each bit covers: 0x2 for position, 0x4 for
 * advertising, 0x8 for everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.evmebex.bioot.models.AdvertisingModel;

import java.util.Objects;

public final class AdvertisingFragmentBinding extends AdvertisingBinding {

  /**
   * Tells mapBindings that the view at slot 2 includes the partial_error_handler layout, whose
   * binding goes into slot 9.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(
        2
            , new String[] {"partial_error_handler"}
            , new int[] {9}
            , new int[] {com.evmebex.bioot.R.layout.partial_error_handler});
    // Maps view ids to slots 7, 8 and 10 to 21, so mapBindings can place views that carry an id
    // but no binding expression.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.evmebex.bioot.R.id.shimmer_layout, 7);
    sViewsWithIds.put(com.evmebex.bioot.R.id.include, 8);
    sViewsWithIds.put(com.evmebex.bioot.R.id.appCompatTextView, 10);
    sViewsWithIds.put(com.evmebex.bioot.R.id.constraint_layout_search, 11);
    sViewsWithIds.put(com.evmebex.bioot.R.id.filter, 12);
    sViewsWithIds.put(com.evmebex.bioot.R.id.imageView15, 13);
    sViewsWithIds.put(com.evmebex.bioot.R.id.scrollView6, 14);
    sViewsWithIds.put(com.evmebex.bioot.R.id.textView9, 15);
    sViewsWithIds.put(com.evmebex.bioot.R.id.RecyclerViewTopCities, 16);
    sViewsWithIds.put(com.evmebex.bioot.R.id.viewPager, 17);
    sViewsWithIds.put(com.evmebex.bioot.R.id.into_tab_layout, 18);
    sViewsWithIds.put(com.evmebex.bioot.R.id.materialCardView2, 19);
    sViewsWithIds.put(com.evmebex.bioot.R.id.guideline12, 20);
    sViewsWithIds.put(com.evmebex.bioot.R.id.linearLayoutCompat3, 21);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
   */
  public long dirtyFlags = -1;

  public AdvertisingFragmentBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private AdvertisingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must follow the superclass constructor's parameter order. Slots 8 and 7 are not
    // cast directly but are wrapped by bindInclude and bindShimmer.
    super(bindingComponent, root,
        (RecyclerView) bindings[16],
        (ConstraintLayout) bindings[11],
        (TextView) bindings[12],
        (LinearLayout) bindings[3],
        (ImageView) bindings[1],
        (ImageView) bindings[6],
        bindInclude(bindings[8]),
        (TabLayout) bindings[18],
        (MaterialCardView) bindings[19],
        bindShimmer(bindings[7]),
        (TextView) bindings[5],
        (TextView) bindings[4],
        (ButtonLayoutBinding) bindings[9],
        (ViewPager2) bindings[17]);
    // Resets the tags of the views that carry binding expressions, including the root MotionLayout
    // and the LinearLayout in slot 2.
    this.dotsLayout.setTag(null);
    this.imageLeft.setTag(null);
    this.imageRight.setTag(null);
    ((MotionLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    this.subtitleText.setTag(null);
    this.ctaText.setTag(null);
    // Registers the included error-handler binding as contained in this one; the null check covers
    // a layout where that include was not found.
    ViewDataBinding containedBinding = this.includeErrorHandler;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    // Tags the root with this binding so that a later lookup on the same root view returns this
    // instance instead of binding again.
    root.setTag(com.evmebex.bioot.R.id.dataBinding, this);
    invalidateAll();
  }

  // Binds the included card layout; fails when one of its required views is missing.
  private static IncludedCardBinding bindInclude(Object include) {
    if (include == null) {
      return null;
    }
    View includeView = (View) include;
    int id;
    // Each check stores its id before the lookup. A break therefore leaves id naming the first
    // missing view, in the order appCompatButton3, guideline9, textView10, textView69.
    missingId: {
      id = com.evmebex.bioot.R.id.appCompatButton3;
      TextView button = androidx.viewbinding.ViewBindings.findChildViewById(includeView, com.evmebex.bioot.R.id.appCompatButton3);
      if (button == null) {
        break missingId;
      }
      id = com.evmebex.bioot.R.id.guideline9;
      Guideline guideline = androidx.viewbinding.ViewBindings.findChildViewById(includeView, com.evmebex.bioot.R.id.guideline9);
      if (guideline == null) {
        break missingId;
      }
      id = com.evmebex.bioot.R.id.textView10;
      TextView text = androidx.viewbinding.ViewBindings.findChildViewById(includeView, com.evmebex.bioot.R.id.textView10);
      if (text == null) {
        break missingId;
      }
      id = com.evmebex.bioot.R.id.textView69;
      TextView secondText = androidx.viewbinding.ViewBindings.findChildViewById(includeView, com.evmebex.bioot.R.id.textView69);
      if (secondText == null) {
        break missingId;
      }
      // The include root itself must be a MaterialCardView, otherwise the cast throws
      // ClassCastException.
      return new IncludedCardBinding((MaterialCardView) includeView, button, guideline, text);
    }
    // Turns the missing id into its full resource name for the exception message.
    String resourceName = includeView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * A null slot, meaning no shimmer view was mapped, yields null; any other object must be a
   * ShimmerFrameLayout for the cast to succeed.
   */
  private static ShimmerBinding bindShimmer(Object shimmerView) {
    if (shimmerView == null) {
      return null;
    }
    View rootView = (View) shimmerView;
    Objects.requireNonNull(rootView, "rootView");
    return new ShimmerBinding((ShimmerFrameLayout) rootView);
  }

  @Override
  public final void invalidateAll() {
    // Replaces any pending bits with 0x8 alone, which matches both the 0xa and 0xc tests in
    // executeBindings, and also invalidates the included binding.
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    this.includeErrorHandler.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reports pending work when this binding still has dirty bits or the included error-handler
    // binding has its own.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (this.includeErrorHandler.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Stores the model before raising bit 0x4, so the rebind that follows reads the new value; the
   * model's getters are only called inside executeBindings.
   */
  @Override
  public final void setAdvertising(AdvertisingModel Advertising) {
    this.advertising = Advertising;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setPosition(int Position) {
    this.position = Position;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copies and zeroes the shared flags under the lock, so a setter called while views are being
    // updated raises a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AdvertisingModel advertising = this.advertising;
    Drawable imageViewAndroidDrawableDrawableFromResourceImageViewContextImageViewNotificationImageViewAndroidDrawableDrawableFromResourceImageViewContextImageViewNotificationIcon = null;
    boolean positionIsZero = false;
    String advertisingGetDescription = null;
    String advertisingPhoto = null;
    String advertisingGetTitle = null;
    int position = this.position;

    // 0xa covers position (0x2) and full invalidation (0x8). For example, after only
    // setPosition(3) the local flags are 0x2, so this block runs but the 0xc block does not, and
    // the text and photo stay untouched.
    if ((dirtyFlags & 0xaL) != 0) {

        // read position == 0
        positionIsZero = (position) == (0);
      if((dirtyFlags & 0xaL) != 0) {
        if(positionIsZero) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
        // Position 0 picks the notification drawable, and any other position, negative ones
        // included, picks notification_icon; both are resolved with imageLeft's context.
        if (positionIsZero) {
            // read @drawable/notification
            imageViewAndroidDrawableDrawableFromResourceImageViewContextImageViewNotificationImageViewAndroidDrawableDrawableFromResourceImageViewContextImageViewNotificationIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageLeft.getContext(), com.evmebex.bioot.R.drawable.notification);
        }
        else {
            // read @drawable/notification_icon
            imageViewAndroidDrawableDrawableFromResourceImageViewContextImageViewNotificationImageViewAndroidDrawableDrawableFromResourceImageViewContextImageViewNotificationIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageLeft.getContext(), com.evmebex.bioot.R.drawable.notification_icon);
        }
    }
    // 0xc covers advertising (0x4) and full invalidation (0x8). A null model leaves the photo,
    // title and description null, and those nulls are still applied below.
    if ((dirtyFlags & 0xcL) != 0) {

        if (advertising != null) {
          // read advertising.description
          advertisingGetDescription = advertising.getDescription();
          // read advertising.title
          advertisingGetTitle = advertising.getTitle();
          // read advertising.photo
          advertisingPhoto = advertising.getPhoto();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.imageLeft.setImageDrawable(imageViewAndroidDrawableDrawableFromResourceImageViewContextImageViewNotificationImageViewAndroidDrawableDrawableFromResourceImageViewContextImageViewNotificationIcon);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The photo string goes to the app's ImageLoader for imageRight, the description fills
      // subtitleText and the title fills ctaText.
      app.click.ImageLoader.load(this.imageRight, advertisingPhoto);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, advertisingGetDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaText, advertisingGetTitle);
    }
    // Runs any pending bindings of the included error-handler layout after this layout's own views
    // are set.
    executeBindingsOn(this.includeErrorHandler);
  }
}
