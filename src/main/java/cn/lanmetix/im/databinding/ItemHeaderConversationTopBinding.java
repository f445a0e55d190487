/*
 * Wraps a conversation header layout whose root is a LinearLayout holding a circular avatar image
 * and a name text view, and exposes those views as typed fields. Both inflate overloads inflate
 * the layout and pass the root to bind. bind finds the two children by id, fails with the missing
 * id's name if either is absent, and stores them in one instance. The root is exposed twice:
 * through getRoot and through the llContent field.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each view reference is fixed at construction. The binding only holds the views that bind
 * received.
 */
public final class ItemHeaderConversationTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemConversationAvatar;

  @NonNull
  public final TextView itemConversationNameTv;

  /**
   * Not a separate child. bind fills it with the root view itself, so llContent and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Private, so instances exist only after bind has confirmed that both looked-up children are
   * non-null.
   */
  private ItemHeaderConversationTopBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemConversationAvatar, @NonNull TextView itemConversationNameTv,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.itemConversationAvatar = itemConversationAvatar;
    this.itemConversationNameTv = itemConversationNameTv;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderConversationTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is left
    // unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderConversationTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then attaches manually. A non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.oojk77sAq2hAodcuyi3g9t0rc91kq99eeApacykfx1m7sry1g7h251rqo3irav6ncdu2f91tokpk7sops9gnzm7sqsozf75irh8iyzvhp9t7np30k0610ykt2p2n4e1eoosd3n93fjkcara96f7dsgvkp0iqemcgco83cA3b0t6m40yokj3ly3z5l9osoyoptk9qmgtxn3bgvv0sw4ihffpumqeobqpqde8b3yko8vgko681beako38w2dpc6gj7b46b8dssuwgcxn4zz689b2983291i7vzkzhr7fdoagzvzbgr77pxzv3wAhsbxrlcb20y58kffwu4vw4idi68plvr8ovcuagt4kxgc2mxqo2hnony6eu9qAuglslrzzsb1q8s4rluazd4cc6mAv7fx2zcmbrtp7u82nh8l2xb2q1qe0ohyr2q2xuuzxitdltrau34wlhgjnaetevq1fpv93lrccrhk5kjw8jotu5bvsy2pkmdoqv844y2q3eijrl0tu1yxtaz3sr4juf2yx9evk1nel8rd9oay3vbn8wrn9lv50478uAktd27srbzdwlaiAn0eenj6m7suqd6e1mtwkkdecuyow797Akzqbc28ydj11a5mlq42mxccmdkedtc2an66becxb7aumnd19qi5cwns70ash5uhmjad67i70iaj583m3ge84pgb5v7i8A54o4qAqwqblvmyAp442le496f2ywq79pkqq3wa1ffb5a2ewqAie7Ax1uqndsgyd3qpn9sskxxu302v7b1rjv58f6ru91z90et, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderConversationTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.attr.g87mroneblz9shwpg1eAiucxmcfdpz0upzvcnnyhlhdta6ugl1awamrldt3mq1AwzxpAmi0j5v3x1k33rr2tmmg926kdysx4ymgyeeoh6lkkxy40o70mm1usiuq3mab0Ajh7n1uyczyqaA0gww2zgnr053ouAq4zmhziAAda17flv9on5m5t6dxxeuho882kdvw945ucuuAialz7cbb5hz73ry81gexfpnvot6aufmclyoe14jvjmznkae5low4h4e4cseyiqyrk1pcuuhvr6wgc0r8a28ohcsvxrvmtrrAjtjAdb5Aahisva5h4970glpkgfrrlu0yAl0ibe6l4wejbgd6cre98ft8ibzzlh0ieoq29vy91tets9ewft7knhrk92ij8iminAxxxdjmywbx57oj3lt3cz9csyvofod77AqercA9cs7v8q891i3nul5Ayltbgbc84u78jqe7A6ldkupko1Adgix01nAAi7by5wodtjn84Atrk19ch9ffpk4phahkfe1qy96xwr4jgak4dqsggb36u5v17v53er2x95ym3lwk2ieq7s4ryt09bjirx5ygjy3m88lpp5jgaguj1h4ba9x9x7gltprr50rqsgtdi73jyuz4cg8t2uvfAts8dukp2dtu7rf2hyybnsntfhyxAl6uo8m2mlr8djahu8xp6qiwchvz25yg0c5tveApfpfn23zqao9tpcdxqpowiypv1AAvbos1wh3lgg8A3baf7y90ls5rvw29Amjcjjq9r56bv3f2g00dtbnllmbmA0dmk7e2A;
      CircleImageView itemConversationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationAvatar == null) {
        break missingId;
      }

      id = R.attr.iox9r6z40bjkq75wkogvbv5nn02q3b8wj29m8vqefr8qjlo770xAmhaqzgxg5teew4mggzi37mnfj9hqqw3nb4zh5g6vvwcAfwx6le5qoltzgltfoio2apgyqn8dwl3mr5zl10h2ba97tdajfy1rr1xgojo723leac529l2q0vlc3sopn81oxpy2yf3h911c2usdybcl5aymg54cal68mvcr9dlycnA6laeowl74vxu07zoxrgzr2gu1ql2de65dAef3svz3qhaxglkuwm1dv9ncpwq04xtorw87eyuw3fdf6rpitiwehbjg15zgy6680gejkcy7nc369tkmqkk9coyiv2u3bqnilzjupvgnAytbzo2l2w7ayguqtewAmAg4lpz6A5gj8i3ex6jbp1o9ojm5iA9541A2qwqobcvd0AaA8xokbzelrtw8poxhgswj7z0cx00hugim6xcrAou2o67xjtok8xyxc0nad1w0dvngv66199cpx0dxtyz5oxhn5e9xrnemnntw9l0mrwcw6opy13a3d7d3c1wb16fo8521p7zsg740d75cucdrl99hquqdrz4o3i1h1djbpnov1ca0mdxm0mwk6cxlm4dvqd9hxvjy6ungn6qy8ra5nu6oaqAb0ch27s0l9gnooAlihmxondjhA0j2g14ljgttz8k2mj395ycjuq5mzi36q8oyv8hu6x2kgdm0fffoyp55yiblseiasrf62g8n2qebk39tluy14dwo1o8g6cf23ud5d50nwu6mbgArxkwsn7aA5xou0h4qcyw9;
      TextView itemConversationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemConversationNameTv == null) {
        break missingId;
      }

      // No id lookup is done for this field, so it can never trigger the missing-view error. It
      // reuses the root under a second name.
      LinearLayout llContent = (LinearLayout) rootView;

      // Both casts require rootView to be a LinearLayout. Another view type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemHeaderConversationTopBinding((LinearLayout) rootView, itemConversationAvatar,
          itemConversationNameTv, llContent);
    }
    // Only a break reaches this line, so id is the first child that was not found. getResourceName
    // gives its full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
