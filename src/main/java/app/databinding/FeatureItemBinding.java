/*
 * Binds a feature row made of an icon text view and a value text view. setFeature stores the
 * model, sets bit 0x1 and requests a rebind. executeBindings builds two strings from the model's
 * icon, value and title and writes them into the views. Both views are declared here, because the
 * base class holds only the model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.FeatureModel;
import com.joanzapata.iconify.widget.IconTextView;

public final class FeatureItemBinding extends FeatureBaseBinding   {

    public final IconTextView icon;
    public final TextView valueText;

    public FeatureItemBinding(DataBindingComponent bindingComponent, View root) {
        // With no id map, all three slots are found through the views' binding tags: slot 0 is the
        // root, slot 1 the icon and slot 2 the value text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FeatureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The final view fields are assigned after the super call, as Java requires super to run
        // first.
        this.icon = (IconTextView) bindings[1];
        this.icon.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the feature bit it makes the 0x3
                // mask that executeBindings checks.
                mDirtyFlags = 0x2L;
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
    public final void setFeature(FeatureModel Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock leaves a setFeature call made during this pass to raise the
            // bit again for the next pass.
            mDirtyFlags = 0;
        }
        FeatureModel Feature = this.mFeature;
        String scheduledUiValueTextTitleValueAndroidStringSpace = null;
        String scheduledUiIconTextIconScheduledUiIconTextIcon1 = null;
        String feature1Title = null;
        String feature1Value = null;
        String feature1Icon = null;

        if (((dirtyFlags & 0x3L) != 0)) {

                if (Feature != null) {
                    // read Feature.title
                    feature1Title = Feature.getTitle();
                    // read Feature.icon
                    feature1Icon = Feature.getIcon();
                    // read Feature.value
                    feature1Value = Feature.getValue();
                }


                // read "{" + feature.icon
                scheduledUiIconTextIconScheduledUiIconTextIcon1 = feature1Icon != null ? "{".concat(feature1Icon) : null;


                // read feature.value + " "
                scheduledUiValueTextTitleValueAndroidStringSpace = feature1Value != null ? feature1Value.concat(" ") : null;


                // read "{" + feature.icon + "}"
                scheduledUiIconTextIconScheduledUiIconTextIcon1 = scheduledUiIconTextIconScheduledUiIconTextIcon1 != null ? scheduledUiIconTextIconScheduledUiIconTextIcon1.concat("}") : null;


                // read feature.value + " " + feature.title
                if (scheduledUiValueTextTitleValueAndroidStringSpace != null && feature1Title != null) {
                    scheduledUiValueTextTitleValueAndroidStringSpace = scheduledUiValueTextTitleValueAndroidStringSpace.concat(feature1Title);
                }
        }
        // A null feature sends null to both views, clearing them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.icon, scheduledUiIconTextIconScheduledUiIconTextIcon1);
            TextViewBindingAdapter.setText(this.valueText, scheduledUiValueTextTitleValueAndroidStringSpace);
        }
    }
    // dirty flag: 0x1 feature, 0x2 invalidate all
    public long mDirtyFlags = -1L;
}
