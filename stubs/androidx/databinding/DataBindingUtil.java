// Stand-in for androidx.databinding (not served by the registry here): inflates a layout with
// LayoutInflater and builds the binding class for it.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataBindingUtil {

    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    /** The component handed to bindings built without an explicit one. */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static void setDefaultComponent(@Nullable DataBindingComponent bindingComponent) {
        sDefaultComponent = bindingComponent;
    }

    /**
     * Inflates layoutId into parent (attached only when attachToParent) and returns its binding,
     * or null when no binding class is known for the layout.
     */
    @Nullable
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    @Nullable
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        return inflate(inflater, layoutId, parent, attachToParent, bindingComponent, null);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent,
            Class<?> bindingClass) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!useChildren) {
            return (T) bind(bindingComponent, view, layoutId, bindingClass);
        }
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return (T) bind(bindingComponent, parent.getChildAt(startChildren), layoutId,
                    bindingClass);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(startChildren + i);
        }
        return (T) BindingLookup.bind(bindingComponent, roots, layoutId);
    }

    /** The binding already attached to root, else a new one built for layoutId. */
    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId,
            Class<?> bindingClass) {
        // Unlike androidx, whose internal bind goes straight to the mapper, a root that already
        // has a binding gets that binding back here instead of a new one.
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return existing;
        }
        return BindingLookup.bind(bindingComponent, root, layoutId, bindingClass);
    }
}
