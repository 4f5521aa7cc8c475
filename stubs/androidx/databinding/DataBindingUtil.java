// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry serves here: only the members this app's bindings use.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    /** The app's generated mapper and the mappers it depends on, asked in turn. */
    private static List<DataBinderMapper> mappers;

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Binds only the last added child; the real class binds every added child, as a view array
        // when there are several.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    private static synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            List<DataBinderMapper> found = new ArrayList<>();
            try {
                DataBinderMapper appMapper = (DataBinderMapper) Class.forName("com.evmebex.bioot.DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
                found.add(appMapper);
                // Only direct dependencies are added here; the real merged mapper also adds
                // theirs.
                found.addAll(appMapper.collectDependencies());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            mappers = found;
        }
        return mappers;
    }
}
