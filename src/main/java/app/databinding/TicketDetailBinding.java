/*
 * Binds a ticket detail screen to one TicketModel, filling subject, last-reply date and
 * description texts and a status badge, and hiding the bottom bar and attach button for closed
 * tickets. setTicket sets dirty bit 1 and invalidateAll sets bit 2; executeBindings clears both
 * under the lock and updates no view unless one of them was set. It compares the status with five
 * fixed strings in a chain, marking local flag bits for each outcome, and those bits decide which
 * label, text colour and badge tint reach the final view update. bindShimmer checks the included
 * placeholder layout before the superclass receives it.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TicketModel;

import androidx.viewbinding.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TicketDetailBinding extends TicketBinding2 {
    public long dirtyFlags;
    /**
     * Gives each listed id its slot, 8 to 22, in the array mapBindings returns; slot 8 is the
     * shimmer include.
     */
    public static final SparseIntArray indexByViewId;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        indexByViewId = sparseIntArray;
        sparseIntArray.put(R.id.shimmer_layout, 8);
        sparseIntArray.put(R.id.toolbar, 9);
        sparseIntArray.put(R.id.parentLayout, 10);
        sparseIntArray.put(R.id.constraintLayout3, 11);
        sparseIntArray.put(R.id.textView136, 12);
        sparseIntArray.put(R.id.recyclerView7, 13);
        sparseIntArray.put(R.id.textView138, 14);
        sparseIntArray.put(R.id.repliesRecyclerView, 15);
        sparseIntArray.put(R.id.constraintLayoutAttchmentLayout, 16);
        sparseIntArray.put(R.id.imageView57, 17);
        sparseIntArray.put(R.id.textView135, 18);
        sparseIntArray.put(R.id.imageView54, 19);
        sparseIntArray.put(R.id.editTextTextPersonName, 20);
        sparseIntArray.put(R.id.send_button, 21);
        sparseIntArray.put(R.id.imageView56, 22);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are taken, so a ticket set during this pass triggers another pass
        // through its own dirty bit.
        TicketModel ticketModel = this.ticket;
        long j3 = j & 0x3L;
        int i = 0;
        String status;
        boolean equals;
        boolean equals2;
        String lastReplyDate;
        String description;
        String subject;
        // Bits above 0x2 record which status comparisons decided the label and colours.
        if (j3 != 0L) {
            if (ticketModel != null) {
                description = ticketModel.getDescription();
                subject = ticketModel.getSubject();
                status = ticketModel.getStatus();
                lastReplyDate = ticketModel.getLast_reply_date();
            } else {
                // A null ticket behaves like an unknown status: all texts null, no label,
                // transparent colours, bottom bar shown.
                status = null;
                lastReplyDate = null;
                description = null;
                subject = null;
            }
            if (status != null) {
                // Comparisons are exact and case-sensitive; any other string, including a
                // capitalised variant, matches none of the five cases.
                equals = status.equals("waiting for user reply");
                equals2 = status.equals("closed by admin");
            } else {
                equals = false;
                equals2 = false;
            }
            if (j3 != 0L) {
                j = equals ? j | 0x200L | 0x2000000L | 0x800000000L : j | 0x100L | 0x1000000L | 0x400000000L;
            }
            // This bit is set only when the status is not "waiting for user reply", so the
            // closed-by-admin branch bit hangs behind it.
            if ((j & 0x400000000L) != 0L) {
                j = equals2 ? j | 0x80000L : j | 0x40000L;
            }
            // Always true here, so either 0x100000 or 0x200000 is set; 0x100000 (not closed by
            // admin) is in the next mask, which makes the closed-by-user test run for every status
            // except closed by admin.
            if ((j & 0x3L) != 0L) {
                j = equals2 ? j | 0x200000L : j | 0x100000L;
            }
            if ((j & 0x1000000L) != 0L) {
                j = equals2 ? j | 0x8000000L : j | 0x4000000L;
            }
            if ((j & 0x100L) != 0L) {
                j = equals2 ? j | 0x20000000L : j | 0x10000000L;
            }
        } else {
            lastReplyDate = null;
            status = null;
            description = null;
            subject = null;
            equals = false;
            equals2 = false;
        }
        boolean equals3;
        // 0x14140000 covers 0x40000, 0x100000, 0x4000000 and 0x10000000, each of which means
        // closed by admin was ruled out.
        if ((j & 0x14140000L) != 0L) {
            if (ticketModel != null) {
                // The status is fetched again; with a null ticket the earlier null is kept.
                status = ticketModel.getStatus();
            }
            equals3 = status != null ? status.equals("closed by user") : false;
            if ((j & 0x40000L) != 0L) {
                j = equals3 ? j | 0x20L : j | 0x10L;
            }
            if ((j & 0x10000000L) != 0L) {
                j = equals3 ? j | 0x80000000L : j | 0x40000000L;
            }
            if ((j & 0x4000000L) != 0L) {
                j = equals3 ? j | 0x200000000L : j | 0x100000000L;
            }
        } else {
            equals3 = false;
        }
        long j5 = j & 0x3L;
        int i1;
        if (j5 != 0L) {
            // Either closed status hides bottomBar and attachButton (8 is GONE).
            boolean z2 = equals2 ? true : equals3;
            if (j5 != 0L) {
                j = z2 ? j | 0x2000L : j | 0x1000L;
            }
            i1 = z2 ? 8 : 0;
        } else {
            i1 = 0;
        }
        boolean equals4;
        // 0x10, 0x40000000 and 0x100000000 are set only when neither closed status nor waiting for
        // user reply matched, so this test runs only then.
        if ((j & 0x140000010L) != 0L) {
            if (ticketModel != null) {
                status = ticketModel.getStatus();
            }
            equals4 = status != null ? status.equals("waiting for admin reply") : false;
            if ((j & 0x10L) != 0L) {
                j = equals4 ? j | 0x8L : j | 0x4L;
            }
            if ((j & 0x100000000L) != 0L) {
                j = equals4 ? j | 0x80L : j | 0x40L;
            }
            if ((j & 0x40000000L) != 0L) {
                j = equals4 ? j | 0x800L : j | 0x400L;
            }
        } else {
            equals4 = false;
        }
        int i2;
        String str;
        int i3;
        // Reached only after waiting for admin reply also failed; a status that is not "new" gets
        // transparent colours and a null label here.
        if ((j & 0x444L) != 0L) {
            boolean equals5 = status != null ? status.equals("new") : false;
            if ((j & 0x4L) != 0L) {
                j = equals5 ? j | 0x8000L : j | 0x4000L;
            }
            if ((j & 0x400L) != 0L) {
                j = equals5 ? j | 0x20000L : j | 0x10000L;
            }
            if ((j & 0x40L) != 0L) {
                j = equals5 ? j | 0x800000L : j | 0x400000L;
            }
            if ((j & 0x4L) != 0L) {
                TextView textView = this.statusText;
                i2 = equals5 ? ViewDataBinding.getColorFromResource(textView, R.color.green)
                        : ViewDataBinding.getColorFromResource(textView, R.color.transparent);
            } else {
                i2 = 0;
            }
            // The label is New only when the status is "new"; otherwise it is null, so an unknown
            // status shows no label.
            str = (j & 0x400L) != 0L && equals5 ? this.statusText.getResources().getString(R.string.New) : null;
            i3 = (j & 0x40L) != 0L
                    ? equals5 ? ViewDataBinding.getColorFromResource(this.statusText, R.color.light_green)
                    : ViewDataBinding.getColorFromResource(this.statusText, R.color.transparent) : 0;
        } else {
            str = null;
            i3 = 0;
            i2 = 0;
        }
        // The tail below runs from the last-tested status back to the first: each block keeps its
        // value when its chain bit is set, overwrites it when its status matched, and clears it
        // when the bit is missing. For "closed by admin", 0x10 is unset, so i2 becomes 0 here and
        // the 0x400000000 block later sets gray_5.
        if ((j & 0x10L) != 0L) {
            if (equals4) {
                i2 = ViewDataBinding.getColorFromResource(this.statusText, R.color.blue);
            }
        } else {
            i2 = 0;
        }
        if ((j & 0x100000000L) != 0L) {
            if (equals4) {
                i3 = ViewDataBinding.getColorFromResource(this.statusText, R.color.baby_blue_light_3);
            }
        } else {
            i3 = 0;
        }
        if ((j & 0x40000000L) != 0L) {
            if (equals4) {
                str = this.statusText.getResources().getString(R.string.waiting_for_admin_reply);
            }
        } else {
            str = null;
        }
        if ((j & 0x40000L) != 0L) {
            if (equals3) {
                i2 = ViewDataBinding.getColorFromResource(this.statusText, R.color.gray_5);
            }
        } else {
            i2 = 0;
        }
        if ((j & 0x10000000L) != 0L) {
            if (equals3) {
                str = this.statusText.getResources().getString(R.string.closed_by_user);
            }
        } else {
            str = null;
        }
        if ((j & 0x4000000L) != 0L) {
            if (equals3) {
                i3 = ViewDataBinding.getColorFromResource(this.statusText, R.color.gray_2);
            }
        } else {
            i3 = 0;
        }
        // For closed by admin this block gives text gray_5, and the next two give tint gray_2 and
        // label closed_by_admin; closed by user got the same colours above with its own label.
        if ((j & 0x400000000L) != 0L) {
            if (equals2) {
                i2 = ViewDataBinding.getColorFromResource(this.statusText, R.color.gray_5);
            }
        } else {
            i2 = 0;
        }
        if ((j & 0x1000000L) != 0L) {
            if (equals2) {
                i3 = ViewDataBinding.getColorFromResource(this.statusText, R.color.gray_2);
            }
        } else {
            i3 = 0;
        }
        if ((j & 0x100L) != 0L) {
            if (equals2) {
                str = this.statusText.getResources().getString(R.string.closed_by_admin);
            }
        } else {
            str = null;
        }
        long j6 = j & 0x3L;
        int i4;
        String statusLabel;
        if (j6 != 0L) {
            // Waiting for user reply wins here: its chain bits are all unset, so the tail left str
            // null and both colours 0, and it now gets waiting_for_your_reply with red text on a
            // light_red tint. For waiting for admin reply the tail's values pass through: blue
            // text on baby_blue_light_3.
            statusLabel = equals ? this.statusText.getResources().getString(R.string.waiting_for_your_reply) : str;
            i = equals ? ViewDataBinding.getColorFromResource(this.statusText, R.color.light_red) : i3;
            i4 = equals ? ViewDataBinding.getColorFromResource(this.statusText, R.color.red) : i2;
        } else {
            statusLabel = null;
            i4 = 0;
        }
        // All eight view updates happen together whenever the ticket changed or a full rebind was
        // requested.
        if (j6 != 0L) {
            this.bottomBar.setVisibility(i1);
            this.attachButton.setVisibility(i1);
            TextViewBindingAdapter.setText(this.subjectText, subject);
            TextViewBindingAdapter.setText(this.dateText, lastReplyDate);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            this.statusText.setTextColor(i4);
            TextViewBindingAdapter.setText(this.timeText, description);
            // The badge tint needs API 21; earlier versions keep the text and colour but get no
            // tint.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.statusText.setBackgroundTintList(ColorStateList.valueOf(i));
            }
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
            // Bit 2 passes the 0x3 mask just as setTicket's bit 1 does, so a full rebind takes the
            // same path.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setTicket(TicketModel ticketModel) {
        this.ticket = ticketModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        // The dirty bit is set before requestRebind schedules executeBindings, so that pass sees
        // the change.
        requestRebind();
    }

    // Binds the included shimmer placeholder; every listed child view must be present.
    private static ShimmerBinding bindShimmer(Object shimmerView) {
        // With no view in slot 8, the superclass receives a null shimmer binding.
        if (shimmerView == null) {
            return null;
        }
        View view = (View) shimmerView;
        int[] requiredIds = {
                R.id.constraintLayout6,
                R.id.guideline14,
                R.id.linearLayout8,
                R.id.textView100,
                R.id.textView103,
                R.id.textView139,
                R.id.textView140,
                R.id.textView141,
                R.id.textView145,
                R.id.view10,
                R.id.view11,
                R.id.view7,
                R.id.view8,
                R.id.view9
        };
        for (int id : requiredIds) {
            // Fails fast with the resource name of the first missing child, checked in the order
            // listed.
            if (ViewBindings.findChildViewById(view, id) == null) {
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The cast requires the include's root to be a ShimmerFrameLayout; any other type throws
        // ClassCastException.
        return new ShimmerBinding((ShimmerFrameLayout) view);
    }

    public TicketDetailBinding(DataBindingComponent component, View view) {
        // 23 slots: the root at 0, views at 1 to 7, and the mapped ids at 8 to 22.
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, null, indexByViewId));
    }

    private TicketDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[16],
                (AppCompatEditText) bindings[20], (ImageButton) bindings[2], (ImageView) bindings[19],
                (ImageButton) bindings[22], (ImageView) bindings[17], (ConstraintLayout) bindings[10],
                (RecyclerView) bindings[13], (RecyclerView) bindings[15], (ImageButton) bindings[21],
                bindShimmer(bindings[8]), (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[18]);
        // Replaced by invalidateAll at the end, once tags are cleared and this binding is stored
        // on the root under R.id.dataBinding.
        this.dirtyFlags = -1;
        this.bottomBar.setTag((Object) null);
        this.attachButton.setTag((Object) null);
        ((ScrollView) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        this.subjectText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
