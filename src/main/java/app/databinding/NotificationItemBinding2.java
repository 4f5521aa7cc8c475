/*
 * Binds one NotificationModel to a row: the background color marks whether the notification has
 * been read, the avatar loads the notification image, titleText shows the creation time string and
 * timeText shows the message. setNotification and invalidateAll set bits in mDirtyFlags and call
 * requestRebind rather than touching views. The view writes happen later in executeBindings, which
 * snapshots and clears the flags under the object's lock so no concurrent update is dropped.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ImageLoader;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.NotificationModel;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationItemBinding2 extends NotificationItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CircleImageView avatar;
    public long mDirtyFlags;
    /**
     * The row's ConstraintLayout from slot 0; executeBindings repaints its background.
     */
    public final ConstraintLayout root;

    static {
        // Both views here are found by id; slots 4 and 5 are not kept in fields.
        sViewsWithIds.put(R.id.circleImageView2, 4);
        sViewsWithIds.put(R.id.divider29, 5);
    }

    public NotificationItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the two text views to the parent constructor; the avatar and root stay in this
        // class's own fields.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        // Here root is the constructor parameter, which shadows the field of the same name; the
        // tag lets the data binding library find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setNotification(NotificationModel Notification) {
        this.notification = Notification;
        synchronized (this) {
            // OR keeps a pending full invalidation (bit 2); either bit makes the mask 3 check in
            // executeBindings true.
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String notificationMessage;
        String notificationCreatedAt;
        String notificationReadAt;
        NotificationModel Notification;
        int root_viewColor;
        int root_viewColorJavaLangObjectRootViewIsUnreadRootViewColorWhiteNotificationReadAt;
        boolean notificationReadAtNull;
        String notificationImage;
        boolean notificationImageNull;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Notification = this.notification;
        if ((dirtyFlags & 3) != 0) {
            if (Notification != null) {
                notificationMessage = Notification.getMessage();
                notificationReadAt = Notification.getReadAt();
                notificationImage = Notification.getImage();
                notificationCreatedAt = Notification.getCreatedAt();
            } else {
                notificationReadAt = null;
                notificationImage = null;
                notificationCreatedAt = null;
                notificationMessage = null;
            }
            // A null readAt, including the case of a null notification, means unread.
            notificationReadAtNull = notificationReadAt == null;
            notificationImageNull = notificationImage == null;
            if ((dirtyFlags & 3) != 0) {
                if (notificationReadAtNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (notificationImageNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Example: a null readAt gives the baby_blue_light_3 color; any non-null readAt, even
            // an empty string, gives white.
            if (notificationReadAtNull) {
                root_viewColorJavaLangObjectRootViewIsUnreadRootViewColorWhiteNotificationReadAt = ViewDataBinding.getColorFromResource(this.root, R.color.baby_blue_light_3);
            } else {
                root_viewColorJavaLangObjectRootViewIsUnreadRootViewColorWhiteNotificationReadAt = ViewDataBinding.getColorFromResource(this.root, R.color.white);
            }
            root_viewColor = root_viewColorJavaLangObjectRootViewIsUnreadRootViewColorWhiteNotificationReadAt;
        } else {
            notificationImage = null;
            notificationImageNull = false;
            // Placeholder values for the branch where neither bit is set; the views are not
            // touched then, so these are never applied.
            root_viewColor = 0;
            notificationCreatedAt = null;
            notificationMessage = null;
        }
        if (!((dirtyFlags & 3) == 0 || !notificationImageNull)) {
            notificationImage = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // A new ColorDrawable is created on every pass, replacing whatever background the
            // recycled row had.
            this.root.setBackground(new ColorDrawable(root_viewColor));
            // A null image is still passed to the loader, so what shows then depends on
            // ImageLoader.load.
            ImageLoader.load(this.avatar, notificationImage);
            TextViewBindingAdapter.setText(this.titleText, notificationCreatedAt);
            TextViewBindingAdapter.setText(this.timeText, notificationMessage);
        }
    }
}
