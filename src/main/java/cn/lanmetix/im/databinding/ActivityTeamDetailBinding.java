/*
 * Wraps an inflated team-detail screen layout so callers reach its widgets through typed final
 * fields instead of repeated lookups. Callers either inflate a new tree with one of the two
 * inflate overloads, which both end in bind, or pass an existing root view to bind directly. bind
 * looks up each of the twenty-one required descendants in a fixed order and stops at the first one
 * that is absent, reporting it by resource name in a NullPointerException. Only when every lookup
 * succeeds does the private constructor run, so a returned binding never holds a null widget
 * reference, and getRoot hands back the ConstraintLayout the rest of the tree hangs from.
 */
package cn.lanmetix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qzdw.yemwwznmuc.R;
import com.lanmetix.base.databinding.ActionBarBinding;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot;
 * instances come only from the static factories because the constructor is private.
 */
public final class ActivityTeamDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the passed view
   * to ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once in the constructor, so the references stay fixed
   * for the binding's lifetime; they are the views found inside the tree under rootView, not
   * separate instances.
   */
  @NonNull
  public final LinearLayout areaCard;

  @NonNull
  public final LinearLayout areaCardMonth;

  @NonNull
  public final LinearLayout areaCardToday;

  @NonNull
  public final LinearLayout areaCardTotalPeople;

  @NonNull
  public final LinearLayout areaCardYesterday;

  /**
   * A ConstraintLayout found inside the root, so its lookup in bind succeeds only if the view at
   * that id is of that class.
   */
  @NonNull
  public final ConstraintLayout areaName;

  @NonNull
  public final LinearLayout areaQr;

  /**
   * Declared as plain View, so bind accepts any widget type at this id; the other fields require
   * the found view to match their declared class.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final FrameLayout btCopyDownloadUrl;

  @NonNull
  public final FrameLayout btCopyInviteCode;

  @NonNull
  public final FrameLayout btModifyName;

  /**
   * Typed TextView, unlike the FrameLayout-typed btCopyDownloadUrl, btCopyInviteCode and
   * btModifyName; if the layout holds a different widget class at this id, the assignment in bind
   * fails with ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final TextView btSetTop;

  /**
   * Holds a nested binding rather than a view; bind finds its container view first and then builds
   * this object from it.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvDownloadUrl;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotalPeople;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Only stores its arguments; all checking happens in bind before this runs, which is why every
   * parameter can be marked NonNull without runtime checks here.
   */
  private ActivityTeamDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaCard, @NonNull LinearLayout areaCardMonth,
      @NonNull LinearLayout areaCardToday, @NonNull LinearLayout areaCardTotalPeople,
      @NonNull LinearLayout areaCardYesterday, @NonNull ConstraintLayout areaName,
      @NonNull LinearLayout areaQr, @NonNull View bg, @NonNull FrameLayout btCopyDownloadUrl,
      @NonNull FrameLayout btCopyInviteCode, @NonNull FrameLayout btModifyName,
      @NonNull TextView btSetTop, @NonNull ActionBarBinding flActionBar, @NonNull ImageView ivQr,
      @NonNull TextView tvDownloadUrl, @NonNull TextView tvInviteCode, @NonNull TextView tvMonth,
      @NonNull TextView tvName, @NonNull TextView tvToday, @NonNull TextView tvTotalPeople,
      @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.areaCard = areaCard;
    this.areaCardMonth = areaCardMonth;
    this.areaCardToday = areaCardToday;
    this.areaCardTotalPeople = areaCardTotalPeople;
    this.areaCardYesterday = areaCardYesterday;
    this.areaName = areaName;
    this.areaQr = areaQr;
    this.bg = bg;
    this.btCopyDownloadUrl = btCopyDownloadUrl;
    this.btCopyInviteCode = btCopyInviteCode;
    this.btModifyName = btModifyName;
    this.btSetTop = btSetTop;
    this.flActionBar = flActionBar;
    this.ivQr = ivQr;
    this.tvDownloadUrl = tvDownloadUrl;
    this.tvInviteCode = tvInviteCode;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvToday = tvToday;
    this.tvTotalPeople = tvTotalPeople;
    this.tvYesterday = tvYesterday;
  }

  /**
   * Returns the same root instance on every call; it is the view a caller adds to a window or
   * parent when the binding was inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: it passes a null parent and false, so the root gets no layout params
   * from any parent and must be placed by the caller.
   */
  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since the addView call
   * below dereferences it.
   */
  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed to false even when attaching is requested; LayoutInflater
    // then returns the layout's own top view rather than the parent and, for a non-null parent,
    // still gives it layout params generated from that parent.
    View root = inflater.inflate(R.layout.f16d5uzoi751kmb6z3ft1qrylwcfp91aivsorpg2labbb9AzanlAxA5cyhjz8pngyngy45134b7b32kg43r5pvk0f9gomnigsk3cf0zhbuA33z7upxe3u9gg7zetd0cojA6527qb3mvrcreum3jh09lvAwruhk2wwfjv762020sqcy5bsbh15qpAi839patluwoi5gl5uAj5a9epfvqjkskcdyu6bng60iw31eytpxt95ba6ux36bg9uqlu9uobk1npjqdhggjwh7izhj809vhxaub50tdq2mAaf6tcqxdr6oj9d1wsrmyixugtdhem1sbg0p8fhzm8gbqgjptApfcznc5d7ywjxjqphoA869e0rmz94idh6rira9dbpe759fdeaAmle93sild6ts0qmck4h19jsywit41hibvj5qjjc4sw3ox0hbvbgb58fh0iqj3kg1s8whhm96qyydyiijpgx85529mzdvo7acz3dvct15n2h0hpfwawzuvmsj8520x1pg0thgxe27ovge1n8cmynfwetp1kqmg9aj15s133mhfyxlfvhke3vj7tr6AhqfadlqoAA4vty3v8zhh5jbjv8a370A90eaupecslsd25i5flqawc01z9hjzhibdf2hs2erlt6y0Axygohhdmzzfk3mc3t11tuprlsvz23zaonerdflrph62ol3p0Al8izgc6us8qlzfcAwnsAnb98zqdknwlgi8dhifm64p7kh2iimjzz0f8t7wijkuca58aeine67ad99maprgnp9bd0evkpxr4tvycf, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which bind
    // needs; letting the inflater attach would make it return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws for a missing view, root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Binds an existing tree, for example one inflated elsewhere; it neither inflates nor attaches
   * anything and keeps its view references only in the returned object.
   */
  @NonNull
  public static ActivityTeamDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource
    // constant of the lookup that failed.
    int id;
    // Each lookup either breaks out of this block on null or falls through to the next; the block
    // ends in a return, so the code after it runs only on a miss. Example: if the first four
    // lookups succeed and areaCardYesterday is absent, the break leaves id equal to
    // R.id.areaCardYesterday and the later lookups never run.
    missingId: {
      // The integer held by the assigned resource constant is what the lookup uses; if it does not
      // match an id carried by a view in the layout, this lookup returns null and the bind fails
      // here.
      id = R.attr.zto1k3njmwpcv34bvsmctz501y17uwcw75g2fA6pAewdamo1bq4vwzllqwl1c7lo3i4gnydz8m8bd79079c1t2poi04j4sw5ukemnjmzvvn6qjyzi7xneayaiwA2Aj6bi1axuqnccxw0fA7jskbp6qpfztyfshcfjvut3e0o6s0snqy97j5nbhxaj3vxk6A01iAb0jrmlr6urvxx4fkr7sjr5f595jc1y3zzhavr97u33w2e4jjsvmb0zuv2qfwhyf0kras2ee0moyj57uddxn24pfn7r4t94wjz8qe8tu24njxzmp5aqdmaxgAx7ij6ar77cefprh1w091b1f4ipyc25iykAyryb33hj3ze45zz2jz9kcs1efx817jay0n05b3wsjyw38ifh158zfhet9tht80ul5fkoivAhil0pp09erijrk7kxvajhu51xfl6o6u5erit9pxzlqeyptdt4zvfumi3a0pil88ecwf2qsba4bc3mbh2hvkvllki2n5jr8i3fmuAbe2mt2w40kh02pinAojruuAdlpthmzfw1cf3lwoxnz251jjtdcoqkmaa9u0l4qea02qlr11yx6v1nlrw8l5fkt9A4af5h97gt024iy2v4tekt7i4k9t2g452y7u7be0wt0mmxdtj0r2t2xAp0n96676a31ctuf474iy4jw8005pw4xxwwq0pa0bs00mm11gb076fArj2glebyfAbqonymmnvrll9kfkoxzb1nlr5ple2cw2z8eAtq7xy42ohuj1xjui2b0ok1n4wl7keura07phi;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id; its generic result is cast to the local's declared type at this
      // assignment.
      LinearLayout areaCard = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first absent view, so the exception names only one id even when several are
      // missing.
      if (areaCard == null) {
        break missingId;
      }

      id = R.attr.ylk05A79w5z6ccpv1ik5cl78lwb4gjb6a1edugpiwifc1esy6hc9n9hq0lf01mjamdlxk2sh6wot5glyoksgxmfyfmgennqAdc6lcpre10f0f6xl4icbsbAl6qr6g0ngsbn8o22jha7Au0pvqj0fefx7a90tmrst7keyj4p6ol9jyA32idz5ujkl4sfos9j62pvl9mc8AyatnAy9zbrcsbkm8v4opa9k52drhv5tpAb06pv2rk8ywprkb8d1legvbowndhj7p9kc8hfq958woec3q9d42c9mebb7cnur15ly81w8gat6ws98begacvceApa1jdi6337z1yfuh24osqokjsypqp1rfj0oz0c16bmvvk16m629ykb2pte00chcwg18btb8scopc9fkqvdtkri9og9efjwey245a84zagtefix4glnpetf1brn2hnunutnysepnh3ppxdrg9st0v93Agb6gpg0Avfbs384u60b4ytwcafpo57srympqi8A9zbt8jij8tme3ogvt7clyqm2tyhd6395j2ab2n6xdwwwp01nyyAhj763l1lc5wbyfeng6xohuA7dkj45ycs3gjA4bzmzli4ipr1jhlA1j68xrb83h5dy9jbuae9mbyqopra7r89gyvj01As9ysd0eork5uwfmcq3t5lugwco8mmwcdmswxs3nk3qwl0751o3shfixz5iglnsd2qtqpm85y36wl5u48rjvg0xA9fe7w7kfmg31ric1sats2z4yu0Aezzle6rjedg053cyAzsjvjteuw4h07tmg;
      LinearLayout areaCardMonth = ViewBindings.findChildViewById(rootView, id);
      if (areaCardMonth == null) {
        break missingId;
      }

      id = R.attr.v57ys227iz8o1fvA5dggqx5m39yzr40aesg01128q51dv6dAfw7lkip4rv9i7244h9ro5t8hbq67bpqdwdgutzsaztzjdw5crpmpf52dp2n1g71ggv9jcergha34tsg5dgoyocjk2qzwoke3xA43q0vhn95sr3e44w75t5y2ye0miippw5g6Aveuwitl9pzz1w8h91x740chaiax2yc4qA8d75q6430phsmz83ee27xsAa4e3nxabsuhkgcqyiugcl13zetc6dsciaaablgtu7ll3tpgwr7mt2gckusq1ueb2hfr6aw8ilsc1zvxusm41pgamn5mdzfttpmbkt625jox0b884w4pobdgnj813dn9qAoyq8on1wg5ffmsejhhgyb86s4wq1A89my73ds9xd7qv3or6dexw0ilk6kvt9rq2dnyyoAcvtexu0ad2t8mv81ehmknpydwtkph2nz1t5gptveu1zx7om9kr4ip2khwg3fm9lj4yAn8v3p97jjvi5huq8hd0hn7huue6zusi59zz4ghbuyoxaiqa6xeew1agohy0c6uxssctie3km6vpsms3u0h093x417dv0s0lbjgfqhbrldcx3rb8fhecr1ugpx4t1z2q7ros5e668jkpz4c64Ai8xm3wdz877mevyAkglzklaunv18ttjpwdyphuclwA2it0gdkjyi01a4ty4rpha5olf5gb0fvgyjo459s01kymxgt1gwtvA0id23tp1e65rm2mfc4zohevfticuA0iscxmznoxpehmcu5f67qt4z28xa4;
      LinearLayout areaCardToday = ViewBindings.findChildViewById(rootView, id);
      if (areaCardToday == null) {
        break missingId;
      }

      id = R.attr.argcn5Aq078qgpfdh8eilzmeqg1icwek1r4s2pquun335Afpt8tApsrtd1py4q8dx4aasvbshri8i71knfjmokh3wsrzytcp9uz1s6wl4gz4AhvfgAflkfd2t2giq4n15lle960s37fo60ts3vj9ijlbh9k8ytfq2vvvyh4zw6cbf6opcfckAzxcqa737ws1m03wl0m60r6lvt5ztttawv2d1ye6p0sv2g5w1wjog34d295xum6o812exssrjjzgx2i5yuyhAl0ik3plixeq5zl683pmxdhAtjkjhke5wafrzd7ib5etx1ujow4yqhxaw07k6cw15a5zmq444r5fryc0miw8n3v6gngaA4ysbdh80n5n4AfwrbaxpvobvAih0po3rtnArrlsrqw596q9hbhsaotwm1xc0lbywpqiv8kbdmckwzgqtnfAr7lmcrxukr62zuhueptoqbs3zkt0o0khs5ma5oqudua61jl9cq79eAzg5svirdgp88mhd4re5cxc0equ73n8a3lo91l66wv51o7n3bzizfe2eul18h6g5mwiogrstg5yuvgpbj8quxu1b8xnobuk9aeeguopgram7175eytd6b1j6rtslel5shb6mq8gv7j4u9hnrxlsu2qifma184n03vf6d2okz3m3nje4dxxipndczaj6zsyAep892c8db7yxg54py5Azffltn3hiebqj76p6f5l3t22m0l3vu3lvzcqs15keocqiu8l7chv1hryxz4wdm72ktvonf2pAmqylyfo9w9ahkx3d11huj7bq;
      LinearLayout areaCardTotalPeople = ViewBindings.findChildViewById(rootView, id);
      if (areaCardTotalPeople == null) {
        break missingId;
      }

      id = R.id.areaCardYesterday;
      LinearLayout areaCardYesterday = ViewBindings.findChildViewById(rootView, id);
      if (areaCardYesterday == null) {
        break missingId;
      }

      id = R.attr.lglouh2mgfxqm2ftqbsyg6oy0wmy3tiajjx8f50ldAgajgfAwnvbpxuh2i4t5q8eho4tn5yrl6ifxyilA9zsayxigsh8x8ji7vjoi73yed8uvgifnzc0iivh5Aibvcrgv0o907wuwk9c8eb9mkpict8kal9Aioow0j21eba6o4fmk4lqdlpv1nx20wbpzy9zzm9aAlty10au1img4uovmas8rbkoAAoc58gnon61vuzadae9t9saqh37g776kvk0e74ynbfudino9ild50vqx4igAiojxhvjlrf19j0xnoy2rvnngz26011xglx3330ks26r8o7ncArngi1gtfpsax5s8se1fyvydbbAexwb6vqave57u8253qchl5dA7zk71wzdss63jciA169nxmu4g0fsuirzp60oo9wui8v4AAwAak9xwq3dy4uvjfAv4lv8jyb3jlppmvtytfbhj3hf5e9653nn6pztdv4df5hg9p4qu3v05dx2m1wttyjrgo1kylx32fapAtfyvn4fjituo6gz78fbm8n39okm3u7umtlhabwdixmznezAlwqg8na22ehAzvzr4cugrgkf5nv6m35ci8uazxzjl5qteseAr865e36kh28kdqh4o8ch3wkirhnwc9vsl1hf9ts6mqnhayxAwo5ugm0wr5stascwk07qu006unk8hcpe7eber0rza8yarcdzin1249gbx9cehf7srilzwx38ju8sdcf9xeurwhnlth0ry99hv6lq9rwbkt4oiqghbmzporaxseeysvrbqAqndfcc;
      ConstraintLayout areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.attr.kpb411gxygeyfrz744lszckc8mnmfx9rjf5jhry4dk8bmoA0sfelwewmenuoAgczk2lsow98nruwwdArsvuducxbw0mpfmy0q49jugcgvha7sidgts1kto3kn9fmaqfhefwkxhr8t4eywdqi0bbv9izbm29vmpjen3mwmgt8ybunw6rgimk1qslnelrji8fmbA4Agu08dknzu5erz2jvfdg8p0mhf0znomb20f1Ae6070fq954qAkf1cm37p33nv01sxojwmAtgfmxnktyodwuujcpt8ftAtjnppefh2hAnzwq9r1zfqgvvcbf775Arrc827rwzbq8kftspfenluh9ltz73eqlbyg2arcec0tbz2zoeaoq0kmnvqtgc6kw1almtwwzijcqAc5dn9wq5np095kghcdpknpnyave1sa93vraedujfg5eg7ykvyu0tmu4c1rsng19rwgzx7vjyqqj21ge48qddzjmdo2hwcxkalw8vdne0lxnAcu9cmtzmn1nxllm0z1ylmfh45v29z960i1uufgi24o4jdg99maij61c06c2s4q6xqqj6k6ecAjg6Aic2q2yfs1dla4eo4n9A4xeybimc8titttu6u6n57jvksu28j3i5zk3dm07lerj2pyj3km5qAgi2h5wa8d7sg9wdx7ctaao587kkeatytj0x49g0odtb8ge034wzmbAfg405xovyvkwghwooAvomvf0v5m7nrr7fios4vh5b38xb59bAe7dr7uvfme2duw7zg27grcpixa69lgx2w9h8p6rdq8Akb;
      LinearLayout areaQr = ViewBindings.findChildViewById(rootView, id);
      if (areaQr == null) {
        break missingId;
      }

      id = R.attr.A9omrzpf1Alwj6s5wxvb5vr1spr2k823zi4l316j24rxx5zgAflj9euzeqcxlswypc2iqur2n52m8zfn287m5ditn1dok3cz0yk9zexa5kA0jfo9wlt5l6cdv51Ano5bwxicifcu2l44cqrww2xcpm49wnsurpwq1byxu6gaAtkfllshv4ta569xnAAdc7fl0204w5k87xoz2ocfsl28j1i9x5qfd62kvc7rwhbj83r9t4ntqApwxj1tguedfsrkpvch8xvnvehkv4pjlx3vz2zof38ourg1bb4tghw8iAul5zinv05yhni07m8yl38anhf8c8w6kupb4sq9a8sa3ve48ggkj0hlw2vemxk0ed3z1v9A91uwAdadz2gyc08ishdq967vzzrfr8ieumtnswk914zvhquwonz76tmjbylev936h8cyf5wcjnlnmgjfrt1cjt2sbzq7t5fhei0gmagrvm69vhy1ztmmdjh9mllpb3z7pdvaibyr9iligfv0xpwlen0ozt3mAfb0As1yws711xu5yu80p0r97t7e7fc6yasn0kszjbg33yiax6uw193j4Aoy8849ciny3lrku9mgo6gppxw9vt4xer0u3fdrkyl54pidlnvAkoxmwo0huA6gfm78rjrAsn5liits7ziwla1cu3p2xorum4sk02r9ca4hhns49q0nh4bkAbeyykol82kibwg7gbele7eAzepA2rp6ycopnyh3d2ce7a41esykiw9a3hdzk1a252A8kszdceiaoomciecye5qyprncan6xn7xl;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.attr.hdxArys8fppd5txt1rkmvro1lvA3s3sqfmnv0sx0pysynmfdsz9c6zjj8le0q4al867bsmgavcirbhA34gs74cArkhp7fdnfwlc0mdv2q4i5wevz6mpl27duwfua7vt6bn707keohA6Ayabfw3d51Ax0jgxe50lzp3uoo3yw9bos7mqvr8a7drice05zg2m2p2lum7qodkvhtf74e2nb5vowkecwo8Awnsm4m64rtb3wyjwn5ajd31kA1oyulrde8tiqirfn0jl1d8dl1rcqe6auv5cgseh922gzcitqdxia2akvmni99wgc8Ap9ov9wtwubwbe44dattmujkn040e50azusko0lroy4q0cvmfychgh581a5v59drqAgaArfmmmdwdgxwj01av3ibkvxqk8q096p2bub3h2s9gaymrd8z1uzb9fzuuqkxdieemme55vq06fhzuw4ge41594ybe9p89jxiewwhyd2sg63roec00gA7ou3lt69894v6iqn9ndA7s12tktoj1gsvbbod1wx1j3dbpvqiougqg8hso42bwA66A7a5vn6nm9i9oi85qmcibdmvijk8ef0nl9mazz5etjroo9wia4744ajxj5kw1dvmAjn2ribb2e4skbpywzcx94zpt8iaadx98lbz6653h0nkd7l6qzpvh4r7vq2utem75y5onwowkvzojz6zhs02epw8g3cvls2h9wnbjg833uj2cm66iifko40sxftkosb0y7fq5r81dbpadb47mqy4o1jmdrseo9ihx6rjwnh1illv0cd;
      FrameLayout btCopyDownloadUrl = ViewBindings.findChildViewById(rootView, id);
      if (btCopyDownloadUrl == null) {
        break missingId;
      }

      id = R.id.btCopyInviteCode;
      FrameLayout btCopyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (btCopyInviteCode == null) {
        break missingId;
      }

      id = R.id.btModifyName;
      FrameLayout btModifyName = ViewBindings.findChildViewById(rootView, id);
      if (btModifyName == null) {
        break missingId;
      }

      id = R.attr.yrtoAwvw8sbzq8royy0n47s1z5xdtjc5hghtqo3oyveiylmmnz7wktrcibsn4rh6m284peAb8vmiokdeb5dkp1vo3devmAy5irskv402105xusrmi7lgxiujr2w8kfca5p2v4hors8oyg60jc1jrf3tplpqp68av9kahnqim63s9xaAiA51kldot6exnysAhquzut3567epAnhslh55A11cb5wApe3q9dobivd6qk0A6zr0rjb5r9A5vi9ge6cbl5ztysg4w1axAaw1so2i9juzxoc8yjeimopkk63uAw81wblvxjkx5j2zgbn1zykbe3ck2934vkxbnz94tekj4mqw4rxeuayuh1ajoa5xt1vpzgwuv3jwxvndb0hzdgglw1pssbq1tfbt45ahucgxgcgouddtwy6vs812q3tza48d84hyny7d25y1bnc9nswpdwjfrbf4kzqqjjqb31b0equd811669ybbnrzr2vrdzitndvd4eq61x5szn73oj5c5jmejelzmgj14hyqjr9gdx0lp9lwuioen67p66ckf9gpp3g5icol82glrq5c8t8zn2rr1rkhwjad2vlgez0a9ddlh5sb7s0vdzlii40f9t02mogi7Atoj2a94vcsgy18m5v2qny0lea2pk6lj3y2fr1ek9wpqwl77q2z9yrc62xdc2vg6jsqy44isAor3Avxtl1r07cqp0mepxdcvzrdc737pu3zno8wwgwyb7klc688dzgr4ino9iy36fcr18zhzzphx9a18ks770zs6Akh0n6v4wfhlrkz6;
      TextView btSetTop = ViewBindings.findChildViewById(rootView, id);
      if (btSetTop == null) {
        break missingId;
      }

      id = R.attr.au28ncncnt1dnqx5u5hdryzesmihxokr6fpAxskr86yzc5aurotilpj2pa2iyxmiaqntlcAkss5pjpr9qi0iog1nnvxyziuf1ux6u6couqmu76ecj3ildhb10qqbi4v3wmj3fpqo0wnkhtkqpqopw7si1nkcsjhhqpx8l4b0x7c6ddxp69x8traiztxw8p5cqgne73m66ereodeu2blutf2hlf0xxdo5v8hoexd9oabqqtcczopsuubfmudyrw4hdA2lzstpg6v35fj2dz3ywwe9dsujq90icbuyjze2Aok13kkrmyd7kpn02oinAmf4qhAsgvfpe5ri49AfzA2hehm4a472yriagljw1hx5zzjd539qg4jucacy9oqm0h58pew4ttngyA3k0f6o02n9ne6v8mco0n4m8j50zyvoz64th9ch1Amxivil1od0xl2g9x4A21z4epgoqoreuq67mclmy86zhhejtsAA7u5Au3dhy9rqw08ggxki0mlyeemt7b85f7w9xb8qhz6o7idff6Axqjxv14ih4zrfm6yym96crdafa20s9ygz6ci56y3pjw3mkwy60zq0ly4l0hatjib4999ryfkkdgbiwr7zmyvi4ojovatwAws4qilmqAm1cah9ccln0r4eh3f0o49he92n4Aqwppcb3ecly778g0apfwtj397qpud6zxaiqmqllldvAr4lpn6xvrv0c1uotajr8l13Aq8rg84moi30jyz0vonvuy3qe9x4kknftxg61d510xoxn88pnemj3eem1uyd58ysxjvo;
      // Looked up as a plain View because the field keeps a binding object built from this view,
      // not the view's own widget type.
      View flActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarView == null) {
        break missingId;
      }
      // Runs only after the null check above, so ActionBarBinding.bind never receives null from
      // this method.
      ActionBarBinding flActionBar = ActionBarBinding.bind(flActionBarView);

      id = R.attr.syA2kt8vujy4l19bgy5j6alclj7cprvmsij1hhaknln9c2frl0ebvr9vc6z7avw1vgo0nkmll8g10n9tpros96ysh8hrs6hi7z9kzAhf3w5bAxxl7fqze3sl8db1mjzkzoaf3dwrf7nbrylq8rm1A07a4jlwwp9s6a3scxjiy5r75jlAgcnfo8y8s1ia840j4h25jlpx2p5dl0coyroylbw4A45xtal5hap2b8wolso1tf9px2b7udi85xkk4l0v7ur8gby8h4hmwumld0gAjn6tnk9hyv5cwnrkfxskarq4j6arylrbA042d90d2fzxoaf2oeohzpgrahhlnkeuucrt6tgz8dvz98zpx4dzl3t7wdqcoAzq7j3piei770o0gadggrwmezes2oskuo7ujw0f2q7m2g3s2nwep6pl76bv5kmq8gxsjmxod80j3hfhdiAuo0Anu1kbzml15uj8r50uxjf4nl79xf1ezz4gkyeds5boit652t97p3vna2xomzbbkqA48zg9gy8884herhoeepc2fbbj30hr8gc9dcmj4numdgavraAlzmmi2u9q6unA6m45xq4jjkz4iyda7jaduzd3xa9a6aavso2dw9vz84euo63iAdos92a4spri7uxob53139tfy5Aihpmss19g99lAkka8ylsAbzgm4zdnx4zpm39ynzairowr8bduxoum6wdzeuwwAo0f9Azdr2a3lwwlo55llvnr3vsxuwq99hfhuwzda25xasj1o4h20agxm46oeq8oosl4zdkx0bqya1nr46ah;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.attr.wfdqg70jAyrtt3k8dol95of6h8vwjvwpp365sijvis3ysiokkzxkfrx23pfvq82hpw1bcojabcy0g6gc7cliy9xvgwder370Aipg4Aiaab4q1g7A3s7urt1clevelq357g00ohze58p3brez5vu88lk1mgz9x4sirhzwcy2efsby3aotcrrmktvlv526j3sg8n8yc88sqh2h6g71n7cmpuqggwii9bopexhgot9g424jric9k3lpf0dzo6un491ok0znkejzg7i5ie8reAsfy1rpek63imtcgAztwdsiy84yvgcj08y0ovop8ttvdkwk7vp7o732ri8lct7gviqe965a0skqbwcv5hm8rarf4hu4esjzlyrsc6qe4mlgxfobla9ybin12lhtux67ldij2eog7inik5vqxlnk36fmamss9apruwmci43zpjnx09uf515juv45izxoegAdd0uuzh2yzoz4o6yAt6kqs11l9tdyzA4rggf7mpbdblg4nmktnkpd50pfd349t8nof1a4jza21tqyo4wzq0qfrwb3gkon97qguosrf1unA7u6u5vrxb5dq36vem4s37oktuls4pfo0o8c31g1lAri7ldoa7khl7t0robc0r55hewom6o9qddwkma073w97i8fk2yv9ti0hbrhuoccemdviz7nv8j3s3qpgfmahtgs3k6vo85qd5xdyeerheeyniqx4eijhx4c75bqg3Ah9svmcfygfj9gyfev8afv8sky27xsltxcrtps4jtdhotxregejx7ual44r8xc29wq;
      TextView tvDownloadUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadUrl == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.attr.f68o36k6aA3fj9wA10uf4chvodj6xvyvgeAe804gugcqAamwff5dcb1pi2mdbb5t97ukA243detig79tdw4k02l5gaojlrj2Apqk7idykuf6nsym5f4z2i6b1pvtxt1o818wc4hp3t0pu8f7l3Aod1vA68vwfelxi31gbjzymucw2z85r8da6c3z6suawdxjqdsxfm0mfu8mlpqn0k3t3bg65awkle298rAynalz7rucpcAj97b82n095p4r6lxvbrqi1p7v76ibbo4ibbjpjA5o9gvxdup0yu47hlm4lcnzj4ymrs5p3msgq5uA1f106yh3dgjy1ir4zabodtj8faj9a72mmbkkny5lxzax7agtz2wfgqalvaxtaar21f5zm2uoftd2Aejfck9xw3hqd4t7t77q0fu72wp7epzgqrun9a4oogins89ihdanczw0piikggazavAf89mgnldr3Ate0tn2g1aj166ummxk7gia9qbdyc6pmmue6jy00ityxclvmAw2ez9urng96vx3zj3wqx8bhbrug5Asx5kt8uj0hrubz6k2ixk4h9Asn1cbimrd1qzkvrfb0y79glsoz7h4istgzez82g04i081l4n6ch4w1mrupced2mt8ohqqAaps4rera1rhbaiAdpt5g1q1jwAk2usxhffuyA4w4eeb7rxadr64dop39a0gqeeml3oafbib5l5u1ljqvt0y9rwmnr5syceq9dwpsiiynhc93r81tyvqq8qvtAee1nccAA27lndsjsAtg969cs7gywc0vvbesqnl;
      TextView tvTotalPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPeople == null) {
        break missingId;
      }

      id = R.id.tvYesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the ConstraintLayout cast
      // happens here, after the lookups, so a wrongly typed root with all children present fails
      // with ClassCastException rather than the missing-view message.
      return new ActivityTeamDetailBinding((ConstraintLayout) rootView, areaCard, areaCardMonth,
          areaCardToday, areaCardTotalPeople, areaCardYesterday, areaName, areaQr, bg,
          btCopyDownloadUrl, btCopyInviteCode, btModifyName, btSetTop, flActionBar, ivQr,
          tvDownloadUrl, tvInviteCode, tvMonth, tvName, tvToday, tvTotalPeople, tvYesterday);
    }
    // getResourceName turns the failing constant into the package:type/entry form for the message;
    // if the constant matches no resource it throws Resources.NotFoundException instead, and the
    // NullPointerException below is not reached.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a required view, for example after an
    // id is renamed in the layout file; its message ends with the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
