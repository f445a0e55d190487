/*
 * Data-binding implementation for the mine tab layout. The public constructor maps the layout's
 * views once through mapBindings into a 33-slot array, with slot 0 for the root and slots 1 to 32
 * for the ids in sViewsWithIds. It passes them, cast, to the superclass constructor in that
 * constructor's parameter order. mDirtyFlags is the only state, and it is guarded by this object's
 * lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package cn.lanmetix.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.DataBindingComponent;

import com.qzdw.yemwwznmuc.R;

/**
 * The mine tab layout declares no variables, so binding only clears the dirty flag.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; these slot numbers must
     * match the indexes the private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root (meRoot).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area_avatar, 1);
        sViewsWithIds.put(R.id.bottom_ll, 2);
        sViewsWithIds.put(R.id.content_ll, 3);
        sViewsWithIds.put(R.id.content_sv, 4);
        sViewsWithIds.put(R.id.fragment_me_about_ll, 5);
        sViewsWithIds.put(R.id.fragment_me_about_tv, 6);
        sViewsWithIds.put(R.id.fragment_me_account_tv, 7);
        sViewsWithIds.put(R.id.fragment_me_avatar, 8);
        sViewsWithIds.put(R.id.fragment_me_black_collect_ll, 9);
        sViewsWithIds.put(R.id.fragment_me_blacklist_tv, 10);
        sViewsWithIds.put(R.id.fragment_me_bt_sign_in, 11);
        sViewsWithIds.put(R.id.fragment_me_collect_tv, 12);
        sViewsWithIds.put(R.id.fragment_me_complain_tv, 13);
        sViewsWithIds.put(R.id.fragment_me_copy_iv, 14);
        sViewsWithIds.put(R.id.fragment_me_current_lan_tv, 15);
        sViewsWithIds.put(R.id.fragment_me_invite_tv, 16);
        sViewsWithIds.put(R.id.fragment_me_multi_ll, 17);
        sViewsWithIds.put(R.id.fragment_me_multi_tv, 18);
        sViewsWithIds.put(R.id.fragment_me_nickname_tv, 19);
        sViewsWithIds.put(R.id.fragment_me_privacy_tv, 20);
        sViewsWithIds.put(R.id.fragment_me_qr_iv, 21);
        sViewsWithIds.put(R.id.fragment_me_security_tv, 22);
        sViewsWithIds.put(R.id.fragment_me_system_tv, 23);
        sViewsWithIds.put(R.id.fragment_me_team_ll, 24);
        sViewsWithIds.put(R.id.fragment_me_team_manage_tv, 25);
        sViewsWithIds.put(R.id.fragment_me_top_bg, 26);
        sViewsWithIds.put(R.id.fragment_me_translate_manager_tv, 27);
        sViewsWithIds.put(R.id.fragment_me_wallet_translate_ll, 28);
        sViewsWithIds.put(R.id.fragment_me_wallet_tv, 29);
        sViewsWithIds.put(R.id.iv_has_update, 30);
        sViewsWithIds.put(R.id.iv_online, 31);
        sViewsWithIds.put(R.id.tv_role_name, 32);
    }

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count, the root in slot 0 plus the 32 mapped ids, so it must grow along
        // with the map; null means the layout has no include bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, none here. Each cast must match the
        // view type found at that slot; the root, slot 0, is passed second to last because that is
        // where the superclass takes it.
        super(bindingComponent, root, 0,
            (FrameLayout) bindings[1],
            (LinearLayout) bindings[2],
            (LinearLayout) bindings[3],
            (NestedScrollView) bindings[4],
            (LinearLayout) bindings[5],
            (TextView) bindings[6],
            (TextView) bindings[7],
            (CircleImageView) bindings[8],
            (LinearLayout) bindings[9],
            (TextView) bindings[10],
            (TextView) bindings[11],
            (TextView) bindings[12],
            (TextView) bindings[13],
            (ImageView) bindings[14],
            (TextView) bindings[15],
            (TextView) bindings[16],
            (LinearLayout) bindings[17],
            (TextView) bindings[18],
            (TextView) bindings[19],
            (TextView) bindings[20],
            (ImageView) bindings[21],
            (TextView) bindings[22],
            (TextView) bindings[23],
            (LinearLayout) bindings[24],
            (TextView) bindings[25],
            (View) bindings[26],
            (TextView) bindings[27],
            (LinearLayout) bindings[28],
            (TextView) bindings[29],
            (View) bindings[30],
            (View) bindings[31],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[32]);
        // Clears the tag inflation left on the root before setRootTag stores this binding on the
        // root view.
        this.meRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, because the layout has no variables whose changes would need
            // bits of their own.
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
        // Reports every variable as accepted even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flags is what makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after the superclass constructor returns and before the constructor
     * body calls invalidateAll, which narrows the flags to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
