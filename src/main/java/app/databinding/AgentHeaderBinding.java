/*
 * Binds a header layout made of a circular image and two text views, passing them to the inherited
 * view fields and keeping a single dirty bit. The constructor maps the views, registers this
 * binding on the root and marks everything dirty. executeBindings then only clears that bit,
 * because this binding writes no values into its views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AgentHeaderBinding extends ContactItemBaseBinding   {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.circleImageView2, 1);
        viewIdMap.put(R.id.textView26, 2);
        viewIdMap.put(R.id.textView25, 3);
    }

    public AgentHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: slot 0 holds the root and slots 1 to 3 are found
        // through the view ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private AgentHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; slot 3 (textView25) is passed before slot
        // 2 (textView26), so that argument order decides which inherited field gets which text
        // view.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer left every bit set; invalidateAll narrows that to the one
        // invalidate-all bit and schedules a pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 invalidate all
    public long mDirtyFlags = -1L;
}
