/*
 * Abstract base that holds one FeatureModel, which a subclass stores through setFeature and binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.FeatureModel;

public abstract class FeatureBaseBinding extends ViewDataBinding  {

    public FeatureModel mFeature;

    public FeatureBaseBinding(Object _bindingComponent, View _root) {
        // The 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
    }
    public abstract void setFeature(FeatureModel feature);
}
