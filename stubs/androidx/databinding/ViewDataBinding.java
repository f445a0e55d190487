// Stand-in for androidx.databinding (not served by the registry here): the base class of the
// generated *Binding / *BindingImpl classes, which maps a layout's views into the bindings array
// and schedules executeBindings() on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {

    /** Tag the binding compiler gives a view bound by expressions: "binding_" plus its slot. */
    private static final String BINDING_TAG_PREFIX = "binding_";
    /** Tag the binding compiler gives a layout's root: "layout/<name>_<slot>". */
    private static final String LAYOUT_TAG_PREFIX = "layout";

    /** Root view to the binding that setRootTag attached to it. */
    private static final Map<View, WeakReference<ViewDataBinding>> ROOT_BINDINGS =
            Collections.synchronizedMap(new WeakHashMap<>());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * This runs even while the root is detached from its window, whereas androidx waits until the
     * root is attached again.
     */
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    /**
     * A bindingComponent that is not a DataBindingComponent becomes null here, where androidx
     * throws IllegalArgumentException, and localFieldCount sets up no field observers.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount is the number of observable fields; the app's layouts observe none.
        mBindingComponent = bindingComponent instanceof DataBindingComponent
                ? (DataBindingComponent) bindingComponent : null;
        mRoot = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Marks every expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    /** Whether some expression still has to be pushed to the views. */
    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Pushes the dirty expressions to the views. */
    protected abstract void executeBindings();

    /** Runs executeBindings() now when something is pending, instead of waiting for the scheduled rebind. */
    public void executePendingBindings() {
        // Unlike androidx, no containing binding is delegated to and no rebind callbacks are run.
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules one executePendingBindings() on the main thread; repeated calls before it runs are merged. */
    protected void requestRebind() {
        // This always posts through a main-looper Handler, whereas androidx may use Choreographer,
        // forwards to a containing binding and holds off while a lifecycle owner is not started.
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiHandler.post(mRebindRunnable);
    }

    /** Attaches this binding to its root view, so a later bind of the same view returns it. */
    protected void setRootTag(View view) {
        // androidx stores the binding as a view tag under R.id.dataBinding, while a static weak
        // map holds it here.
        ROOT_BINDINGS.put(view, new WeakReference<>(this));
    }

    /** The binding attached to root by setRootTag, or null. */
    static ViewDataBinding getBinding(View root) {
        WeakReference<ViewDataBinding> ref = root == null ? null : ROOT_BINDINGS.get(root);
        return ref == null ? null : ref.get();
    }

    /** Binds an already inflated layout; used by the generated bind(View) methods. */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        // A non-component argument becomes null instead of throwing as in androidx, and the
        // binding class is taken from the calling frame, where androidx asks its merged mapper.
        return DataBindingUtil.bind(asComponent(bindingComponent), view, layoutId, callingBindingClass());
    }

    /** Inflates layoutId and binds it; used by the generated inflate(...) methods. */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                asComponent(bindingComponent), callingBindingClass());
    }

    /**
     * Walks the view tree below root and returns the bindings array: slot 0 holds the root, a view
     * tagged "binding_N" goes to slot N, and a view whose id is in viewsWithIds goes to the slot
     * mapped there. An included layout listed in includes is bound on its own and its binding is
     * stored instead of its root view.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null && !isRoot) {
            // A view that already belongs to another binding (an included layout) is not walked.
            return;
        }
        int indexInIncludes = -1;
        Object tag = view.getTag();
        boolean placed = false;
        if (tag instanceof String) {
            String tagString = (String) tag;
            int index = -1;
            if (isRoot && tagString.startsWith(LAYOUT_TAG_PREFIX)) {
                index = parseTagInt(tagString, tagString.lastIndexOf('_') + 1);
                if (index >= 0 && includes != null) {
                    indexInIncludes = index;
                }
            } else if (tagString.startsWith(BINDING_TAG_PREFIX)) {
                index = parseTagInt(tagString, BINDING_TAG_PREFIX.length());
                if (includes != null) {
                    indexInIncludes = index;
                }
            }
            if (index >= 0 && index < bindings.length) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                placed = true;
            }
        }
        // androidx has no such fallback.
        if (!placed && isRoot && bindings.length > 0 && bindings[0] == null) {
            // A root the binding compiler did not tag (layouts here are not preprocessed) is slot 0.
            bindings[0] = view;
            placed = true;
            if (includes != null) {
                indexInIncludes = 0;
            }
        }
        if (!placed && viewsWithIds != null) {
            int id = view.getId();
            if (id != View.NO_ID) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (indexInIncludes >= 0 && bindIncluded(bindingComponent, child, bindings, includes,
                    indexInIncludes)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Binds child when it is the root of a layout included under the view in slot parentIndex. */
    private static boolean bindIncluded(DataBindingComponent bindingComponent, View child,
            Object[] bindings, IncludedLayouts includes, int parentIndex) {
        if (parentIndex >= includes.layouts.length || includes.layouts[parentIndex] == null) {
            return false;
        }
        Object childTag = child.getTag();
        if (!(childTag instanceof String)) {
            return false;
        }
        String tag = (String) childTag;
        int underscore = tag.lastIndexOf('_');
        if (underscore <= 0 || !tag.startsWith(LAYOUT_TAG_PREFIX + "/")) {
            return false;
        }
        String layoutName = tag.substring(LAYOUT_TAG_PREFIX.length() + 1, underscore);
        String[] layouts = includes.layouts[parentIndex];
        // Each root of an included merge layout is bound on its own here, whereas androidx binds
        // the matching run of sibling roots as one binding.
        for (int k = 0; k < layouts.length; k++) {
            if (layouts[k].equals(layoutName)) {
                int index = includes.indexes[parentIndex][k];
                if (bindings[index] == null) {
                    bindings[index] = DataBindingUtil.bind(bindingComponent, child,
                            includes.layoutIds[parentIndex][k], null);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * This gives -1 for an empty or non-digit suffix, whereas androidx checks nothing and adds up
     * any characters.
     */
    private static int parseTagInt(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    private static DataBindingComponent asComponent(Object bindingComponent) {
        return bindingComponent instanceof DataBindingComponent
                ? (DataBindingComponent) bindingComponent : null;
    }

    /**
     * The generated *Binding class whose static bind/inflate called in here; its *Impl class is
     * the binding to build when no module mapper knows the layout.
     */
    private static Class<?> callingBindingClass() {
        try {
            return StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
                    .walk(frames -> frames.map(StackWalker.StackFrame::getDeclaringClass)
                            .filter(c -> c != ViewDataBinding.class)
                            .findFirst()
                            .orElse(null));
        } catch (Throwable e) {
            return null;
        }
    }

    /** The layouts included by a binding's layout, per slot of the including view. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
