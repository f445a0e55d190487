/*
 * Inflates or wraps a loading-state layout and keeps typed references to its root
 * ConstraintLayout, a LoadingView and a TextView. Both inflate overloads inflate the layout and
 * hand the view to bind. bind looks up each child by id and builds the binding only when both are
 * found. If a child is missing, it throws with that child's resource name.
 */
package cn.lanmetix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qzdw.yemwwznmuc.R;
import com.lanmetix.base.view.custom.LoadingView;

public final class LayoutFrgConversationListRvLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the single view passed in.
   */
  @NonNull
  public final ConstraintLayout loadingRoot;

  @NonNull
  public final LoadingView noDataIv;

  @NonNull
  public final TextView noDataTv;

  private LayoutFrgConversationListRvLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingRoot, @NonNull LoadingView noDataIv,
      @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.loadingRoot = loadingRoot;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrgConversationListRvLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrgConversationListRvLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root itself, not the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.oo3A7asckk6e8vmhwa3t47k2h0hdpAjjla3Akt09jfe9njhmpw7kl9irqokg8rnw13uni2usxbde87txx223Aapabm5pska3ckhsfaiyqwq17b09z1e4zarcl9fbyesvi7zh7d2mnfg3ei075A1ye52ocgl6amrb5qlxq63tpw2eeihvn7ap0tvzpz4b3fyoAwhkovrkwnjnojcfprn16hm31n4kdu8bnnds30p2qlkb2ndlwgAinn63o7nx841qms7peq9ebg6osby1As3ozlu3i6mih7oawj140nzq7ur50jA3jm8s88ii4pkivxcg0s3gfuzvurivabegi7xvsheAlwwbtgojhto1bv2bqA865rw26cg52dc3q8g562vAlzjjn8y63z8nAxfh2z810pexdkaxkqddyujlk2759w3knAv2aed883k7yjcr6atpzcb5g7Aulgni1t0w7hycd7if6zojliqjdn5d332bpafcvlhphp789k817van3qhvd13ljyy3r5pm90r968fzcksewg827yy0l4rgpb47k3xrsxi0imAj2b5fsv14cap0inrugej0rscwx331z5uxtpys3irfb41oqj74vt8dA3hwvq9p5rqnlt22cs04bo6nA4wbvx9mAb0yqf8zuazrf86nzxrqncywz67hz7wekwpfgz1aykzxwi4icftmmrjpjpAbAa9r71mxgyr5s73xznf6z87lp36tpxogbbp8n6etqwm3ihhtv774qi1ewvuleirAq3ezda36f70t2183g8c6e7emvbw9, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    // The root is already in the parent by now, so a missing-view error thrown from bind leaves it
    // attached.
    return bind(root);
  }

  @NonNull
  public static LayoutFrgConversationListRvLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any child lookup.
      ConstraintLayout loadingRoot = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = 2131363098;
      LoadingView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      // Reached only when the LoadingView was found, so just the first missing id in this order is
      // reported.
      id = R.attr.kmcswv1ujmqqzwoww6forl9jAy06hf8mobx6aimklqyzyui3vjpAprcls7jlebfnj7swtzzg3gz8hvt6m1n245x7tlxfe84qs8p8fhnbk9o6ruhf9wcl8q8kcldnnxypoAm0ko8k0d6evdwunhc5z51bpcqnh3Ac5qiz2oud2u9rhjys3xn3w9q355ewlf1xmmtd9j587r0n0ivprxnjbe75oag12adrlei8hdAmftbzhg7dv2gcl7dolropx82mu93uq6cd33zw7Aznm9ha44iqhrc9ul9yh4or76k0ggrx53w4hgoozdqqp64volx8x1llnvushkcAgox4h7dngspwmw1i9se4klnefn7b81p8rs9y905ynvAerrc9vm797tb2bdoerhcm4egAfe2a8zm8r6oogbsc2o4b5t75zvwb8ojogz4xahzhrxoteu1n7motodq7u3puangb3dwruwx86dgonAzAsw1hljxm32zzAgm5mwA23aeilvxg1ojq2q0ucj25vehv1r3ttssycs6gbwcmjaokd16j5wjcnvckofbj9y9dqn4dqly8plki7gyzo1xzwmwyltfy1fwab0mjq2v9cnfxfnn2lcgpq2adzkku4ponjby9j4hqzsdexrauv8ipo26wxr9p10lnyfra9o31jrksgnfwoA1gqgghw01cp1jjvyhip7lurezmo5uqavntqtufgfs9nt3brdkmrAougyfjceyxqfluw9s4okooifdriiyibf2z51jpmz9pi2oi9ybjus7mgz5yw41i8b378nnh;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      return new LayoutFrgConversationListRvLoadingBinding((ConstraintLayout) rootView, loadingRoot,
          noDataIv, noDataTv);
    }
    // getResourceName gives the package:type/name form of the id for the message, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
