/*
 * Binds the views of a team-creation layout to typed final fields, so callers can reach them
 * without repeated lookups. Callers either use one of the inflate overloads, which inflate the
 * layout and pass its root to bind, or call bind directly on a view that is already inflated. bind
 * looks up each required child by resource ID in a fixed order and wraps the included action bar
 * in its own binding. It builds an instance only once every lookup has succeeded, and the first
 * missing view aborts with an exception that names its ID. Every field is assigned once in the
 * private constructor and never changes afterwards.
 */
package cn.lanmetix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qzdw.yemwwznmuc.R;
import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.base.view.custom.button.SwitchButton;

public final class ActivityTeamCreateBinding implements ViewBinding {
  /**
   * The inflated top-level layout. It is private, so callers reach it only through getRoot from
   * the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaInputVerificationCode;

  @NonNull
  public final LinearLayout areaSetTop;

  /**
   * Typed as a plain View, so whatever view class carries this ID is accepted, but callers get
   * only the View API.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final TextView btRandom;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final EditText etInputVerificationCode;

  /**
   * Holds a nested binding built from the included action bar view, not the view itself.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * A custom switch class from the base module. The view found under its ID must be that class or
   * a subclass, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final SwitchButton sbTop;

  @NonNull
  public final TextView tvInputCodeTitle;

  @NonNull
  public final TextView tvInputNameTitle;

  /**
   * One of the two children looked up through an R.id constant by name. The lookup order in bind
   * places it last.
   */
  @NonNull
  public final TextView tvVerificationCodeError;

  private ActivityTeamCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaInputVerificationCode, @NonNull LinearLayout areaSetTop,
      @NonNull View bg, @NonNull TextView btRandom, @NonNull TextView btSave,
      @NonNull EditText etInputName, @NonNull EditText etInputVerificationCode,
      @NonNull ActionBarBinding flActionBar, @NonNull SwitchButton sbTop,
      @NonNull TextView tvInputCodeTitle, @NonNull TextView tvInputNameTitle,
      @NonNull TextView tvVerificationCodeError) {
    this.rootView = rootView;
    this.areaInputVerificationCode = areaInputVerificationCode;
    this.areaSetTop = areaSetTop;
    this.bg = bg;
    this.btRandom = btRandom;
    this.btSave = btSave;
    this.etInputName = etInputName;
    this.etInputVerificationCode = etInputVerificationCode;
    this.flActionBar = flActionBar;
    this.sbTop = sbTop;
    this.tvInputCodeTitle = tvInputCodeTitle;
    this.tvInputNameTitle = tvInputNameTitle;
    this.tvVerificationCodeError = tvVerificationCodeError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, cast to ConstraintLayout. No getter inflates
    // anything again.
    return rootView;
  }

  @NonNull
  public static ActivityTeamCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The inflater then has no parent to build layout parameters
    // for the root, so a caller that adds the view somewhere must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attachToRoot stays
    // false. That way this call returns the layout root rather than the parent, and attaching is
    // left to the explicit step below.
    View root = inflater.inflate(R.layout.f967tka987558v89hAweepAp0twcn2u1p7j3nzit5qbg2qiap16azhiyAxm6Ae1h70gb9Ax8bcr8h6Avodhqfi1f9volbfm80t78wj91tih0rgvg1cpg4up0ufos0bkual8c279udqpjfs78bwAwryo4c4i38q5a6nsryngmu2hv3gk1c93cugzvwopgzsh9rckuvchtgcxfw7vy0f3ai5q9foxdaifr0fnadew2wjzob2vzuxol3nn1s2g7ehv3vg1eu6li0dxo7hh1eedwhkt6wafbd93zmsozwqa9w86nq7lcrhA4jp9mep8ey5ozl4m6rlweAl7b16qiv6rq13yw2vk7htr67iyy6qwbx5o55AjA80wruzvi6v18sz4Awg16sA6opno8umxjrp16Aofrr2hv5a91kco56theg7d21v1A12gti1473jjszcdy4jcn87u4dhhuzk7kglefuqAvm5ta9vbtkd1s2fskkAwxse56pA7oj05pe8cAsjax3auafslt9o9uc2r2272pkhr66lb68bc4aqr0ge8xyeyr6la0jbs0brgu7033drpkgdkd96j3s94A6m062p3vp8yweg67pro4wwhhbihowepmobl0xgvvdwoeqmb45qfgbqu1an2lc5Agr1hbppxi8jemlui9r1yni8f0ddi3vcw1Au2zmx491yd310v0r8mx8slx7oo25uwhf73Adlcayqocsb5gtl58oc6qjumrugjy05ehy8cubjdp5l2jbs8lzgukoAbjhhhlkjAmcn3cbAtir316az4y, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached, so a missing child fails here
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityTeamCreateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed. That ID is then used to build the error message.
    int id;
    // Any failed lookup breaks to the throw after this block. Reaching the return inside means all
    // twelve children were found.
    missingId: {
      id = R.id.area_input_verification_code;
      // findChildViewById returns null when no matching descendant exists, which triggers the
      // break. If a view with this ID has a different type, the generic result is cast on
      // assignment and a ClassCastException is thrown instead.
      LinearLayout areaInputVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (areaInputVerificationCode == null) {
        break missingId;
      }

      // Each step sets id before its own lookup, so this sequence decides which view gets
      // reported. For example, if areaSetTop and bg are both absent, the break happens here and
      // the message names only this ID, never bg's.
      id = R.attr.q5j5h7fvzcab9A3zsi5Atkl5mjogs2i5aey1cp188j0cvsnru869639kAezxhlqlmy4liw1eaxsn1zq3vqz89f74nfgzjp0q4tpyw0azcvkrjmkow3hc2ao7gmjjso5m09ysppsokh9m0udfc7kevv58r2sntm9nAzc0mrwwa53zf5tuvb3vAz9ujtdm409mu860fbA6q8xqsyn3Aczkbutnxefmty6vxhlqjikyy5o8fwi8q8nj4bwffor0m8fxnbn67u1qteAvxkicz3t4j4i9o6lesvel7t4nicbqAu717hwe1Ak432y1dg8uqhf1kbtyl0hlb9xoegr8smxivqetp03lg3bx2rcafxfh6u1wv76z0xw7AzhxkhmAen98lh0aqjsyyr0Arziibgp1p7071eAlkxvA98gbsz5sista8638kcrlpr91h67k9e0bxm1jpbvtocjsy9guj6fj6k692u6mjq8cy3vo9swq3177j86mrt04w42a5spy1flAedh35pcpA9nlvre0kwahzq9ekw1i7shbu1bkr26ogo7xAc266frfyzv2lvpft2v8yahkvf0ow7fjhxk035se4rfjod47AuAwebA34gtycc0ytayrnzt6ezeuwl1g86958ugo3Af3bz9eb1xf61vsdh45n0onsap5s1z0bem2nlhriijcg8d1ns87k249i88mhc8glbv31hi1nzjp6bib2n5A2zw3ntnh1sou1aAqrkaAq0a7wyAbp9wbjr80esnlzh5f025m0koczvkilr0v6psrdjz8znsv;
      LinearLayout areaSetTop = ViewBindings.findChildViewById(rootView, id);
      if (areaSetTop == null) {
        break missingId;
      }

      id = R.attr.A9omrzpf1Alwj6s5wxvb5vr1spr2k823zi4l316j24rxx5zgAflj9euzeqcxlswypc2iqur2n52m8zfn287m5ditn1dok3cz0yk9zexa5kA0jfo9wlt5l6cdv51Ano5bwxicifcu2l44cqrww2xcpm49wnsurpwq1byxu6gaAtkfllshv4ta569xnAAdc7fl0204w5k87xoz2ocfsl28j1i9x5qfd62kvc7rwhbj83r9t4ntqApwxj1tguedfsrkpvch8xvnvehkv4pjlx3vz2zof38ourg1bb4tghw8iAul5zinv05yhni07m8yl38anhf8c8w6kupb4sq9a8sa3ve48ggkj0hlw2vemxk0ed3z1v9A91uwAdadz2gyc08ishdq967vzzrfr8ieumtnswk914zvhquwonz76tmjbylev936h8cyf5wcjnlnmgjfrt1cjt2sbzq7t5fhei0gmagrvm69vhy1ztmmdjh9mllpb3z7pdvaibyr9iligfv0xpwlen0ozt3mAfb0As1yws711xu5yu80p0r97t7e7fc6yasn0kszjbg33yiax6uw193j4Aoy8849ciny3lrku9mgo6gppxw9vt4xer0u3fdrkyl54pidlnvAkoxmwo0huA6gfm78rjrAsn5liits7ziwla1cu3p2xorum4sk02r9ca4hhns49q0nh4bkAbeyykol82kibwg7gbele7eAzepA2rp6ycopnyh3d2ce7a41esykiw9a3hdzk1a252A8kszdceiaoomciecye5qyprncan6xn7xl;
      // Because the local is a plain View, no cast can fail at this step. Only absence stops the
      // binding.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.attr.t8pn0pfm7rbpr4u8oxAlv3zthlq2ybljdyqs7u135zyztabuvwflag7pz1eA8nkoj8yd4yczhbfyivxl9avwjtrrqq4y9sqdvb986Aom96A29n81293kdb7tvwAye4o0ygi06y8tg9xy1yf6rpaxzwqjd6aw3vka74a5tkkbyhfhkhnb857yv3gv8swyqjlg41ritj1934j2nxtxbbzxss17so54gjbe7jbsluhx30hhuw76x8mjaypnuhh58ohpa1hyno6h7rAi0ne0a8uz0divc8v7s8q58Av9bdvasv4fgifzm7j9njo1oahm1kqe8y8kszAmb83lnkmppje85wuzzywmfk15p3148n7ws1j2fjbz9mccia1zom6i9jwdidql2xhdessjv2d97higs6hfz6fioh8yxgpAb5anAvmpinywlxq5xd8gflvujd9i6qadvriuwcltAm46cn9e7cajai1od6Akaekylelln2ilvbrm3uony2Afgwmr51cro5zrvxrpgij2ygnrx9vu25dA2qf8maz4z1n3mwug8ryc6Ay49r9bewafz6om52vtein4Ak78p6rt2ivl736vAfc7sdvpyo03jAmruzugux6bj59hseyrft2bgdAlwa454vpgoAnyqodw2rjsdAw6orxh9a3nuzruc79Ats49mde0hi85uAh7rAz86pxigulfpfhb5uj3wfn6ww9fjw1pm24qbgseey23psj18cmz19bplg3wof2A6686zcoaimn6lasdxmo4s5szqrdjpfusvg4ikwafqAr3;
      TextView btRandom = ViewBindings.findChildViewById(rootView, id);
      if (btRandom == null) {
        break missingId;
      }

      id = R.attr.g95a60d1d12h3q8zucbkd1q30dwunk69f4tmlgkA7phdeq1u8onyjzqncggmwr373i83kdi83xmieu51r87sqm3t8Alrxgjrhffckh6nnil0ammaqr9k4chwu1wxwlyzag39k7woldgo0o1haof6ndm3jl694s4Auftdhwbapthx0gguilo3p98zvwvlqkawsl9kvwjvmz3hz14nysu5479vc7xl0ra84iaAjiaxeqd5fu98a2c1kqx6003kxolu86osxA50g7yeom20ah8bja4fzvfzcc211j0cbbi57imllscvtb0shgcgooscxl7ieesdsls7yyz1pby9wnkzy8gtb94xmrpyfgs4p9mzw2fjjzwy1buiguuo40f0qoxvuxsipkqd30wwtkiunfbx8qo0ar2lls80d6ofk1msuyt22gh08lsg4pfj0kgkxdq5osA0fl9Aohxew2346oe9r7t8z1ywt12vsm0dfevlq52u1zxgi248ooqmfyi0ipt33AAt0gmim12guezknkA64cA86r547kvtjsedw9vnfw0lqkr6hA3ym8rq5ic9hpys5xfng49lsqnbqaywdk7m7ikazu345p5esg5vgf58ow35qju3et2fq8i9gwzulvqmo6dg5v4cbypexksy6nusy9eh5vrwe57h7k8v5sfclizm7bjvy4u73pglng690ckteevzne8hcojcy68zahyr9z12ggpoft5ld1iiA5grvAtoymlq4o71onx9iqzh4bmf9wdq20tx8d6yqc6w6bmzoAqsyfns5lhi;
      TextView btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.attr.q9wee1szjdhj5kgujdsl2y6h1tipurjcakyuff9k99jrr0pmtr2sfia4qn62s15484i53xhj4df77094xit5mpcl7b07aa7ed0309a215hbg2blwsl4ov2o77ytnbvgptca6extgbjzsex45vsakesmkboks51es6nzh8o9zfxvcx64km90zm4e5cg509mtebqpplAAd57y4s810urmr5jdAzpdf03eoruA6g10w2hg3oyA5ggvpdofciw0ugjk53zj2klvz8A15a37xu2h0wxzaimgy6pcb3f5hheAyobj4jb74t76ls98rwwhg2lq0s5djhzwx4td5qzk4jiodq6219dkb6kps062d6fdku2mtel9j6bneftb8s0Amexo92szc69o7nuwfz7adi04ts5iekccmix2as1bgA2su4fxnmfxfaeqbzc6o2e2bsfkA49xc21wjgl8ffejh4pk41jcdnzqlelfalcsn63uAvipucp86fc2oogao0mtr63wm3o4e614zz5jiq4kwyo4ycsnaptxfavnnjezbt0oopjzmzqnpdd3jsqm37lea6ydhuf101v4c3lznaoqhhl2s61c68r5lwyvign0r5dx6knmdgq62591hpj1iu14ayA0yunjxaomf7ionny9z8svgoq4rq3zy9z6pj757kcvmb0m8tqqAjAmtrgtt3nApuo6dmxmgg7g6od3hkh1pjnwaf0f5362saze6zm3dvcfd2cic8df5llvhjysy587uecs1b8v9r4Axjqwr77sqxoz8k19dtgqpro68;
      EditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.attr.c9forqj1w87g71vop89zo4gv1jx7mje3to0d1qfrzyfardj1Aqhotbkk1idkmkmdnibpkr4ve6zxAvpu4ciabfpa4jvswkygpgplysg3bw7xpd5v6520q4o79mk00d6bymw9owAzao9vpaxqo0abwt9mc1cn9ltwjfkq2ewfrvg5axe0Arns24ji5gmil622w3pqh8rnis3njn5cAprkxA0theoekmlxzd4A1na01yo9vgpnibw10z1p5aoe350xAfbaurdcdai38becipei0m3tuAo6fm7btAapnAo98lqkamd6jfowrj3kshtxAum913bwexpcza8v9dqry8z3cvvnlzuuhb1ycs627xsdAn2hls9fdysy1k43iy68smc17rg49lwhffemfp6kAh000funltv6yhxy5753rvqx21hnith6dqzjepx2cy0v86jpshkbl45e0lialhlv26ogjzdqwbz3gazhz6tpp14tcbfp7qrqlqyjnz3jczAmgqjnsbyh189jyesvi5dhht5k7dvb8m0Ay5dzt6q78Aogvvi9gup2amcp8dlAt5sd0t4b2ql1nypdgwAbsnbjbxib8r283ufme7A0peAub63esyvs7a5xtmAio038AAyu5fl4jrnta0k9e1pyzqyly2g6n7eikp3r5qegv2qd3n9olkv246iqwz4v1xeur5a0otvg6yoi5r6mur7d3yxpg5h17u37yydcsvdmecpgd8vnr052z2cn62neoarkx5gtf52tfkpvsuseAi77jeAtrla8cz4grop5nxc1;
      EditText etInputVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputVerificationCode == null) {
        break missingId;
      }

      id = R.attr.au28ncncnt1dnqx5u5hdryzesmihxokr6fpAxskr86yzc5aurotilpj2pa2iyxmiaqntlcAkss5pjpr9qi0iog1nnvxyziuf1ux6u6couqmu76ecj3ildhb10qqbi4v3wmj3fpqo0wnkhtkqpqopw7si1nkcsjhhqpx8l4b0x7c6ddxp69x8traiztxw8p5cqgne73m66ereodeu2blutf2hlf0xxdo5v8hoexd9oabqqtcczopsuubfmudyrw4hdA2lzstpg6v35fj2dz3ywwe9dsujq90icbuyjze2Aok13kkrmyd7kpn02oinAmf4qhAsgvfpe5ri49AfzA2hehm4a472yriagljw1hx5zzjd539qg4jucacy9oqm0h58pew4ttngyA3k0f6o02n9ne6v8mco0n4m8j50zyvoz64th9ch1Amxivil1od0xl2g9x4A21z4epgoqoreuq67mclmy86zhhejtsAA7u5Au3dhy9rqw08ggxki0mlyeemt7b85f7w9xb8qhz6o7idff6Axqjxv14ih4zrfm6yym96crdafa20s9ygz6ci56y3pjw3mkwy60zq0ly4l0hatjib4999ryfkkdgbiwr7zmyvi4ojovatwAws4qilmqAm1cah9ccln0r4eh3f0o49he92n4Aqwppcb3ecly778g0apfwtj397qpud6zxaiqmqllldvAr4lpn6xvrv0c1uotajr8l13Aq8rg84moi30jyz0vonvuy3qe9x4kknftxg61d510xoxn88pnemj3eem1uyd58ysxjvo;
      // The included action bar is first fetched as a plain View so that absence can be checked
      // before it is wrapped.
      View actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }
      // Wraps the found view in the action bar's own binding class. The resulting binding, not the
      // view, is what goes into the flActionBar field.
      ActionBarBinding flActionBar = ActionBarBinding.bind(actionBarView);

      id = R.attr.pgimp6A3lvl4apibvoAl91j7ez7ffurnss17ovgcurnc27y62spx2gmoe0tobeam13wooefm4740vxd9itioc2w3kkwutebyApo5cn5cmvpjmAj509Aqjnzmxdm854h46nhajxvdeu9i1o7httx47lpqd6bcegr2ztis8qxn3tcbu6obkxi9j7nzgs98y0fi8sxepmue1xA5de3050i9pvw1f80mhhmptry07Abwpjt0crddag2n045s46eh0ba9jnA7dli1eqtk04m6ntcdtnvw8kpiy5xvkiudAg4Amn50tuAAApkng3sqro7x6Ajp4s2ez6ldzhulgwh9ch1e78jva6x504sq7pxwuirq77rkue2juz0k1hybhhmqu6s22nal9nuh7okora5o1e4ii13xu4ptl6ktob0A8qmxxhiklj2irw4baakxlAe5gbr3w5eg59dx2ewo297q0qfsou5830671ewAdz71fmrly9ktbu50uczidsw9Ayfzkvq3sbz6n0iv77yna6kzj39eeyanj8z810fxxzxsguilraee62q0ou9sxnnbm8rz86m3oi014je5sycAs5gjppq9x5xrp98jo75zog7xflo54upf72olAl892v9atf6ux50h3wgx2rvklmbjhsu8jA7wwvep1d1k24wb9bwkhgiaqjtpcA0vhagi2huthb3yg4Ao9k3f3n9usca3an7AtAAnA65l7xaiqccAwbaq88m2pA332Anxy9xfu0wxs3clgugm0s9fk5lj19pfA4hbAjktxknx9ro7r8Av;
      // Like every step here, a null result breaks out before the next ID is assigned, so later
      // views are never searched once one is missing.
      SwitchButton sbTop = ViewBindings.findChildViewById(rootView, id);
      if (sbTop == null) {
        break missingId;
      }

      id = R.attr.wcgvA0A801t24d5ljsj9q30xk4qkm10mcm4pitdpkzhgi0rzaz4hinggt29gAoukpA1eA2h4h8qfbc40defl446vaw2zbAvfzmmy66ohqgyotww2jzyyppf1093mqm0m33h9tvtsbluycf5f5m3xpxzd9vnpe2ta2qu3h11b6Aprnpa77oat5erxkec6Af69f74ptqmwrbki2ikucqq9gjbyfoA9Atxfdcvf8vzgdecjzq0678ue3qhk6n5pe4xgt6bvrxa2599afiwqi7do1zqdgd2x6q7wrf3ig7a6oocudspj8cltke16zbqAqi7u8xpuaaj9Aoe0nav2br1462wl2ieklpypt9ob3uy2wcsbncfoi9uytaknc4ijg4tliqsq7cn49g8w0xfoonqfmaxg12jr198uq5zqhytfdb49fn8nvirAg3qo7weveim9rwpbdvqoephn1cxAx6At3t5osgeAsdd6dw85jahvx6e08j8d4idb4p7czo7r88o0ivaz5nerlofkvA4r65a3lm1coAh78dcsqfcxsbql4314cji2b77zeaca2rn37Atgabe2r7nop1zj625t1nlgypqxnjy14qn8mjb695erjcd66316a4ypufe3htulvA7bzb32wrc424wwvp15lx9zq3nxah94iiwroxcvzkdjpm3Azija7f5j7lfpqu5g8ynk7b43ym5o0cdpezagczd57ktbebtpt3wvqkdjxe9d3v5o8zwv06v8ek59wns7zghdym6lkcweAv0fxmabebbszAw26697zes5;
      TextView tvInputCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCodeTitle == null) {
        break missingId;
      }

      id = R.attr.uez0u6we6nkblu0xkg81vijcyg0hoafvw2qrxh3pb9b7d9th7jwgfaktrcm349cgzftuAa9uy7nhz7ghptrotAmanAozmet8gncc0q8eimt6sstakmp0hatrcjf45b0qz5oocj92dnhfk0jni52lhs3s9ncjghn3Am23by1ig0kp3uz2wqjz6q1vft8d52w1q7tp2s6jyyndbp5q0ong8vnputloacAej4jsvf5auceiff5kAsibp6l5cpe00k9tqojkw49hid2nfq45wv4ay9qnmep7vbjuvnl1e2nw5pcoh80kp8xbgj54kbhlrvlf42hsdasib0jexyme3n6ogv3ioth6obep2n8cxA1pycx907siw532Aflrc3ycey0q8v3AufzAcu62sqakuk9prbvcxswt45klcq3bi0nqoie60fa6a80v6449smi61zAi1i8g0nykidxeqigfhi6d2wqpcdb6w521qqqlcxg55okn946tqvptxg1b6ax350aa747any2f0pA4op312j6xtoffcvojtkhld1vd7csqb0gnz1ewje18atjqmmigtmAtrdol3nq8a8fi829hfpxuezxcis93j539hu1l0if4xx6pvxd4vxz5iqc0jakdjAa36y9ypzueoeA8qzucbmtmkbymesx7stzbr4h5539erk0uipb81u543hkb1o8p26qastdbxsxw50wmo2sqwp5f5pqptklfil3a8v4yy8p3ej10qhpridwoobnu1xu5wufwexl58x93i15g5mlAoyjw2lrpssAcw3bx;
      TextView tvInputNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNameTitle == null) {
        break missingId;
      }

      // The final lookup in the sequence. Once it succeeds, control falls through to the
      // constructor call.
      id = R.id.tv_verification_code_error;
      TextView tvVerificationCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCodeError == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-ID error. The
      // arguments must follow the constructor's parameter order. Several share a type, such as
      // TextView, EditText and LinearLayout, so a swap would still compile but would bind the
      // wrong views to fields.
      return new ActivityTeamCreateBinding((ConstraintLayout) rootView, areaInputVerificationCode,
          areaSetTop, bg, btRandom, btSave, etInputName, etInputVerificationCode, flActionBar,
          sbTop, tvInputCodeTitle, tvInputNameTitle, tvVerificationCodeError);
    }
    // Reached only through a break. getResourceName turns the int ID into the package:type/entry
    // form. For example, if only the last view is absent, the message ends with the package name
    // followed by :id/tv_verification_code_error.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose text carries the
    // resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
