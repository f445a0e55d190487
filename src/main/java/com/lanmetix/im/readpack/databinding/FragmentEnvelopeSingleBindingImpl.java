/*
 * Concrete binding for fragment_envelope_single. It resolves the five id'd views into array slots
 * through mapBindings and hands them to the base class in that class's field order. Nothing is
 * bound from data, so the dirty flag only records that one rebind is pending until executeBindings
 * clears it.
 */
package com.lanmetix.im.readpack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmetix.im.readpack.R;

/**
 * Concrete binding for fragment_envelope_single. There are no layout variables; it only resolves
 * the five id'd views.
 */
public class FragmentEnvelopeSingleBindingImpl extends FragmentEnvelopeSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are array slots, with slot 0 kept for the root; error_tip_tv lands in slot 1
        // and is passed as the first view below.
        sViewsWithIds.put(R.id.error_tip_tv, 1);
        sViewsWithIds.put(R.id.fragment_envelope_single_total_tv, 2);
        sViewsWithIds.put(R.id.fragment_envelope_single_amount_edt, 3);
        sViewsWithIds.put(R.id.fragment_envelope_single_greetings_edt, 4);
        sViewsWithIds.put(R.id.fragment_envelope_single_btn, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentEnvelopeSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id'd views, so the highest index is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentEnvelopeSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[3]
            , (TextView) bindings[5]
            , (EditText) bindings[4]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root, which is a LinearLayout in this layout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
