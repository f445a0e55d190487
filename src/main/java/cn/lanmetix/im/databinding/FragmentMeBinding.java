/*
 * Declares the abstract binding for the "me" screen layout: it holds one final reference per view
 * of that layout and offers static factories that either attach to an already inflated view or
 * inflate the layout. bind(view) and the two inflate overloads without a component fetch
 * DataBindingUtil's default component. They forward to deprecated overloads taking an Object
 * component, which call ViewDataBinding's bind or inflateInternal with the layout id and cast the
 * result. A concrete subclass supplies the views through the constructor, which stores each one
 * once. The class defines no variables or setters of its own.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qzdw.yemwwznmuc.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so the factories below return whichever subclass ViewDataBinding creates for the
 * layout id, cast to this type.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout areaAvatar;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final NestedScrollView contentSv;

  @NonNull
  public final LinearLayout fragmentMeAboutLl;

  @NonNull
  public final TextView fragmentMeAboutTv;

  @NonNull
  public final TextView fragmentMeAccountTv;

  /**
   * CircleImageView is a class from the hdodenhof library, so this binding needs that library on
   * the classpath.
   */
  @NonNull
  public final CircleImageView fragmentMeAvatar;

  @NonNull
  public final LinearLayout fragmentMeBlackCollectLl;

  @NonNull
  public final TextView fragmentMeBlacklistTv;

  @NonNull
  public final TextView fragmentMeBtSignIn;

  @NonNull
  public final TextView fragmentMeCollectTv;

  @NonNull
  public final TextView fragmentMeComplainTv;

  @NonNull
  public final ImageView fragmentMeCopyIv;

  @NonNull
  public final TextView fragmentMeCurrentLanTv;

  @NonNull
  public final TextView fragmentMeInviteTv;

  @NonNull
  public final LinearLayout fragmentMeMultiLl;

  @NonNull
  public final TextView fragmentMeMultiTv;

  @NonNull
  public final TextView fragmentMeNicknameTv;

  @NonNull
  public final TextView fragmentMePrivacyTv;

  @NonNull
  public final ImageView fragmentMeQrIv;

  @NonNull
  public final TextView fragmentMeSecurityTv;

  @NonNull
  public final TextView fragmentMeSystemTv;

  @NonNull
  public final LinearLayout fragmentMeTeamLl;

  @NonNull
  public final TextView fragmentMeTeamManageTv;

  /**
   * Typed as plain View, like ivHasUpdate and ivOnline, so only View methods such as setVisibility
   * are available without a cast.
   */
  @NonNull
  public final View fragmentMeTopBg;

  @NonNull
  public final TextView fragmentMeTranslateManagerTv;

  @NonNull
  public final LinearLayout fragmentMeWalletTranslateLl;

  @NonNull
  public final TextView fragmentMeWalletTv;

  @NonNull
  public final View ivHasUpdate;

  @NonNull
  public final View ivOnline;

  @NonNull
  public final ConstraintLayout meRoot;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Parameters are in alphabetical order of field names, and a subclass must pass views in exactly
   * that order. Many share the type TextView or LinearLayout, so swapping two of the same type
   * still compiles but wires the wrong view to a field.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout areaAvatar, LinearLayout bottomLl, LinearLayout contentLl,
      NestedScrollView contentSv, LinearLayout fragmentMeAboutLl, TextView fragmentMeAboutTv,
      TextView fragmentMeAccountTv, CircleImageView fragmentMeAvatar,
      LinearLayout fragmentMeBlackCollectLl, TextView fragmentMeBlacklistTv,
      TextView fragmentMeBtSignIn, TextView fragmentMeCollectTv, TextView fragmentMeComplainTv,
      ImageView fragmentMeCopyIv, TextView fragmentMeCurrentLanTv, TextView fragmentMeInviteTv,
      LinearLayout fragmentMeMultiLl, TextView fragmentMeMultiTv, TextView fragmentMeNicknameTv,
      TextView fragmentMePrivacyTv, ImageView fragmentMeQrIv, TextView fragmentMeSecurityTv,
      TextView fragmentMeSystemTv, LinearLayout fragmentMeTeamLl,
      TextView fragmentMeTeamManageTv, View fragmentMeTopBg,
      TextView fragmentMeTranslateManagerTv, LinearLayout fragmentMeWalletTranslateLl,
      TextView fragmentMeWalletTv, View ivHasUpdate, View ivOnline, ConstraintLayout meRoot,
      TextView tvRoleName) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // FragmentDiscoveryBindingImpl passes 0 to its own parent.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaAvatar = areaAvatar;
    this.bottomLl = bottomLl;
    this.contentLl = contentLl;
    this.contentSv = contentSv;
    this.fragmentMeAboutLl = fragmentMeAboutLl;
    this.fragmentMeAboutTv = fragmentMeAboutTv;
    this.fragmentMeAccountTv = fragmentMeAccountTv;
    this.fragmentMeAvatar = fragmentMeAvatar;
    this.fragmentMeBlackCollectLl = fragmentMeBlackCollectLl;
    this.fragmentMeBlacklistTv = fragmentMeBlacklistTv;
    this.fragmentMeBtSignIn = fragmentMeBtSignIn;
    this.fragmentMeCollectTv = fragmentMeCollectTv;
    this.fragmentMeComplainTv = fragmentMeComplainTv;
    this.fragmentMeCopyIv = fragmentMeCopyIv;
    this.fragmentMeCurrentLanTv = fragmentMeCurrentLanTv;
    this.fragmentMeInviteTv = fragmentMeInviteTv;
    this.fragmentMeMultiLl = fragmentMeMultiLl;
    this.fragmentMeMultiTv = fragmentMeMultiTv;
    this.fragmentMeNicknameTv = fragmentMeNicknameTv;
    this.fragmentMePrivacyTv = fragmentMePrivacyTv;
    this.fragmentMeQrIv = fragmentMeQrIv;
    this.fragmentMeSecurityTv = fragmentMeSecurityTv;
    this.fragmentMeSystemTv = fragmentMeSystemTv;
    this.fragmentMeTeamLl = fragmentMeTeamLl;
    this.fragmentMeTeamManageTv = fragmentMeTeamManageTv;
    this.fragmentMeTopBg = fragmentMeTopBg;
    this.fragmentMeTranslateManagerTv = fragmentMeTranslateManagerTv;
    this.fragmentMeWalletTranslateLl = fragmentMeWalletTranslateLl;
    this.fragmentMeWalletTv = fragmentMeWalletTv;
    this.ivHasUpdate = ivHasUpdate;
    this.ivOnline = ivOnline;
    this.meRoot = meRoot;
    this.tvRoleName = tvRoleName;
  }

  /**
   * Uses the default component held by DataBindingUtil, which is null when none has been set, and
   * forwards to the deprecated overload.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the cast assumes the binding created for this
    // layout id is a FragmentMeBinding. The component is typed Object and passed on without any
    // check.
    return (FragmentMeBinding)bind(component, view, R.layout.lfz9lzy9mAbmsfdea8zt8j7g36jx1wx75a9nb1kxe1lm26h8qb8hy3ljadtrge8Ai2ugA9mAq285jkkcs9oedv9nhvy0zzrul46t3p7tye01zbvasbz2knA3mlko01yAd3nzk4cy8ce8jqu6xk7brrzep9927oefkamco34vsfc654wtzcy387u35gym8707xoa87nA8undqmies7d4uoz9rlhqfm5g0msAA717cp7abA1hcqan13y1xjp75omb1e47s2gA1vsqzg4e7qj6ootwrh1tAzd3cd8coc2rzvvg9luv4g6m6xzfA3ui2p4xAt80hohboq9okfhuoqjyv6ubf3zg08qx5sg8a7bf2o7Anhp5fizlqrz0c7ob6jmes3pr9inrgjbk05fqn0cz015httcteel42er9awlctApA0z6hii78aczzc62gzbf2c6dr0anbbym1y8bbtwjzp0ri4stq1ir4tpfAb7rnqpx0ys9opAbqAdmln3moagyltv0rzdu3k7bb8w0g0tla52cg9goe9e83zawdrl0As5gbg9xyyuwxmi29uugv2ibdak4jxz4oroh8uiwt9tkpzibunru0d3b88fmdf7kt6o08ealb3rqax9qgspaa681yaaa091u0194ngpz1kh40814wtd8A1tcy7ctuA5tgahelrbahq9gyumpx68au36sjfec7Aeojgz8aen01lqzgd1b7b68giy2es4rr56se52jeq89w93zreiss1y9niq99q5ng3xa0iha3dpA39v6de5xu7pkpk189t);
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as bind, so a binding from either path has the same set of view fields.
    return (FragmentMeBinding)inflateInternal(inflater, R.layout.lfz9lzy9mAbmsfdea8zt8j7g36jx1wx75a9nb1kxe1lm26h8qb8hy3ljadtrge8Ai2ugA9mAq285jkkcs9oedv9nhvy0zzrul46t3p7tye01zbvasbz2knA3mlko01yAd3nzk4cy8ce8jqu6xk7brrzep9927oefkamco34vsfc654wtzcy387u35gym8707xoa87nA8undqmies7d4uoz9rlhqfm5g0msAA717cp7abA1hcqan13y1xjp75omb1e47s2gA1vsqzg4e7qj6ootwrh1tAzd3cd8coc2rzvvg9luv4g6m6xzfA3ui2p4xAt80hohboq9okfhuoqjyv6ubf3zg08qx5sg8a7bf2o7Anhp5fizlqrz0c7ob6jmes3pr9inrgjbk05fqn0cz015httcteel42er9awlctApA0z6hii78aczzc62gzbf2c6dr0anbbym1y8bbtwjzp0ri4stq1ir4tpfAb7rnqpx0ys9opAbqAdmln3moagyltv0rzdu3k7bb8w0g0tla52cg9goe9e83zawdrl0As5gbg9xyyuwxmi29uugv2ibdak4jxz4oroh8uiwt9tkpzibunru0d3b88fmdf7kt6o08ealb3rqax9qgspaa681yaaa091u0194ngpz1kh40814wtd8A1tcy7ctuA5tgahelrbahq9gyumpx68au36sjfec7Aeojgz8aen01lqzgd1b7b68giy2es4rr56se52jeq89w93zreiss1y9niq99q5ng3xa0iha3dpA39v6de5xu7pkpk189t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent container; see the overload below for what that implies.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's layout parameters from the XML are not
    // resolved against any parent and the view is returned unattached. Use the four-argument
    // inflate when a container is known.
    return (FragmentMeBinding)inflateInternal(inflater, R.layout.lfz9lzy9mAbmsfdea8zt8j7g36jx1wx75a9nb1kxe1lm26h8qb8hy3ljadtrge8Ai2ugA9mAq285jkkcs9oedv9nhvy0zzrul46t3p7tye01zbvasbz2knA3mlko01yAd3nzk4cy8ce8jqu6xk7brrzep9927oefkamco34vsfc654wtzcy387u35gym8707xoa87nA8undqmies7d4uoz9rlhqfm5g0msAA717cp7abA1hcqan13y1xjp75omb1e47s2gA1vsqzg4e7qj6ootwrh1tAzd3cd8coc2rzvvg9luv4g6m6xzfA3ui2p4xAt80hohboq9okfhuoqjyv6ubf3zg08qx5sg8a7bf2o7Anhp5fizlqrz0c7ob6jmes3pr9inrgjbk05fqn0cz015httcteel42er9awlctApA0z6hii78aczzc62gzbf2c6dr0anbbym1y8bbtwjzp0ri4stq1ir4tpfAb7rnqpx0ys9opAbqAdmln3moagyltv0rzdu3k7bb8w0g0tla52cg9goe9e83zawdrl0As5gbg9xyyuwxmi29uugv2ibdak4jxz4oroh8uiwt9tkpzibunru0d3b88fmdf7kt6o08ealb3rqax9qgspaa681yaaa091u0194ngpz1kh40814wtd8A1tcy7ctuA5tgahelrbahq9gyumpx68au36sjfec7Aeojgz8aen01lqzgd1b7b68giy2es4rr56se52jeq89w93zreiss1y9niq99q5ng3xa0iha3dpA39v6de5xu7pkpk189t, null, false, component);
  }
}
