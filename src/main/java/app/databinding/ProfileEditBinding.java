/*
 * Binds a profile-edit form to two variables, an enabled flag and a User, and pushes their values
 * into a photo view, three text inputs and the visibility of two layouts. Each setter stores its
 * value, ORs its own dirty bit (1 for the flag, 2 for the user) and requests a rebind;
 * invalidateAll sets bit 4, which both later checks accept. executeBindings takes and clears the
 * bits under the lock, then updates only the view groups whose bits are set: mask 5 for the photo,
 * mask 6 for the texts and visibility.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.User;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProfileEditBinding extends EditProfileBinding {
    /**
     * Bit 1 is enabledFlag, bit 2 is user, bit 4 means rebind everything; always read and written
     * inside synchronized (this).
     */
    public long dirtyFlags;
    public final ImageView photoView;
    /**
     * Gives each listed view id its slot, 7 to 18, in the array mapBindings returns; the
     * constructor casts slots to their view types.
     */
    public static final SparseIntArray indexByViewId;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        indexByViewId = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 7);
        sparseIntArray.put(R.id.circleImageView6, 8);
        sparseIntArray.put(R.id.name_text_input, 9);
        sparseIntArray.put(R.id.textViewErrorName2, 10);
        sparseIntArray.put(R.id.email_text_input, 11);
        sparseIntArray.put(R.id.textViewErrorEmail2, 12);
        sparseIntArray.put(R.id.phone_text_input, 13);
        sparseIntArray.put(R.id.textViewErrorPhone2, 14);
        sparseIntArray.put(R.id.imageView51, 15);
        sparseIntArray.put(R.id.textView134, 16);
        sparseIntArray.put(R.id.imageView52, 17);
        sparseIntArray.put(R.id.submitData, 18);
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        Drawable drawable;
        int i2;
        int i3;
        String str;
        String name;
        String phone;
        synchronized (this) {
            j = this.dirtyFlags;
            // Copying and zeroing inside the lock means a setter called during this pass marks a
            // fresh change for the next pass instead of losing it.
            this.dirtyFlags = 0;
        }
        Boolean bool = this.enabledFlag;
        User user = this.user;
        long j2 = j & 5;
        str = null;
        if (j2 != 0) {
            // safeUnbox turns a null flag into false, so null behaves like false: z2 is true and
            // gives the baby_blue tint with the camera icon, while a true flag gives red with
            // remove_image.
            boolean z2 = !ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                // The added high bits only record the branch taken; the view updates below test
                // only bits 1, 2 and 4.
                j = z2 ? j | 64 | 1024 : j | 32 | 512;
            }
            i3 = ViewDataBinding.getColorFromResource(this.photoView, z2 ? R.color.baby_blue : R.color.red);
            drawable = AppCompatResources.getDrawable(this.photoView.getContext(), z2 ? R.drawable.camera : R.drawable.remove_image);
            i = i3;
        } else {
            drawable = null;
            i = 0;
        }
        long j3 = j & 6;
        if (j3 != 0) {
            String email;
            boolean isSocialLogin;
            // A null user leaves every text null and isSocialLogin false, so the inputs are
            // cleared, rootLayout stays VISIBLE and contentLayout goes GONE.
            if (user != null) {
                name = user.getName();
                isSocialLogin = user.isSocialLogin();
                str = user.getType();
                email = user.getEmail();
                phone = user.getPhone();
            } else {
                name = null;
                phone = null;
                email = null;
                isSocialLogin = false;
            }
            if (j3 != 0) {
                j = isSocialLogin ? j | 256 : j | 128;
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so social-login users get rootLayout hidden.
            i2 = isSocialLogin ? 8 : 0;
            // The type must equal "Client" exactly (case-sensitive) for contentLayout to show; str
            // is then reused to carry the email.
            boolean z3 = str != null ? str.equals("Client") : false;
            if ((j & 6) != 0) {
                j = z3 ? j | 16 : j | 8;
            }
            i3 = z3 ? 0 : 8;
            str = email;
        } else {
            name = null;
            phone = null;
            i3 = 0;
            i2 = 0;
        }
        if ((j & 6) != 0) {
            // These views change only when the user changed or a full rebind was asked for, so
            // setting only the flag leaves the typed text untouched.
            TextViewBindingAdapter.setText(this.emailInput, str);
            this.rootLayout.setVisibility(i2);
            this.contentLayout.setVisibility(i3);
            TextViewBindingAdapter.setText(this.nameInput, name);
            TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
        if ((j & 5) != 0) {
            // setBackgroundTintList exists from API 21, so older devices get the drawable without
            // the tint.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.photoView.setBackgroundTintList(ColorStateList.valueOf(i));
            }
            this.photoView.setImageDrawable(drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both the mask 5 and mask 6 checks, forcing a full rebind.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setEnabledFlag(Boolean bool) {
        this.enabledFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setUser(User user) {
        this.user = user;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    public ProfileEditBinding(DataBindingComponent component, View view) {
        // 19 slots: the root at 0, six other views at 1 to 6, and the mapped ids at 7 to 18.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, null, indexByViewId));
    }

    private ProfileEditBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
                (CircleImageView) bindings[8], (TextInputEditText) bindings[4], (TextInputLayout) bindings[9],
                (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[1], (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[11], (TextInputEditText) bindings[5], (AppCompatButton) bindings[18],
                (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[14]);
        this.dirtyFlags = -1;
        // Tags on bound views are cleared once they are mapped; the root then carries this binding
        // under R.id.dataBinding.
        this.emailInput.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // photoView comes from slot 2 and is held by this class rather than passed to the
        // superclass.
        ImageView imageView = (ImageView) bindings[2];
        this.photoView = imageView;
        imageView.setTag((Object) null);
        this.nameInput.setTag((Object) null);
        this.phoneInput.setTag((Object) null);
        view.setTag(com.evmebex.bioot.R.id.dataBinding, this);
        invalidateAll();
    }
}
