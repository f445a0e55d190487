/*
 * Declares typed view references for the discovery screen layout and the static ways to obtain
 * them, either by binding an existing view or by inflating the layout. Every entry point ends in
 * ViewDataBinding's bind or inflateInternal, always with the same layout resource id. The
 * overloads without a component pass DataBindingUtil's default component. Results are cast to this
 * abstract type, so a concrete subclass supplies the view lookup and fills the final fields
 * through the constructor.
 */
package cn.lanmetix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qzdw.yemwwznmuc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDiscoveryBinding extends ViewDataBinding {

    @NonNull
    public final TextView centerTitleTv;

    @NonNull
    public final ConstraintLayout discoveryRoot;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout flActionBar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    /**
     * Each of the six views is assigned once. Because the fields are final, a subclass must pass
     * every view here, in this parameter order, during its own construction. _localFieldCount goes
     * to the superclass as the number of observed fields.
     */
    public FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView centerTitleTv, ConstraintLayout discoveryRoot, View divider, LinearLayout flActionBar,
        RecyclerView rv, SmartRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerTitleTv = centerTitleTv;
        this.discoveryRoot = discoveryRoot;
        this.divider = divider;
        this.flActionBar = flActionBar;
        this.rv = rv;
        this.srl = srl;
    }

    public static FragmentDiscoveryBinding bind(@NonNull View view) {
        // Binds an already inflated view tree to this layout using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for this layout id is a subclass of this type,
        // which requires the view to be the root of that layout.
        return (FragmentDiscoveryBinding)bind(component, view, R.layout.db3t2qevayhkvxi5x4a3usdeu8fk0lqmqvghflgqelefhc7hwaaqxy7ugyol4qb93l2g49wlasa6pls7s0ognz6cqmcsli6g0tnncb72a8ps9px9o5acco92mrz4wv8nfywhnujlAqj7vvzf2jg75kj6yb0fhwaAh6z3drr9clgrm7m27u6m6xva8qg8tihp5aseseyk5dlnqfb0trwc8to50Avhm21zm88r46osnq9f6c0lm1w66tplf1t2g6lpwxeszrvmjxtqrjlm4ropbwr1mxbb71wcniybfjjdmAimsAAqqigcj8ugynw6thyk556cwoe5trujidAssucm855zjqd9kx9rhaq1e1uz3itjg5h8wneg3e06dhAjjgifAdjwo0cbxpugzf5a9vAd61y0haA62rnf8gg0wok2gArwsfkp31qdl3k37m0u0ump4dy5d5gn7o26Am3sb9jjAkmuylkbs5tfnlc1mcrn5e0fz9Agdaet1wt9ga4g1Avmenyvrqehw25xAw2vdtp1bm67k72w5izl5mt4enjsmf5erA14qd6cpz6njbjz9n2ci9h4qhr819fof52wsAgax424g3vbj4fqqnqdz2keltvvyufrz5sh696ox97q9ihn9t4assv1ya2yc4rz8gurtfo0ahexil0bsxeslk4tdbgm0ni6iw5thnyir06o6w2a1vgl9cgub14atAsAxwodq815i0w3zqvgx21oqej8Act5u6ono0wko2ldwx52bmep5t2d805w1naa20hq2c97ysxt8652lcfj);
    }

    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the four-argument form with no parent and attachToRoot set to false,
        // reached through the last overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated view. When attachToRoot is true the
        // view is also added to root; otherwise the caller must add getRoot() itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads that take a parent end here, and the parentless ones end in the
        // next method, both with the same layout id. The cast relies on the binding created for
        // that id being of this type.
        return (FragmentDiscoveryBinding)inflateInternal(inflater, R.layout.db3t2qevayhkvxi5x4a3usdeu8fk0lqmqvghflgqelefhc7hwaaqxy7ugyol4qb93l2g49wlasa6pls7s0ognz6cqmcsli6g0tnncb72a8ps9px9o5acco92mrz4wv8nfywhnujlAqj7vvzf2jg75kj6yb0fhwaAh6z3drr9clgrm7m27u6m6xva8qg8tihp5aseseyk5dlnqfb0trwc8to50Avhm21zm88r46osnq9f6c0lm1w66tplf1t2g6lpwxeszrvmjxtqrjlm4ropbwr1mxbb71wcniybfjjdmAimsAAqqigcj8ugynw6thyk556cwoe5trujidAssucm855zjqd9kx9rhaq1e1uz3itjg5h8wneg3e06dhAjjgifAdjwo0cbxpugzf5a9vAd61y0haA62rnf8gg0wok2gArwsfkp31qdl3k37m0u0ump4dy5d5gn7o26Am3sb9jjAkmuylkbs5tfnlc1mcrn5e0fz9Agdaet1wt9ga4g1Avmenyvrqehw25xAw2vdtp1bm67k72w5izl5mt4enjsmf5erA14qd6cpz6njbjz9n2ci9h4qhr819fof52wsAgax424g3vbj4fqqnqdz2keltvvyufrz5sh696ox97q9ihn9t4assv1ya2yc4rz8gurtfo0ahexil0bsxeslk4tdbgm0ni6iw5thnyir06o6w2a1vgl9cgub14atAsAxwodq815i0w3zqvgx21oqej8Act5u6ono0wko2ldwx52bmep5t2d805w1naa20hq2c97ysxt8652lcfj, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false leaves the root view detached and without any parent's
        // layout parameters, so the caller decides where it goes.
        return (FragmentDiscoveryBinding)inflateInternal(inflater, R.layout.db3t2qevayhkvxi5x4a3usdeu8fk0lqmqvghflgqelefhc7hwaaqxy7ugyol4qb93l2g49wlasa6pls7s0ognz6cqmcsli6g0tnncb72a8ps9px9o5acco92mrz4wv8nfywhnujlAqj7vvzf2jg75kj6yb0fhwaAh6z3drr9clgrm7m27u6m6xva8qg8tihp5aseseyk5dlnqfb0trwc8to50Avhm21zm88r46osnq9f6c0lm1w66tplf1t2g6lpwxeszrvmjxtqrjlm4ropbwr1mxbb71wcniybfjjdmAimsAAqqigcj8ugynw6thyk556cwoe5trujidAssucm855zjqd9kx9rhaq1e1uz3itjg5h8wneg3e06dhAjjgifAdjwo0cbxpugzf5a9vAd61y0haA62rnf8gg0wok2gArwsfkp31qdl3k37m0u0ump4dy5d5gn7o26Am3sb9jjAkmuylkbs5tfnlc1mcrn5e0fz9Agdaet1wt9ga4g1Avmenyvrqehw25xAw2vdtp1bm67k72w5izl5mt4enjsmf5erA14qd6cpz6njbjz9n2ci9h4qhr819fof52wsAgax424g3vbj4fqqnqdz2keltvvyufrz5sh696ox97q9ihn9t4assv1ya2yc4rz8gurtfo0ahexil0bsxeslk4tdbgm0ni6iw5thnyir06o6w2a1vgl9cgub14atAsAxwodq815i0w3zqvgx21oqej8Act5u6ono0wko2ldwx52bmep5t2d805w1naa20hq2c97ysxt8652lcfj, null, false, component);
    }
}
