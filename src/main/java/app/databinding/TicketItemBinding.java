/*
 * Renders a support ticket row: subject, description and last reply date go into three text views,
 * the title is hidden while no reply date exists, and the status becomes a colored label.
 * executeBindings finds the label through a chain of exact string checks whose outcomes are kept
 * as extra bits in a local copy of the dirty flags, and each later step runs only when its bits
 * are set. setTicket sets bit 0x1 and invalidateAll bit 0x2; the higher bits are never stored back
 * into mDirtyFlags.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TicketModel;

/**
 * Extends TicketBinding, which supplies mTicket and the five text view fields used below.
 */
public final class TicketItemBinding extends TicketBinding {

    // Number of loaded pending updates per data bindings.
    public long mDirtyFlags = -1L;

    public TicketItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root ConstraintLayout at 0 and the five text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private TicketItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; everything below works on the local copy, which
            // also gains the intermediate bits.
            mDirtyFlags = 0L;
        }
        TicketModel ticket = mTicket;
        // 0x3 is the ticket bit 0x1 plus the full-invalidation bit 0x2; when neither is set, no
        // view is touched.
        long ticketDirty = dirtyFlags & 0x3L;
        int backgroundColor = 0;
        String status;
        boolean waitingForUser;
        int titleVisibility;
        String description;
        String subject;
        String lastReplyDate;
        if (ticketDirty != 0L) {
            if (ticket != null) {
                // read Ticket.description
                description = ticket.getDescription();
                // read Ticket.subject
                subject = ticket.getSubject();
                // read Ticket.status
                status = ticket.getStatus();
                // read Ticket.last_reply_date
                lastReplyDate = ticket.getLast_reply_date();
            } else {
                status = null;
                description = null;
                subject = null;
                lastReplyDate = null;
            }
            if (status != null) {
                // Exact, case-sensitive match; any other spelling falls through to the later
                // checks.
                waitingForUser = status.equals("waiting for user reply");
            } else {
                waitingForUser = false;
            }
            if (ticketDirty != 0L) {
                // First link of the chain. Waiting for user reply sets 0x80, 0x8000 and 0x2000000,
                // which no later step tests, so every later check is skipped; any other status
                // sets 0x40, 0x4000 and 0x1000000, which open the closed-by-admin check.
                if (waitingForUser) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x8000L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x4000L | 0x1000000L;
                }
            }
            boolean noReplyYet = lastReplyDate == null;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= noReplyYet ? 0x200000000L : 0x100000000L;
            }
            // hidden while the ticket has no last reply date
            titleVisibility = noReplyYet ? View.INVISIBLE : View.VISIBLE;
        } else {
            waitingForUser = false;
            titleVisibility = 0;
            description = null;
            status = null;
            subject = null;
            lastReplyDate = null;
        }

        boolean closedByAdmin;
        // Reached only when the status is not waiting for user reply. A match sets 0x8, 0x800000
        // and 0x80000000, which end the chain; no match sets 0x4, 0x400000 and 0x40000000, which
        // open the closed-by-user check.
        if ((dirtyFlags & 0x1004040L) != 0L) {
            if (ticket != null) {
                // read Ticket.status
                status = ticket.getStatus();
            }
            if (status != null) {
                closedByAdmin = status.equals("closed by admin");
            } else {
                closedByAdmin = false;
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                if (closedByAdmin) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                if (closedByAdmin) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (closedByAdmin) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            closedByAdmin = false;
        }

        boolean closedByUser;
        // Mask 0x40400004 is the three no-match bits of the admin check. A match sets 0x2000,
        // 0x20000 and 0x20000000, ending the chain; otherwise 0x1000, 0x10000 and 0x10000000 open
        // the waiting-for-admin check.
        if ((dirtyFlags & 0x40400004L) != 0L) {
            if (ticket != null) {
                // read Ticket.status
                status = ticket.getStatus();
            }
            if (status != null) {
                closedByUser = status.equals("closed by user");
            } else {
                closedByUser = false;
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                if (closedByUser) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0L) {
                if (closedByUser) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                if (closedByUser) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            closedByUser = false;
        }

        boolean waitingForAdmin;
        // Mask 0x10011000 is the three no-match bits of the user check. A match sets 0x20, 0x800
        // and 0x200000; otherwise 0x10, 0x400 and 0x100000 lead to the final check for a new
        // ticket.
        if ((dirtyFlags & 0x10011000L) != 0L) {
            if (ticket != null) {
                // read Ticket.status
                status = ticket.getStatus();
            }
            if (status != null) {
                waitingForAdmin = status.equals("waiting for admin reply");
            } else {
                waitingForAdmin = false;
            }
            if ((dirtyFlags & 0x10000000L) != 0L) {
                if (waitingForAdmin) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                if (waitingForAdmin) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                if (waitingForAdmin) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            waitingForAdmin = false;
        }

        int textColor;
        int tintColor;
        String statusLabel;
        // Last link, reached only when every earlier status check failed. A new ticket gets green
        // text on a light green tint with the New label; any other status, null included, gets
        // white text, a transparent tint and no label.
        if ((dirtyFlags & 0x100410L) != 0L) {
            boolean isNew;
            if (status != null) {
                isNew = status.equals("new");
            } else {
                isNew = false;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= isNew ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                dirtyFlags |= isNew ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                dirtyFlags |= isNew ? 0x8000000L : 0x4000000L;
            }
            textColor = (dirtyFlags & 0x10L) != 0L
                    ? getColorFromResource(descriptionText, isNew ? R.color.green : R.color.white)
                    : 0;
            tintColor = (dirtyFlags & 0x100000L) != 0L
                    ? isNew ? getColorFromResource(descriptionText, R.color.light_green) : getColorFromResource(descriptionText, R.color.transparent)
                    : 0;
            if ((dirtyFlags & 0x400L) != 0L && isNew) {
                statusLabel = descriptionText.getResources().getString(R.string.New);
            } else {
                statusLabel = null;
            }
        } else {
            textColor = 0;
            tintColor = 0;
            statusLabel = null;
        }

        // From here each status writes its color or label only if its branch bit is set, and
        // resets the value to 0 or null when the bit is absent; every reset falls on a branch the
        // chain did not reach, so the matching branch's values are the ones left.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (waitingForAdmin) {
                textColor = getColorFromResource(descriptionText, R.color.blue);
            }
        } else {
            textColor = 0;
        }
        // Example: for waiting for admin reply, bits 0x10000000, 0x1000 and 0x10000 are set with
        // waitingForAdmin true, giving blue text, the waiting-for-admin label and a
        // baby_blue_light_3 tint; the closed-by steps below keep them because their flags are
        // false.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (waitingForAdmin) {
                statusLabel = descriptionText.getResources().getString(R.string.waiting_for_admin_reply);
            }
        } else {
            statusLabel = null;
        }
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (waitingForAdmin) {
                tintColor = getColorFromResource(descriptionText, R.color.baby_blue_light_3);
            }
        } else {
            tintColor = 0;
        }
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (closedByUser) {
                statusLabel = descriptionText.getResources().getString(R.string.closed_by_user);
            }
        } else {
            statusLabel = null;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            if (closedByUser) {
                tintColor = getColorFromResource(descriptionText, R.color.gray_2);
            }
        } else {
            tintColor = 0;
        }
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (closedByUser) {
                textColor = getColorFromResource(descriptionText, R.color.gray_5);
            }
        } else {
            textColor = 0;
        }
        // Example: for closed by admin, every earlier step found its bit missing and reset to 0 or
        // null, so these last three steps alone give the gray_2 tint, gray_5 text and
        // closed-by-admin label.
        if ((0x40L & dirtyFlags) != 0L) {
            if (closedByAdmin) {
                tintColor = getColorFromResource(descriptionText, R.color.gray_2);
            }
        } else {
            tintColor = 0;
        }
        if ((0x4000L & dirtyFlags) != 0L) {
            if (closedByAdmin) {
                textColor = getColorFromResource(descriptionText, R.color.gray_5);
            }
        } else {
            textColor = 0;
        }
        if ((0x1000000L & dirtyFlags) != 0L) {
            if (closedByAdmin) {
                statusLabel = descriptionText.getResources().getString(R.string.closed_by_admin);
            }
        } else {
            statusLabel = null;
        }

        long bindDirty = dirtyFlags & 0x3L;
        int labelTextColor;
        String label;
        if (bindDirty != 0L) {
            // Waiting for user reply bypasses the chain: light red background, red text and the
            // waiting-for-your-reply label; every other status takes the chain's tint, color and
            // label.
            backgroundColor = waitingForUser ? getColorFromResource(descriptionText, R.color.light_red) : tintColor;
            labelTextColor = waitingForUser ? getColorFromResource(descriptionText, R.color.red) : textColor;
            label = waitingForUser ? descriptionText.getResources().getString(R.string.waiting_for_your_reply) : statusLabel;
        } else {
            labelTextColor = 0;
            label = null;
        }
        if (bindDirty != 0L) {
            // dateText shows the subject, statusText the description, priceText the last reply
            // date, and descriptionText carries the status label with its colors.
            this.titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.dateText, subject);
            TextViewBindingAdapter.setText(this.statusText, description);
            TextViewBindingAdapter.setText(this.priceText, lastReplyDate);
            TextViewBindingAdapter.setText(this.descriptionText, label);
            this.descriptionText.setTextColor(labelTextColor);
            // setBackgroundTintList exists from API 21, so on older builds the label's background
            // tint stays unchanged while its text and color still update.
            if (getBuildSdkInt() >= 21) {
                // api target 21
                this.descriptionText.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; 0x2 alone passes the 0x3 mask, so the next pass redraws
            // the whole row.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setTicket(TicketModel ticket) {
        this.mTicket = ticket;
        synchronized (this) {
            // Any ticket change sets the same single bit, so the next pass recomputes every text,
            // color and visibility of the row.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
