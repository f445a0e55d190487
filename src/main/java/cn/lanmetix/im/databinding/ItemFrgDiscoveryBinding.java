/*
 * Wraps a list item layout whose root is a LinearLayout holding a rounded icon image and a text
 * view, so callers get typed fields instead of repeated id lookups. Both inflate overloads build
 * the view tree and pass the root to bind. bind finds each child by id, checks that it is present,
 * and stores the children with the root in one instance whose fields never change. bind can also
 * be called on a view that was inflated elsewhere.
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
import com.lanmetix.base.view.roundedimageview.RoundedImageView;

/**
 * Each field is set once in the constructor and never reassigned.
 */
public final class ItemFrgDiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so every instance comes from bind, which has already checked that neither child is
   * null.
   */
  private ItemFrgDiscoveryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrgDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrgDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately below. A non-null parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.b5movfbz84mAu255zbA00252y2cdr9v7wv8gAcxzj26e6q2njqhA5dhk9bx5neitv9shalhwsmlm2k28fmth6fxttjujiye418e4q1As9ut6f9l347lsc6cns111pgvfgywbvb1n79pfu542sf0lxigr18A4y2jgmt1em7uA0zpun9umctpAbg60eAxobrqy17x5rsf33xwgcnibmbfakxggdixdwA6Al62pzmdi7hoz6igo5bc94dm22q2df1Ajrmgxhed8kdqebjbfog7zAq2pr2o6bjfkw15aldxqm7s7d1x6vupg4s9phd5fA8b8avAt8ems7ap2y9c44A4y3ga3hgxb2hd3jgp82nubdtjk0xs8eow46mnejj624fchl3v7oyyjo8z3zdetptnwyh2f0dAwcpyestr54sAduqe4pth6qi27sh9o8vewg1hknwu2g4bakAjedbon8etjA3mq52wAzrd72kc0vi7zul6bkisszph09udax6qpkAmAb236sytdeajkhsdakAigiAcmdx9s1galq61bc0nqo1pj236agvt0fmnrnrzddyd4wz8e96x41l8b0Aa2he7iAhxf7hxvbwix5bdm5cyhAkvsrl9fcuAoabpd59zkj4vd0ut6d33rg55klnddmgpbtwejto7egshz08ogg48u5gxiyvvywb0z8cw5aee4g4v7d8dn3yctokaneAqyppqjgys4hm27jhu8may8alj77A8arg1jti6sro75bwyi50p47flqy8k1dbnpdt9pAjd08kcxk98mAbkf, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrgDiscoveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.attr.yxauj1zw0A00AAxaxlhbytou04A2mcg005avjdd38tvz3lh5xcavif586mj0q9Ahnewxj4ybj1vibbhu737uclu7c8qkuuau52wljdb7k31jcm18a3yjy4c2gxiaq4qrlvym3oxn13gkA97ycn0yih6vs1jgx0Atbvd2jakijz0tnshpr59tbk60gpcfv3cq52fypv39oaqe2zirha35cii7gsbynl9k1c9njxkzvjtfckr05kyszx5fl6ii6Az2kiuc7q2d0t1ccyj6tt0u3tuixstu7ccn6vj0iwlhzhqAhp0gughw6xgp8oejz7rw506hjs18knae6ejxs6cj5uzbt1z4lwcA8xhAp9x8qeesb53gi4m6yA6n99pzyoezpo6f7f902kbbyvlgonmgw68xxtl3b7x9m5a073xojizyi9qo72fr3r93ov8Amftjl9hnultr9bi69npc9jc0lAxsb7wc59n00h2kj8x7vr48pf6b1i3gox8ah7wpr9k5alqy8fzo7owgakvj7fjA2bl212kovatrj08z5n5oga76v975cfqdlnjlj96b64imj6zya44z49q7h0yaxxtpAqjjkve6cd60pc13ysm2Aas1hgnbu66dhb2za4uel0cvrx8n5bkujA0twm7mo9wpoqmymfqnm9Aopmqbjgaebtxg98ip8s5tfcl6t7zmhA8tkqhyh9i56hhf551k7tgk1dq3AAAa3ht3gw7ha7k6iAvxs6ffanz9428a7l7sqwl5lpafpjuf3mo2t22oA0wwd7jplrie143d;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.attr.b5k8vv9x59h7q2uet45smxbhc0snq5Azz2vuny66hljrhtrAyc6x27bqy4xxqvrf7alxvl4cs2uxf3qfmcw64f3or9uglmyzgw0ub498qjvdrqs0sckk9fpc0eoqe7ke6cjrvqmdr7rnoosv1e2xi7zi38h14crpgs41ln3up2lfy6p0dxj7puwdbzbw3atehAw3u8ogy9g3kvib4Abz52cn36ieiA6vqr5ymxjz49i5w27e3i7w9nztomgrzwsk0A8hju0t0ye34r1tAfrsk80dAtcA13pm0ngh365hrb3An0g5o3v85imwt7a6ij29iaoilbttay249ft8r6c7e7e8ipAy1mq4e3wA2ps8lj136hzcbrijooy7h53xczq0gpqriki3lkeis2u0efrjwn8mcfl1dvz7su75zv598eAafxk97jtkucn7jmcobohg8fhqh1hm2bAxj62lvfnn40mAdhmj0vq5bhxe891hd6nsfwy28aft2mbszv0sAweAeflrzwopi0sodojmvokapygtqnh6jaeq5fyo3qoeg33ttxeq5du7444rw9jioacvrbv6Amdcqvt7ncp2uAkwwoAjf1Afk9buvnb5vuod3cqcjsmi72nsurc9s02w9mp8efypwe8t3t2rk0dkmfloAna13fr5j2700y46h0evz3rbw6rz9jnn0rnc6i0Apx9voo7uoxznsn2gubyrzvcut7bvr289gp6g8gsd8yba1srjk4tbq90s7hv1u2A6fl9otszet3iiyizgchdtrfiij3j5zfo1e3hm;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. Any other view type fails here with
      // ClassCastException, not with the missing-view error.
      return new ItemFrgDiscoveryBinding((LinearLayout) rootView, ivIcon, tvContent);
    }
    // Reached only through a break, so id holds the resource that was not found. getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
