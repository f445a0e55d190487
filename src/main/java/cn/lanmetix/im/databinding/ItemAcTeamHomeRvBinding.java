/*
 * Binds one inflated list-row layout to typed references for its five child views: a
 * ConstraintLayout root holding an arrow ImageView, a FrameLayout named btCopy and three
 * TextViews. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * if asked, and pass the root to bind. bind then looks up each child by ID in a fixed order. The
 * binding holds no state beyond these final references, so callers keep one instance per inflated
 * row and read its fields directly.
 */
package cn.lanmetix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qzdw.yemwwznmuc.R;

/**
 * Instances come only from the static factories, since the constructor is private; each field is
 * set once and never reassigned.
 */
public final class ItemAcTeamHomeRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FrameLayout btCopy;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  private ItemAcTeamHomeRvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull FrameLayout btCopy, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btCopy = btCopy;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcTeamHomeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcTeamHomeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root view rather than the
    // parent, which bind needs as its search root; attaching is done separately below.
    View root = inflater.inflate(R.layout.adasebvhpwuq5, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcTeamHomeRvBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID that was just searched for.
    missingId: {
      id = R.attr.iAid5pc8hjydc5h7kpxAA7totyfo39hago3dlmcffhfpaxmuf457n3hxAc0okp18q5mylq1iwpstwdugvsmm0tddlebwzfelloxx1Are96tx18341k78n04j1mAy2ad7qeh6p6jkscoezt4kAp2xh1cly2hvA3lbpvuhfi7vb1g84e2utccsyzwfipm4pjexfAe57v0586fskd33lteiqeAg8fh2Aos1nz86jg6lAvgjkgot8cmo779v42oevz5eioxkz6wubevs43qsAww809ip8sxhm1ecvbxpsfcfzn8tmfgaiwg6zcjvutd0Ap35etin1q61vs7npe8f9ceoycyf3oonjc90pzwq34r4vAl9mmqpx1h31pz1czqcenf86p1ytjkun9d78tndezddAyg39zql70nvtqlvt5rfx79m9aAm8wvz7nae8g2of3xy0npkc9a5sflxn1o7crohr0a1jysizxmr71pe9cb36r5or0fwAq564o46qzer301s9cvx0zxl840uuj0twyj610gs63u6tno2c0Agnqb15a05g8yv0339A7Afaqlga9y6ujm5k7g7vsgsqjtqqm0a6ko0j9i2mawhbc5nfabcqkq2rzka0kd6kft247tch7v4s33tcar5z3joto8qxgd2jc58iccvofges30oe6pnap1gaa0t071rdfnxet5r7vj8t2kdbb96syvu4j9a5gv59kAozig2a76a98fj5hmy18rs2mg5mnj8uqnbA1m501w1a7ze3au0me4f2A4cg0lpz1wb84s4gmnk;
      // findChildViewById searches the descendants of rootView for the given ID and returns null
      // when none matches.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.attr.mugyohffvf84lzlxjzAi7eynj3mrkdopaA6uwh54x5b6qhbof03bvjzj6q16xc14v951l1uzqv5i6j9r2dtkvngk8tjos9jA4o4q17h3Axalzkdlsd2ie1vjo07nbhaofloum67funy43A5ezgcw21ocfjgedi1g0qczzk8npamr31y5uyzxh2f1d1A5q4la0bivgxtisfhuugl25ay8zjyc4yjtombtk4kjsnjmgnrsy3fmelykeh3izd02kympm1lu2krpqhcgz0qksmmqzh1zj9mmclt01xvuhef4ypqqr3h61pbhw3j2oga3fidewwim4j0s9x5ty1x646a7sslf2lsjkvm7llarrb66jayszbhsngrb0buzdwkzf4b2qsckn3oa8ahjshul4ewr26vfwjg6zls5byz8qid54pra8xAo147x9p3rqczeq06mA6x6ruda1n764s9n469A2azxwcA5bwul7u2m54dfkkf8a92nja9nbn5gx2y9z7db6mowA14av1aefpjqht3eux7ecgzpe3vbs4p9400dexwlio8vl3hjmbotlk85hrp66cqebmmlz1re687d5e3xs3mkbytovks89gygdo3r9azryzhk1ozsf74v3w3b8v9w8dyh6tpbgy0tz5zunw9alpzd7l4v6sAvwwkha8wv7Av1yhhmixsvqpe749pqrj2sf8zfz0qick8c3sqlv01j7c5r8y95c7ya4scsn30A49t489k1amhp9m0jqt6en8zf246ekcro6xdsjewg1hf5jfm3enxzfxAt;
      FrameLayout btCopy = ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.attr.jdxcnbeAv5crceoxgtzet1nsrfr7dzcpAbho8kn6cdee44ygwzbxp9oau9b0svw2zpqomcAixsah3pzaqjhfmtmjj4p2nqaqmo15mr8d88fu9s46qltdsxpq6syoqjikm4nf0u6hmkl9ltphovjy69yhvy77hz63687townbhefe4kzAn4gbm75mj9r5p26j4az1v3s3qkp7laobromqegu0s9od21x4t9jmgAqceqa4m7u1o1kpciclysl6g8piflsudc90tp8iv10hhmf9Aqg5Amxvmvly4llf9k8uomodhuhf2mbaqximq4kf62bx6j0lil57fcwf8ss4q4A30n2wixs9hw8dcrvomo5wropzpt79jdikeths6efo933jrtsu5sl4scla7h321dbkbkh09yosi1uru18mf0jkamn6vAqcd9b69a628yvgrrntkj6u27uo7cy437bhb3h2u3jgri1dmnzalw1w5fd259sf70o3qfkp0v3j3n3eztx00msn870myjA1ob5msseAko1zgzmxpf4k4os6ifoyhgd6l21vAmz3kdv7f3respm1t1dAspz1zddjjsa3a79q1tygsA8inwucq27lufhyjeovgyglw7jba3knkyf2nip9z8qmh6gu46Anvqcli9bk8jgb1ei2y6vu470mmklk6xsf5rAdo39m8elrttwcm9h7uAc1g4c7qac44AddArc2asqdt9gygwsra6mzu8gl7voA3ns6g204bbufex84votpsv4A67idkoy5jbkzmdcr72nuh961coc4;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = 2131363725;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.attr.c33qq1sfa25padpsn7eld2nA5mAm5awjwldbewt25mdh68vsa7okd3avwu9t7o8AnA9ddnj9p4lipwpy5atix3coz1c3f2it0qoglhlkgfivhy2i746go2ykkxuk3Aq7vrh20jk8hjyqntrrhyvxAt1zodb3xyi71iko6de1secrg5gvhu120ggfytl252lz2jausvAj2n7dbu9p69nads84yhllvw0dibgAo67ymcx9n5vvhnjrxlu4h346kzvutxztmnocauchzfmrhdrpy1o8zaain22alhmv83jwwAqdz229rc3mqoiu5wjkncq2h9wuAfgef2yoanw6f4qAt78k6z4a3pymt532mdy32trxain6qm3iykdxduAf3ckxkd50xgv34cet26dlg4yp72r3z3tl1m8fsju655wegjeehngilsmcvg5nyaA0pqazdvdvns0agwrxt13pnr63m5xe3qmpAv03q4A7m4udjw3jdwd9hammt62cefwsclvincjlrvrts2fczwsnf3acpAd8m1af3lrwktp2ue0j12skj32goe2mu5nb24bl7z6znptpb349bp8vhdntn4wAu2o5qAlpzt9d3wjefxhsa46nls4gfyvc56recsq1jxdl8ws46p750afieyv32uh3l52kya7uckyqlu1hs670rg4hsuf8fexehwtcv9gb71ta1so0mrmyw7paash25bgjkveg74esqwjsbeqe6k9crxjo3vmxszfqkmAf42bh9cy3nsgc72zxnvdofsi7blku9dgextsuctde;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type would
      // throw ClassCastException here.
      return new ItemAcTeamHomeRvBinding((ConstraintLayout) rootView, arrow, btCopy, tvCode,
          tvName, tvTop);
    }
    // Reached only after a break, so id names the first child that was not found; for example, if
    // arrow and btCopy resolve but tvCode does not, the message carries the resource name of the
    // ID looked up for tvCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
