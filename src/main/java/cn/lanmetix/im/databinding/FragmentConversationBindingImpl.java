/*
 * Binds the conversation screen's layout to typed view references without any data expressions.
 * The public constructor walks the inflated view tree once to fill an 11-slot array, and the
 * private constructor casts each slot into the superclass's view fields. A single dirty-flag word,
 * guarded by the binding's own lock, is the only state. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero. No
 * variables or observable fields are kept, so setting a variable changes nothing and field changes
 * never cause a rebind.
 */
package cn.lanmetix.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qzdw.yemwwznmuc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanmetix.im.pop.MySwipeRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentConversationBindingImpl extends FragmentConversationBinding {

    /**
     * Null means there are no included sub-layouts, so mapBindings handles only views found
     * directly in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, with slots 1 to 10 listed
        // here. Slot 0 is not listed; it holds the ConstraintLayout passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.attr.p4f5ewvyurfy9g2b1h07b8i2sleqhpsAv15m00uzfj4v7q0pn9v81vc603sk8tzg61x9hscaavtwpxA5Afy0rpnac12xhi8jjt27qroc9AlereAh3viwurpcil7aquo5ansuvfviu24upbm7op2ebtcssywp071s4gg5z8zlftjzzybltbbr62metrbbvna73gkri1ii4rb1vde9A30u17jlry8zvo2nrudysAz3iqzikc0izjlAxekaflsuA273nbppmsa4cjh8xh13at6dd8p0n1o8nh2ixmwsllge1nwbptebk8jxv2qszshqqj5bh87x8xov5ofrhhbl7snh5gf151usv0gnnhgzbnp4rc6u1fbmvev03yndh8no754e6be97f0nqvaaz9bwew8qkrb3if9vfhtlqxqko7ojud26nx2k0mwdhbffp87j9jehmlyAp8gvvzabezihq4heyiydiuolhrpgjrstq0eta1nfvw4s40yyt42pdeohs4zpdqsobkpocx6li3jdlntcr5brwupwfd9i9q5296c8vco9vfcr50dpezi850stvk8f63b5hiA75eum7wk1a61w8jwwv7wvp4se93j0my0qet3vy727hl9qAehmejAAzqchcc2cA75ggg789x2dtzAAuccvpuu3rufgflkmzsA4z560ayxc0Aw7ukavg8uu3or1bb0n7bdqft1p4oaqwkoy7k9euzaf51q4ihakgvhp8sgrj8lewjjppl3vA9xh180gvk5vr4lh269nvq6y1cy2ffk19ermlx4v, 1);
        sViewsWithIds.put(R.attr.fbrro2r6bvj76l6x5rxvceob4nrp457Ac21wvny4luhArizcdmut32sw78bfAdoi7kfnu7fw3le6p6hkqs9wt2t4gv82t9A65iphkk5pgt7vhrud8ofn974qbtipgdbyifq9mqrsvkbn3pxpzworrmtpumoieof5xht9z702pfuh9pvhcc2mA37fn4vi0dnl2e48iuhwkwvsi7tzoo22v2v0b0dAjan8bimrht5a0jAag8nlenv9nzmuf49w32n9718z3sk4jq27rwpzm4jAmf883ylfpac71dAcf002knociqqtoatgenza93dzAbd2vz15adgv0ci5bw1trgtm3cuqtlpoqh4irh92kAd3cAs199cibkal9fiaohlsvgze1i4oA9hfud3j6426Atg7uyykua3ieu9b93vrcA6rkc2e0i17c3c5q2aiq3weo8ujnv5q942rq33d3thu4ckfzcg9p20kkr6ngxc4l8smo57cAplqtpsplfbA9y5sni5keb3imcmrdjgltm5skeydnxwsd5zhityaAs555zd2eqnktcfwvjp1tuwy74pyzizfd3oc0mja8nyr0wapz6f8jfkpi8gu8xxlb09px7Aqhwmbbon17A2qf5sy467epts65e0cqphlwaqAfyiqrr98dp62r8hwysda6dfbddjapylhmA397iwfs43q2mnw3mhkuAnzav9cuxAp6ak6p0xn21h7abcoppat5y6cns8k0dkqvx1zp0bAr2ekwvti2Ae6itdir7pesrqkegj2nhtnjyklxgda41zq, 2);
        // Slot 3 is cast to TextView in the private constructor.
        sViewsWithIds.put(R.id.conversation_title_bar, 3);
        sViewsWithIds.put(R.attr.e23hl002kufn62w6a0fkjwkfi2uygobtiAmhvmjh5krrfh8h5zjcglz5il8bxt61tx9elcxcn8nu6eshxxy8pqetq9ojAbudwql3sq36a42ddt8skm764f2ngisyAaxkr4ctrkz1vl47pnadrrg1i844ccm7kgt3z16anxs6r4tpts9sz4dba1n6667mqjv5l3qgp4l2xiu9ad8nv7rdokpk0wlq3h33jxj62v8nrcjnzqntj2isxesmep15yo72m7zb1hcp59qaf18ab36a5zgs55vb2fyxr23hy48zgqmahfft6jev3z9dyv9m7ho7r2a7hiug2tb0zsAoa2brnpa4drv2phfi6tffAw7vxmisz4q3exA0hj53oAiA47gszw4eqAt34euAd3psq8i8g34iat80m9hu8kyjuvAcim56gt675n37Ac3wplmafcip17Apw4nno83s8uh9l8yv8n4ajtwi24tkAsA49fivu3idu3A9j6ed37plu9vhej8cm7w7us5thsmdj8iqvvnbyeA91xw0b0l2qxvix0zt1g2m90ctnlq5o6hwlhg5r804s1Ai7m1tAyuwyxmuqoee6ve7943hjlkoxrbafhhbr8l9n066tyj54781iimmrrr7itc70jfslyqcy0gcbpbuzorgoAwg9nht7lu368jg71oazfzAhimqyzewjgo10dxzlgilAs77s0mutkzgz3p5v2mhufcx6b43iz7s0An81megpvurp9gtmkh7w5ytlvca772f77fmmo5hwqju40jt5qlatuh9ck4o, 4);
        sViewsWithIds.put(R.attr.ex2pikpvli0aAp4x1y361yefx6sAj2Ar4hgnauaziojdrp5afdyjb2v7z7ubmws177v0ozoq47gpspxhAifhfynwxccnnykqoy5c9cfp4uwvd69aiq0vzbgk4tq1gqb8m971k2cfoykghh9jl1exapxqicuum1v2prkndow3bde44rov1verv9lz6r067m8dz4dy3jtgditoA7op25dx6m747v2z8vtu2d3ys1l5pc9fxfolu8t5wzvo79k4lb12ls6guru004gmlpb7igalh9klrfbm16q2upt0gtz2ka1mbne3to6sg5ndsoh0qgle2dmr0bl3dtdhjclfngujk1xtzb467rs97Ascex9jlxsd32ruilziAk5a30gnh4kA17qi8a0jynwu3w2onj1l3aj3sjsyw3x62A99kaxjiakze8xc3la8lAfyoqq6aup9zj8gyzzdx6rqwh19hxwo3b0dc961clowz9lo8dn8svoAm2l7ldvfApttaqe955z8x2ls3otnoupqhz41gcir2ygi9a1j8ll7emAn833aAeft9dh5yiyd8odk2moxAAyjvxc34a6bmmApx47lug85j410ybgmzmurajkmk1m939p76fpm2s3zdo5Adv8zginwgmifedph1zpn4hb6e4oj3e791w8nlh0v1h0jjmA61fc3hn6ngfm7cxnfza0hikzbb8d4a9nr9eduz52fqoA9ant53llkaj457gyqfzub3vrspkAsqhtm7dfrAAoz31biihmuk7ualm445rgkk0od2odif876f5ws, 5);
        sViewsWithIds.put(R.attr.v74spsuvvs5tnAv2m991soAan7w5ru9k4mo7yf3ssldxiuo2e9smu4ikhj87aybrlnqn4gojeb6jlc3ciwxsivkyan3lq5nt5nna6itdnfrrzajqh7b6zedn6m9pt5c3hwuo91rf81z04kmhilt8630rk98v9phw4x9zdz7f87ihqbl9m9mrc26c3ctcfkffA106tg1jcccripplmgia11igwjh0lpcbv0ecljyg4jrdan95xio4h3qt0dwio0a4c6veozthooij1yyjyk2rps6vop5ea7tmkk73vbfxnzjg96rzdmppxkuu66w8anv32bqqrp2cepmmic14oA2we43ztyd1hjacz3ipe17yqxglw87zgrgot3y2qhh1zy9xrorycak15di2sfr1Agwahc0bn23lvjuoquaati9eournj8nv1537u256bArcpyhr4muyfsw7bojoxqiphicg53p42lfqxw0jm35etzuhwAr20viusjybv6pwos0lqsk2vrtnlqjfa9qmn8iAcn9tog9a6bh169zqgvuw62wsbgz9ljjb6k9tavkqf8cty7ym5opwjt5acgf3ymyix4rhwpq2r8andd469g4zy0q3oy2fubedfp7d2jxz0wwj1hu926jw9vros5qa8fxdtd4i3rA0642ws2vwja6c1hxt4di3i2emrb6nk8tt5d4v74ooax0rkvd8l9pnlr2i544gwgtvrv2v5yw6pm7s9opn9453Ad3i7yn2jAuvcv1a04n6qAkgb1rgveqkcAcs4vluo5uhnubvmrad, 6);
        sViewsWithIds.put(R.attr.z6bb0p8bk3uz9690bzv7bb5hhxndcr162pqAgxvA74mnjszih1aAzmwedfotbk7bi2ubzxq24t01t4zlmua7of3weAbiuppwmqui0fhpx50vib3vw8n8upcuadh08keicjzx7cforlsfAe8u1asf95bAgf5iuj4ozxgai9zwgtutl7jj1jmx2frazpjh1ifpnfbiuwqqbtl43xxm8j1ya8hwm1el2i7wy03spwpfhhdd9fwwtz9j9gp56afxm0qtxm84bjkicwztzdja8wrxjkcs6vz17jzvzuvk6o6dom00sudlyn17n44xnlou9i59rbqv7v0vdt73rjbf1igydvgrc7bf9ms1egifmvd0q4qpr3rwpw854eni3hbv1u13ccvcbav3o06kjc4uporq51jyp6qjff83x1j02b6m1kit67ewmb9e9dfqsymu4alo4flasoofwiljp6oqf5A68Amoe2cdpm90pr9p8vsdm9q8Agurth6njpaknp07aagi1r3fsqjslclldvr2kxc7g588qjeh00o8gut0g7j29ms9ogtzaAcbut8tis4kci0y4hk65cq5qstgmgf2faj0hm8o9nel1umnpznvfoml9u5lqdumhwkl6c54r423c6254subbz0uq3sg62vijc1oi86r3m3qy7jaadyaan7cr96d95aoAAbq9rd6A53iic7u1iz0ohh73vhc8o0g3weq2qvAgf6ydhhpcqrjzixqhAwqutqv3qa6qkAfpen8vxgvg3n9sgbbw4oviom9pixp4bxmut1n4Av9, 7);
        sViewsWithIds.put(R.attr.u1k0g8cbs11hplyprA7q3uk4c31r4wsy2Agrw2h4086es8accAelbryA7sc3mgltm34vb7oiqsva33eg1xtifywrypojA1lncqqhlg0til5p75pffhik435o3szil35znajgc9bupmkclnj08klm3j70dhyk774bzbqA3u79hv5e5tznflz9l6y9lxzckw1we9h0yg5234ahwhrtuAolqjty0h4kgp1624ydjq11feoui0fu44rrnhoe9sxm7a8ywb2g0pu0oovpymdo69yzpdmlh3s5h0nriho60b4oxjjzu166x6gkb6mi9gi8hya94c5fdm7sb7zs0cia5wfk3mzzcasAA55wxtjjveicxeqAgj425fzkx9n6jjtsv36rn925bd78drtmpae5lo9tesjqjgeiba03yg02072vxtucxwnomclm18draffA2s5rfycnr7u060289kqquux1oxojinwdaA172usoifw9oao2n43jagpqmiand20mmnyg0ydqfye5g2fgi9klszbq408olpe9ewm4gvcf2ustq3l0qpjl6oAvr588i5rh1j9gvk2j6ioA81xA7oyny6xsv44h438sgs63ppsm9ea13didyw2fjdhakzfm91o2gkarekpoqogpA65simgc766yhpdy4wttq1e1iyeqh909iovudjxfroyhzoyw2h8gvdz4pgqef1iyemtwufA1qyk5ifnsmnng76e6loheto10gw96i2zax747gamqh1h9hrba7wdkgms5a1j94ibfp7ky79adi5ke2rc8, 8);
        sViewsWithIds.put(R.attr.Ay2vtdxw2lv4zekvdce0jupkg0Al3qso2xakbv12nAslu0wclkg8sla5fqy5jaqjcg73b8exnb19sv2q3lxrby3b88bpmdjw0sgqha6s3gcqmup17ex8vxe0v5pzjnpzpazx9Axvwhnt3jyuy8fc11wd5A5olttdqov7l6lk53xduj1lAoty2owzdqq8h218k3dwAeuzyvnuhqh296a45gljyru985kxcjcyg1tknmpfd0hiv00a51j3ltyoq05w03fkndpkg0tmufug7ha39rhswuhAlkeyj6buoeg0quwx2mmn6yvwonr1gk9ec01bjfgk2vjxpiinc5dtnajlgt31qn26jAAj68oyhiydeny52lmg42p994l0ra10pectoq3f3botjfx1jmovc46uh5psw6zbsb71wu5kqcfnz0huA9hhjuAzriruyu8aemmrqhw95ta8vl0fh0nlvi8eop3Au1eyvzd3w88q0zj7wyaodqx1a1in2A7g1relccto3udaorymlg29qzwmvlhfsmkkhAgul74i5zlgwnerxgno5uvdneAbmofn0eA8xc6fc7g9u0ge06adw0ux4bqz3abab65m1d5mlacl04solf44lkeex12cayv3y1c39gfxt88x6nwg3j0hgee3fu91cs78ije8qd3333n50daafnmufpyc634Ax4c5a6xlb2e9mqbje1AloevmAtpdArlopndut1b0ie1dpdheoj46isa5h4pk31hldr5uz93hcu1fdsdayhg4mylf8q11nAq2be3Ayz1d4wa7, 9);
        // Slot 10 is cast to ImageView and is the highest index, which is why the array holds 11
        // slots.
        sViewsWithIds.put(R.id.conversation_keyboard, 10);
    }

    /**
     * The count 11 must be the highest slot index plus one. With 10, storing the view for slot 10
     * would fall outside the array.
     */
    public FragmentConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match its slot number: for example slot 9 becomes the MySwipeRecyclerView and
     * slot 10 an ImageView. If the view found under a listed id has another type, the cast throws
     * ClassCastException during construction. The local field count of 0 means no observable
     * objects are tracked.
     */
    private FragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (MySwipeRecyclerView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (Space) bindings[7]
            , (SmartRefreshLayout) bindings[8]
            , (TextView) bindings[3]
            );
        // Clears the tag the root layout view carried from the layout, since the mapping step that
        // read the tree is already done.
        this.conversationRoot.setTag(null);
        // Stores this binding on the root view, so it can later be retrieved from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // This runs last. The dirty flag starts with all bits set from its initializer and is
        // narrowed here to a single bit, and a rebind is scheduled so that executeBindings runs
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock keeps this write visible to whichever thread later calls
        // executeBindings or hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It only schedules the binding pass, which then calls
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After construction the value is 1, so this returns
            // true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and ignores the value, so callers see success even
        // though nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so returning false means a
        // change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass only resets the flags to 0. After
        // that, hasPendingBindings returns false until invalidateAll sets them again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
