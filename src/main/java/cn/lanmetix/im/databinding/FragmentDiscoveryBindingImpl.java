/*
 * Binds the discovery fragment's layout to six view slots and exposes them through the parent
 * binding's fields. It declares no variables and no observed fields, so its binding work is only
 * dirty-flag bookkeeping. The static table maps view ids to slot indices, the public constructor
 * has mapBindings fill a six-element array from the root view, and the private constructor casts
 * each slot to its view type. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock: the first sets a bit and schedules a rebind, the second
 * reports any set bit, and the last clears them all.
 */
package cn.lanmetix.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qzdw.yemwwznmuc.R;

public class FragmentDiscoveryBindingImpl extends FragmentDiscoveryBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a resource id to its slot in the bindings array. Slot 0 holds the root
        // and has no entry here, so the indices run from 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.attr.au28ncncnt1dnqx5u5hdryzesmihxokr6fpAxskr86yzc5aurotilpj2pa2iyxmiaqntlcAkss5pjpr9qi0iog1nnvxyziuf1ux6u6couqmu76ecj3ildhb10qqbi4v3wmj3fpqo0wnkhtkqpqopw7si1nkcsjhhqpx8l4b0x7c6ddxp69x8traiztxw8p5cqgne73m66ereodeu2blutf2hlf0xxdo5v8hoexd9oabqqtcczopsuubfmudyrw4hdA2lzstpg6v35fj2dz3ywwe9dsujq90icbuyjze2Aok13kkrmyd7kpn02oinAmf4qhAsgvfpe5ri49AfzA2hehm4a472yriagljw1hx5zzjd539qg4jucacy9oqm0h58pew4ttngyA3k0f6o02n9ne6v8mco0n4m8j50zyvoz64th9ch1Amxivil1od0xl2g9x4A21z4epgoqoreuq67mclmy86zhhejtsAA7u5Au3dhy9rqw08ggxki0mlyeemt7b85f7w9xb8qhz6o7idff6Axqjxv14ih4zrfm6yym96crdafa20s9ygz6ci56y3pjw3mkwy60zq0ly4l0hatjib4999ryfkkdgbiwr7zmyvi4ojovatwAws4qilmqAm1cah9ccln0r4eh3f0o49he92n4Aqwppcb3ecly778g0apfwtj397qpud6zxaiqmqllldvAr4lpn6xvrv0c1uotajr8l13Aq8rg84moi30jyz0vonvuy3qe9x4kknftxg61d510xoxn88pnemj3eem1uyd58ysxjvo, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.attr.mz1aofbpmoou6eoa93osmyj8gicalxrzf2d9r0kgpyi0f6uqdh5j2Aw836sw3yjduxpqq2iuhvjuwg5ctr2ptawhn5bwn4og6qdA9cfweyegaa22l0ovjbzp3iygpt27cvszkn1swcputnb5ut83rg3x2saA0jv5dxoazpx3rbep969pc58ajgcqz47imtA96m3ht6mlitlu69aupxy5bv7972srmjp5trxrfkbep4rjlfr9daqjrraey727z3uyd6dbobnfnAia06tajsxqchy8nl40bn6zhAt0rAjkn89urmcyxarozbq9ko9nr24l7hvvw1ldm1g6f0rkqn5A45qsygsgrc5m11zno91eki4nzaz7bhqboff5bmAgpd0mtmia4utya9vpyfpsbzbtl9x1y8fA5bfahb2xczk0gogs1trb4f25s1mrpmv7h6i860wc08t2grmdA0zil9l3tg2y44sz6cwwqhkefhzA962x52An9oppws1Aglhtnuyd2zj0o9oihd21dv0k5br37gj91AAgz10tunzdiq2vly2vmh7okygukx23v1gzep3ofj3d5m7dnipuflfo0swd7A6p9mdyvt46v1jAftbxpxfm0jxpA3thj4eugdfjp6n75mstr1AlkA18vzdzzouaqlztgsygecA4np4lAy1jcc5felsrf6sbqAkaw0uetft5puuf2odn6gjabvdi3e2omao35l1u9vwmrgcemlbbzleqpsok2l0c814umhbo9pcAfqw1qy9jy2mAhn47ihq8vk8zexypiqov, 3);
        sViewsWithIds.put(R.attr.u1k0g8cbs11hplyprA7q3uk4c31r4wsy2Agrw2h4086es8accAelbryA7sc3mgltm34vb7oiqsva33eg1xtifywrypojA1lncqqhlg0til5p75pffhik435o3szil35znajgc9bupmkclnj08klm3j70dhyk774bzbqA3u79hv5e5tznflz9l6y9lxzckw1we9h0yg5234ahwhrtuAolqjty0h4kgp1624ydjq11feoui0fu44rrnhoe9sxm7a8ywb2g0pu0oovpymdo69yzpdmlh3s5h0nriho60b4oxjjzu166x6gkb6mi9gi8hya94c5fdm7sb7zs0cia5wfk3mzzcasAA55wxtjjveicxeqAgj425fzkx9n6jjtsv36rn925bd78drtmpae5lo9tesjqjgeiba03yg02072vxtucxwnomclm18draffA2s5rfycnr7u060289kqquux1oxojinwdaA172usoifw9oao2n43jagpqmiand20mmnyg0ydqfye5g2fgi9klszbq408olpe9ewm4gvcf2ustq3l0qpjl6oAvr588i5rh1j9gvk2j6ioA81xA7oyny6xsv44h438sgs63ppsm9ea13didyw2fjdhakzfm91o2gkarekpoqogpA65simgc766yhpdy4wttq1e1iyeqh909iovudjxfroyhzoyw2h8gvdz4pgqef1iyemtwufA1qyk5ifnsmnng76e6loheto10gw96i2zax747gamqh1h9hrba7wdkgms5a1j94ibfp7ky79adi5ke2rc8, 4);
        sViewsWithIds.put(R.attr.za0Ad1jt3obA5ldzh4qhjvl4tAnwidpli3penl4d6wdvq5fgc5rup3j7kpyg0s03nf645q57f0oepkkiA171gd1mgzklv16755ahlicv8cpm8w3judite1gwenvwde94w5x0uabwi1jbasAkpd2yeslAvp3dku02a563cfqywcAj94grkeypxyfmxdhtc5en3jthr8id3io461ut1nbcd252ca5Azse5r6naniqvtz44u73z0f9e07ab01qrvp52g4i89ehfoha0o9mc4izqfvfe8n1nzv6il8sq2jmvbpmtc7kjvg8dcjl69co2cf2uxxby1kr8kbs0nljon2797maAcs6x25042rn3335ago84jhsl7lfqqqywbjhd3d990qvxv5p78u16744imdkyvr1a1t2pt1qg0mhgbvoorlduu7224lox0gAgd1n58q5dj5lt7lwclziA0gys4500fihplm11t79mag7jua3659w7euzkk86baA0tslfv8ijeuf7rg7vqrbhA1h33fz3p4t7sjdvm2uji3pnklfspu1jbo4int1i6vt35ccf3bv0kAyso7qngwAy1Au2sidc65hk02588x2gtgi91eunjm3yus0dn3tcupmd9m280nfi23rk85ow7itA4xyiA8wzbx9zcjs2hrhp4kynnv4zm3AAt4npe55q7yestAv9hwunt8g63ni8rg39sA13bl6lb8uolppb11krvde79w5s2q2dv1i1ursa725ax6xgr8jvdmdhlteb1mi8hvjjy66penbx7iqurmxfb, 5);
    }

    public FragmentDiscoveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 must cover every index used in sViewsWithIds (0 to 5), or the view
        // at index 5 cannot be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 2
        // comes first. The 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Clears the tag on the root layout (slot 0) before setRootTag marks root with this
        // binding.
        this.discoveryRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value of mDirtyFlags
        // with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. For example, 0x1 after invalidateAll gives true until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and the value is ignored; the result is true
        // for every input, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags. There are no expressions to evaluate, so the views keep whatever
        // the layout or other code set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
