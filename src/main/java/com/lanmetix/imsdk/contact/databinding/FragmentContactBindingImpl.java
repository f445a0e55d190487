/*
 * Builds the contact tab binding. mapBindings walks the inflated tree once and fills four slots
 * using the id table, and the constructor hands those slots to the typed fields. The dirty flags
 * then drive the library's rebind cycle, which here has nothing to bind.
 */
package com.lanmetix.imsdk.contact.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetix.imsdk.contact.R;

/**
 * The contact tab layout declares no variables, so binding only clears the dirty flag.
 */
public class FragmentContactBindingImpl extends FragmentContactBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root (friendRoot).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_contact_search_edt, 1);
        sViewsWithIds.put(R.id.title_right_icon, 2);
        sViewsWithIds.put(R.id.fragment_recycler_view, 3);
    }

    public FragmentContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            );
        // Clears the tag the layout put on the root. setRootTag then stores this binding on the
        // view so that the binding can be found from the view later.
        this.friendRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit marks the whole layout dirty. requestRebind then schedules
            // executeBindings, which clears that bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 1. Every
     * read and write of the field locks on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
