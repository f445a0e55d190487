/*
 * Binds the view tree of fragment_envelope_public to the fields of FragmentEnvelopePublicBinding.
 * The static table maps each view id to an array slot, and mapBindings fills an Object array by
 * walking the root. The private constructor then casts those slots into the super constructor.
 * There are no variables to evaluate, so the dirty-flag methods only mark and clear one pending
 * rebind, and every setVariable call is accepted.
 */
package com.lanmetix.im.readpack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmetix.im.readpack.R;

/**
 * Concrete binding for fragment_envelope_public. There are no layout variables; it only resolves
 * the fourteen id'd views.
 */
public class FragmentEnvelopePublicBindingImpl extends FragmentEnvelopePublicBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are array slots, not view order; 0 is reserved for the root.
        sViewsWithIds.put(R.id.error_tip_tv, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.inner_layout, 3);
        sViewsWithIds.put(R.id.fragment_envelope_public_total_tv, 4);
        // For example, amount_layout lands in slot 5, and bindings[5] is cast to LinearLayout as
        // the first view argument below.
        sViewsWithIds.put(R.id.amount_layout, 5);
        sViewsWithIds.put(R.id.fragment_envelope_public_amount_label_tv, 6);
        sViewsWithIds.put(R.id.fragment_envelope_public_amount_edt, 7);
        sViewsWithIds.put(R.id.fragment_envelope_public_amount_unit_tv, 8);
        sViewsWithIds.put(R.id.num_layout, 9);
        sViewsWithIds.put(R.id.fragment_envelope_public_num_edt, 10);
        sViewsWithIds.put(R.id.fragment_envelope_public_num_unit_tv, 11);
        sViewsWithIds.put(R.id.fragment_envelope_public_total_people_tv, 12);
        sViewsWithIds.put(R.id.fragment_envelope_public_greetings_edt, 13);
        sViewsWithIds.put(R.id.fragment_envelope_public_btn, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The public constructor builds the slot array with mapBindings so that the private
     * constructor can take it in its this(...) call before any field is set.
     */
    public FragmentEnvelopePublicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus fourteen id'd views, so the highest index is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEnvelopePublicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot from the table above, in the order of the super constructor.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (EditText) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (EditText) bindings[13]
            , (EditText) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (NestedScrollView) bindings[2]
            );
        // Slot 0 always holds the root, which is a ConstraintLayout here; a different root type in
        // the layout would make this cast throw.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores the binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first rebind that is requested runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which invalidateAll, hasPendingBindings and
        // executeBindings all read or write.
        synchronized(this) {
                // One dirty bit, because there are no variables or observables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flag that
        // invalidateAll set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the local field count passed above is 0), so a change
     * never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, this only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
