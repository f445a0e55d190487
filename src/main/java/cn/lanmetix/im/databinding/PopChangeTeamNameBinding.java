/*
 * Gives typed access to the views of a popup layout with a title, an edit field and cancel and
 * confirm buttons. inflate builds the view tree from the layout and hands its root to bind. bind
 * finds each required child by id and only builds the binding once all four are present. After
 * that the binding holds fixed references that callers read directly, with getRoot returning the
 * top-level layout.
 */
package cn.lanmetix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qzdw.yemwwznmuc.R;
import com.lanmetix.base.view.custom.ClearEditText;

public final class PopChangeTeamNameBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to LinearLayout, and it is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final ClearEditText et;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it calls this
   * only after all four lookups return non-null views.
   */
  private PopChangeTeamNameBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btConfirm, @NonNull ClearEditText et, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.et = et;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root has no container to build its layout params from, and it is
   * left unattached for the caller to place.
   */
  @NonNull
  public static PopChangeTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static PopChangeTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching is wanted. Attaching
    // here would make inflate return the parent instead of the layout's root, and bind needs that
    // root. Passing parent still lets the root's layout params be generated for it.
    View root = inflater.inflate(R.layout.tfux2i1201umbg41vvawvgef8op5692txqaui8mAd1dewaze2l0qibcy9mqjcxpoavdo7jq0f02kj88ir60b9h7Arhsgzivxkybf97v0vvibAow74zp0g5c77ec2623xbwlxi52mc04sqAqgji9l6uybc6Aqlg198ypxko7cesa9etezkzs528fcvbdf6dgcf7hy5ar462zttw560i0groz1il0baouptlum0povAt93oxug6f305ma695dy8tzxdA8tad8Aq3kvnk5defo7r0sfoqg6obwlo9hzs7rujm0waq9jA00wyiiezgww5zlsc5tht01ookgerlg846bxullgvpvcrnta4xrArwwsr25ubyc8vpzqqubxtspucuc39xyxcm2v502qwkfzilf38su5m093ry286r6cqbjyrbAkez7u4kf8193a42maiufavehrks0dk7s4shw3oa6df41yzoyuzva7lbbA41iic3ezvw2h7kgdqk5a1k939glyx65ja6rr0bs5zgefo0tgfkabAhjddmv29gqhhfif3i3u4h8ukx27zdc03aq5wvuh55skpbdm6de65x4yozagpikw77xn4zjz0z8kjhAyrxgltgv7qwpxunbuhedk8mh6bxh3m2m2dikp9ye2eg5di8o14s18f64ysffjmmj531ermadg50muw8ekgcw7d2u7alwsfq57t0ibn4reerorbgjsfsyif5b53kiqggtw9jm2lgpm3sepd1ughs479ek16ybr5pewy1ijjryfmdkg1vqp9arjqq1l, parent, false);
    if (attachToParent) {
      // The view is added by hand only after inflation, so the result matches what inflate would
      // have done with attach set to true.
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a layout missing a required child fails
    // here before any binding is returned.
    return bind(root);
  }

  /**
   * This also works on a view tree inflated elsewhere, as long as its root is a LinearLayout and
   * it holds all four children.
   */
  @NonNull
  public static PopChangeTeamNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each lookup that returns null breaks out of this labeled block, which skips the return. The
    // id variable then still holds the id that failed, so the error below names that view.
    missingId: {
      id = R.attr.lpnow68vht4a8cr8Ac8mt9mblqr9dA3bss5jz9gn1ba10e94cx81ovu6yrzffrcbyx5h3svh07vdum9qrt1pbodp8ogAuzelax552w4e69ns7iz5e9mjvdor1d19dywhqtiAskgcaAlsy7fnyqgz2vhlv3cvdibioennmk5rmAoc06kowdctwjog6xhoyv369oj76aorvhh1lwkyg95c6mi4x3m07lpp6ej7912e867kws3wk5pyooigce8y8xepxbrrtsqjqklude4mvazp080uplozewpbyb4uk0jdqtxdsayqhlfdmkude6atlj84t4yek9g67e2cqbqaf8zgm84vhcpvud9d0h2m02apchrm5p2qjwoum5f8nwf48tw56yy2oi40A35jm8vq0as2nr2ydt13b1v8z61ey8r6k1pygy0m9sx732y4Ago4A43adth8k8xtwo0ybd0An2gc5h4k2yngjq726qy2g4r723mchv0mgpr6ibi8ay58Atb2jbrx21eiuaida8f4rocd7pd7ptgqcekk1iy14gjpggarwvr9ilp0llo5ud0vsfcz9fA96alrom1bu9upcb92ubj6l6ggronsjydeiAerl10bxuyc294s8xqzngas11scsbk90lmgb4ze350xyhyhf8w2low3fj9552inp5cv6knxwc4y24sspg5xhkgw7du9kefygy7uz2zuynluf10tw7dAav9b5vydf5vdqg15fAr6epw7b338vkteiz415unh5A6qyemA3wh4k2t2fiAtq4bhpjgkz5r5;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.attr.jzlvuray9rhaumlk9jjdhw6a8p8vblo6a1xvzwfweud1pzr16lz91xwori6uu9g36blhivyh4ojtsi69qoxk0tg7uxspa1mdigtfh9fjznbhq6ldir40qt0c7q1yte8vfstlsjjhilyqxxs2Aambrkekbwz5Aa7oxo8quaejhcsqxvhokd80irmwp1q69gx7a9jp6161zsc1guo3s3b0ut1p89pfcchtaxbAt887lp0dhwq5ssdroacg08a3tuq417gklw8yh5jsmarA5fp7j1vgxAwuAteAx50v0btAfb5izrg2eavoh95otyw4qf0iwmq3x5wcdy2ht1u17mchlqnvchb0Ae7vrm3i1o8r3hxen5Aqucqoo1518728nz8l0dfplwazyd4vzou4jt7x65en880t0b6h55enrymo1n8ifiejapn3spfb3mkxf3sjbv3mztl50qhAe2ihkc0A4vv9A9rhk7myfd5og7utinki2o3uzmllujsh47s644xnAy8yopld9taxb73hh6qsj0shAcytn23ikelAjefs4gkahyhgai4ekA6km5e27i3doAenqes6anobxyww8jpv5d9s2noprvch22ejd7hl28sc01giy3hznt13ml670nweq5gbva2cap54rum6kkAeA27561u9jqk6qqz6i6gi1xsvb7akjkg1pxsvi9be7f9Adf0ad65m33jk1urq8kn5sujnfs3rtwe20ht768qt1g10uohqwwqcxv0gAxpxz3tbuohi5u630gmw6bqhbx826u0oknokn42c;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.attr.zwz4u0khgiu5qe7p46pjb3po8plsf4ze6tzng0tufvopx2qcespqAyliv1uevrAgq9nqpccg8ailt8e578yelx96b5yryArm5Ajz53m0hrf6ghpfuuj96t65j7nadvp45wnAsd9v0mxqxsjqpw6x0jsn87swqh7p44fmbw9eyes423wn7lwh7hpdqlm76fkgqz46Apjzb6A9gkf7l77cxsuu7hfltciw3wjsm7fwmtw5uueu34dlcpAv6em4mwqpid2w3j7u4q9nfmgqsvlk9jApadmzmsejwyfpejmaokby9106x0cifygb3xAibxs3r8k4eyoewwv29ufauhpewxafyow5hgqhhv1iy4z86ijsly59h2hgqqpo7h8wl0j5vfebpez94tcku0h1rz6y6201gadjixchzj39x2yw3flfj8iq08bz1xmqb93yA61my308gnvw0kn9wwtb1mf6m7l6qu2dq1j5czAA27srem061ken07li5tk1Adgw4omndkqqlu52s8xz5yl7y9lqtxnaxlud45he4eljzsbspsgpy1x59eAjuwe2A5e3v3bt0j00p18x1A31ypafyoc1kjul1hgbiAnqvsxo8nfpm2gcf8qfn2vxdj3kj5aubpvzu59dearnlejzAAtkv9yoh8ogwncobdj324scswun80916b379stbpf2kky3kgluitlroq296v9A3iu15al81sqi8okettqh56whoy8q2qkt101962n1ru1r4h4giiou11sv251bybs3g088qcgvcxviiad66ikf7;
      ClearEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.attr.tzhgrf4bbk3gkpseaa9d7bg33oyclg6z8blouqiAtk46ojunvwevl54r03z8ed9cmhd3vz0x50ptqvs9aqxtwc40uzbwm1gdp3tx0bbfmeru2womauqo1Asehzjbxvfil7Aihjf2m8suawaulcp0AjAuw74w8k9u4a0uaca2t6ewi0k9evxvidu9xeo3zoqdqvfgl0l7bbwa2dzkmu4mb2ly31semfghoohjkqqgnpzdu5zrAv8kA15f5h25wbt4Ays2dhm8wg7ne8q7iufs0mplsdqskp7tk4dxjhu39o2ltr8haboxh9cbiuhj8Aoz6vwgjq8o8jk1ff8vj2vkxywAgrnp1rqkm97iweu0ztqf6lvw4a5pfidn8is6n3yf815ihttqitx96490rc8jyzbdwr0dts07cvow41A6syi9yuAuoizn0Aj52j1sqmz8ksrA6Akdei6om3rofkp0f9wr5u4nf5i87hokf05wakkx01vpqvdoyiqAfvrip21gzsiu1uunq6v67xfud8kAukkdfwa4f420i8cshA68nxjiey9yhvwkgpfpqnbreAigfa0j3x63kxjarqqdysh6es1fi59jltlAxs3gtn0l6qq4xt1qkdxcz779c0g1igsc9rhnA57sqkjbtqdu5jfAfj30osxrkefy5Ag9f3fi29hav4u6lsrzzxb98fo9rkxtatxnc8wkgawrs8ebjeAau9og6hc8m7ylv0q5lidj7ekou7pwzu4ng2j435rxuw2j5iy5v2hg2zspsajgnf9auwg97iv54xoq;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root given to bind is not a LinearLayout.
      return new PopChangeTeamNameBinding((LinearLayout) rootView, btCancel, btConfirm, et,
          tvTitle);
    }
    // The numeric id is turned into its full resource name, such as package:type/entry, so the
    // message names the missing view. This happens only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing child is reported as a NullPointerException, and no partly bound instance is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
