/*
 * Shows the signed-in user's conversation list. It has a main list with swipe menus on both sides,
 * a six-column grid header of pinned conversations, a connection-status header row, and empty or
 * load-failure placeholders. initView builds the adapters over the shared lists conversations and
 * topConversations; initData wires the clicks and starts the first load, so it must run after
 * initView. Pages and pinned-list changes arrive from AppSession through dataLoadListener,
 * single-conversation events through conversationListener, and finished translations through
 * messageListener; each patches the shared lists and then notifies the adapters. Pin,
 * do-not-disturb, read-state and delete actions go to AppSession behind a loading dialog and
 * change the list only in their success callbacks.
 */
package com.lanmetix.im.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanmetix.im.databinding.FragmentConversationBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.qzdw.yemwwznmuc.R;
import com.lanmetix.base.activity.ScanActivity;
import com.lanmetix.base.fragment.BaseFragment;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.base.view.QuickWebManagerPopup;
import com.lanmetix.im.activity.MainActivity;
import com.lanmetix.im.adapter.ConversationAdapter;
import com.lanmetix.im.adapter.ConversationTopAdapter;
import com.lanmetix.im.chat.activity.FileHelperChatActivity;
import com.lanmetix.im.chat.activity.GroupApplyListActivity;
import com.lanmetix.im.chat.activity.GroupChatActivity;
import com.lanmetix.im.chat.activity.GroupSendListActivity;
import com.lanmetix.im.chat.activity.SingleChatActivity;
import com.lanmetix.im.chat.activity.SystemNoticeListActivity;
import com.lanmetix.im.mine.activity.SignInHelperActivity;
import com.lanmetix.im.view.layoutmanager.OffsetLinearLayoutManager;
import com.lanmetix.imsdk.contact.activity.ContactInviteNewActivity;
import com.lanmetix.imsdk.contact.activity.SearchActivity;
import com.lanmetix.imsdk.contact.activity.SearchFriendActivity;
import com.lanmetix.imsdk.contact.api.FriendDetailApi;
import com.lanmetix.imsdk.contact.model.ContactEntity;
import com.lanmetix.imsdk.db.greendao.ConversationEntity;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.AssistantHolder;
import unnamed.BusinessCodeMessages;
import unnamed.ConnectStatusListener;
import unnamed.ConnectionManager;
import unnamed.ContactHelper;
import unnamed.ContactRepository;
import unnamed.ConversationCallback;
import unnamed.ConversationChangeListener;
import unnamed.ConversationListener;
import unnamed.ConversationRepository;
import unnamed.EventBus;
import unnamed.FeatureFlags;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ImageLoader;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.Logger;
import unnamed.MenuItemClickListener;
import unnamed.MenuStateListener;
import unnamed.MessageTranslateListener;
import unnamed.OnItemSelectListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import unnamed.OnlineStatusManager;
import unnamed.PopupBuilder;
import unnamed.ProgressEvent;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ServerClock;
import unnamed.SimplePopupListener;
import unnamed.SwipeMenu;
import unnamed.SwipeMenuCreator;
import unnamed.SwipeMenuInfo;
import unnamed.SwipeMenuItem;
import unnamed.ThemeUtils;
import unnamed.ToastUtils2;
import com.lanmetix.base.translate.TranslateManager;
import unnamed.TypeReference;

/**
 * Screen state lives in public fields that the anonymous listener objects below read and write.
 * onDestroy removes the five listeners registered in initView and onResume.
 */
public class ConversationFragment extends BaseFragment<FragmentConversationBinding> {
    /**
     * Adapter for the main list, given conversations as its data. Adapter positions count the
     * header views first, so code moving between a data index and an adapter position adds or
     * subtracts getHeaderLayoutCount() or 1.
     */
    public ConversationAdapter conversationAdapter;
    /**
     * Adapter for the pinned grid inside topHeaderView, given topConversations as its data.
     */
    public ConversationTopAdapter topAdapter;
    public RecyclerView topRecyclerView;
    /**
     * Kept in a field so scrollToUnread and findUnreadPosition can ask for the first and last
     * visible positions and start a smooth scroll.
     */
    public OffsetLinearLayoutManager layoutManager;
    /**
     * Header view holding the pinned grid; initView adds it as a header of the main adapter.
     */
    public View topHeaderView;
    public View emptyView;
    /**
     * Placeholder that updateEmptyView swaps in for emptyView; setLoadFailVisible shows or hides
     * its message child.
     */
    public View loadFailView;
    /**
     * Header row for the connecting and failed states; its tag holds a Boolean that tells whether
     * it is currently attached to the adapter.
     */
    public View connectStatusView;
    public TextView connectStatusText;
    /**
     * Rows of the main list, newest dialog time first after sortByDialogTime. It is a
     * CopyOnWriteArrayList, so iterating it while it is modified does not throw
     * ConcurrentModificationException.
     */
    public List<ConversationEntity> conversations = new CopyOnWriteArrayList<>();
    public List<ConversationEntity> pendingConversations = new CopyOnWriteArrayList<>();
    /**
     * Pinned conversations shown in the grid. onConversationsReplaced and onConversationsRemoved
     * refill it wholesale; updatePinnedEntry edits one entry at a time.
     */
    public List<ConversationEntity> topConversations = new CopyOnWriteArrayList<>();
    /**
     * Created on the first smoothScrollTo call and reused afterwards.
     */
    public RecyclerView.SmoothScroller smoothScroller = null;
    /**
     * Read once in initView. It decides which swipe side gets which buttons and how
     * menuItemClickListener maps a tap back to an action.
     */
    public boolean isRtlLayout;
    public boolean firstResume = true;
    /**
     * Stays true until the first background merge in onConversationsRemoved succeeds or fails, so
     * the system-notice merge runs on the first top-list update.
     */
    public boolean isFirstLoad = true;
    /**
     * The signed-in user's uid, set in initView and never null. It is the owner id for probe
     * entities, translation requests and the contact-sync preference key.
     */
    public String myUid = "";
    public AttachPopupView addMenuPopup;
    /**
     * Retry handler that setLoadFailVisible(true) attaches to loadFailView with single-tap
     * debouncing.
     */
    public View.OnClickListener retryClickListener = this::onEmptyRetryClick;

    public static ConversationFragment newInstance() {
        return new ConversationFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.zA21zf11yogydtfe6edtfzyA7u3j85wg94A8he619AA03czr0nm3mfsiy3304q5n176g74wmysmy3d6hlz7d51ntklc6fmwh77e1daiu5cfh9kAz0ja3y6hcrf6hw8w8c6icr7qadyjg8vic3owAic3A3hi6cezjaA17xvi78i3v3j1ddw9pxk846djuhagth7jlkix03qob1pw1jjczj82b6ueb6n8pxnoxhpAvorbdnudqyczllmz98k1dj74g9xz3nmc318nbb1gk5cd0gmdj10Amat5f46zkhunuq5l4uq45clcycx5mceqgatfzuqeavqmbA1xdf3lenvnwhwx8cl70o20k4nhuzbbgd4v3fu1usek3AArxx7v4Akir7A38a58AqA7qb5d4pl96ijuc3a787al2b8a8iimj1lv0yttw5y2qn7qem9wulw15ncz2wrcbq3vajvqhlicgfsc64cfp8cudsx4gmf32278mns1pm41wfwzny6flx2nvgyj4r3nrxzqte8q6lmsa1jjtb1ccqa51ve533khxiAnuvkn2nc1td304sewzm7dAqfwb6e2vuqfvbepav54AwbasnyneAn3vid031A2rbcljsm4yp1h8mt8zuzwhAr23xdslu5aijoke08sntb1qfgem5kjv8oohqm6pghAi1sgioakraat7n44bqhto4jl7dhchjat6st83dk2vjvbe36oszAgtpA7s0Axfk6v5Apj0A5b8sswin6nb6dy1loc2sgl5lfbzy2pvxgyshvbokyczbnbuen8i;
    }

    @Override
    public void initView() {
        // Cached here; swipe-menu building and tap mapping use this value, while showAddMenu asks
        // ThemeUtils again each time.
        isRtlLayout = ThemeUtils.isRtl(getActivity());
        setStatusBarPadding(binding.conversationRoot);
        LoginModel loginModel = AppSettings.getInstance().getLoginInfo();
        // Null login info or a null uid both give an empty uid, so myUid is never null.
        myUid = loginModel == null || loginModel.getUserUID() == null ? "" : loginModel.getUserUID();
        // Pull-to-refresh starts off. initData's header-finish callback turns it off again 500 ms
        // after any refresh ends, and load-more is switched off here.
        binding.srl.setEnableRefresh(false);
        binding.srl.setEnableLoadMore(false);
        // swipeMenuCreator builds the menus per row, and menuItemClickListener handles taps on
        // their items. The two must agree on which side holds which items and in what order.
        binding.fragmentConversationRv.setSwipeMenuCreator(swipeMenuCreator);
        // 左右菜单的点击监听
        binding.fragmentConversationRv.setOnItemMenuClickListener(menuItemClickListener);
        (conversationAdapter = new ConversationAdapter(
                R.layout.p4cqj31a2rl7pqgdi2wlAj2wwglsrnxvzug1mog2h8b6s4u6xvplkmthgq7ng833q7r0x7mcxmjtbar1zyig0oxgha7A6kxo3r3ymvfrh9gojy4uri278vwqi343cwl9wx5q395svna62er2p32wkvewwa0qvvm7c1tri32jjonds5pcft3kd8jq68irAsshg0q613al4dA7yp2ujjeq9zsmsgdhykz5bdwquqjhzxgiAhxgxhnbr6lhyysynxvlk49ct3jA620sh3pwz288at25a2zs33Akhud5vxxziiofxdqeo90p2gzhzdbow771wptzxkcy3hjgA3lAioiud79nz7iggjjbj38modpo09nxl3plAqvflo4w1Awaabjduv885xsiw0bv6h7zec83jiejfzgjydenb9i5gz8onAgcmy9yc62xzsmqwxy48f2qupre0w3rv4v5ncc1nukpxizndv6ayws1oy7j0mzagwcqazAr7k1pkh0pjAqh95Aa2s0wlbr2jqquAvgadw44jo7Auyrpkh516jc2qyg7x57y45qvgsa74i18w6inwjfqljwdsowrodldgbrp7krq5bm7btaccgx67nb2aa2j485fj7zd4m3hap7bstjl098qvqbcwpqbesmspi4pmmd19wyil4t3u9fj0298vbik46sos9mfqw4ys3wuqykdg294pekzblcxfspiuet2yc0kovt0dxewkvxkAmwv8epwlcs0r515Ah9pu5gadkbhk9qh3uyd7z9xz1vvgryd41zo2hzx8gx5yobl, conversations, myUid, isRtlLayout)).setHeaderWithEmptyEnable(true);
        // The custom layout manager is kept in a field so unread scrolling can query visible
        // positions.
        layoutManager = new OffsetLinearLayoutManager(getContext());
        binding.fragmentConversationRv.setLayoutManager(layoutManager);
        binding.fragmentConversationRv.setAdapter(conversationAdapter);
        // With no item animator, the notifyItemChanged then notifyDataSetChanged pairs in the
        // update methods redraw rows without change animations.
        binding.fragmentConversationRv.setItemAnimator(null);
        // A dedicated pool keeps up to 30 recycled views of view type 0 instead of RecyclerView's
        // default of 5, so fewer rows are inflated when a long list is flung.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 30);
        binding.fragmentConversationRv.setRecycledViewPool(recycledViewPool);

        // 连接状态头部
        connectStatusView = LayoutInflater.from(getContext()).inflate(R.layout.c670AljxiAa493u0juiufh3tvz9ab2ijyf1hc8j5au220wz37o4pnwnrezar2b1691i7uuaosou1z97t14x569fpde0klkttoizo4o5lrc62buzb0dg8hu5rh8tvgz4gd7tnesxx4kke1xxtte3b5prfj7rzhirmz4kikd39dcq4eikxomA5xd5ij7bi6jve2a5zxt4jkvd9cv4wv9llbu502x5qmk3atjAqub2n06ph0fjufps7oyiudaprlopzh7wuhcqhah3l9jtoiz3jcikzkwpzy8gyykpuljop2hhwg2y2ltg9n59A7103rabau51cmo1t8qaeAgavdoqrichzur883hhtz5ktm9i1iA9x2lg19gfl4dsv0nv2k3q1paxb1lwlaiAl9ohAf7dp129do4fblrj3lycfyfaoedjjtboin3x1i54vpe049lezjxc65ugfme4njrbrrkns6n83biowak2g0azl1xj7f87aa3uuxf3mAhh51hupl6lffxAvphjuA6o24ewAug7p36mk5b3vk0zqzAuxdk8dxgjbhlv69m4iqxjhdd1bAp757qkp855226vv4bcakgtptu9yu86uilhh7c51dgaAby66jhq8dAznz1e93xkkg36z59ozrfjkq1fxwg0cvadtwfmfmojd18432ezfv5cykrfuzc3bhhlxu8godbsy8t7ylhfy1mhkyiAn7qlta2so5kpp3xii2zz86ip5v0qAix531oyowbxewpbpmka45u2p5hygm2gzlAAcn7lbqpfho6nhyn6v3q95, null);
        connectStatusText = connectStatusView.findViewById(R.attr.dca62o2nvcndw44b6lAcfqopAhcAigukz8n0fn079en0et1zs5gtgm91jd7tq5re7r5sacidu29p0q0aj98nAgbjq7ki8k9uociiv95ejulqxroA54fjqelw0bcalcfeptim9AeAfnp8mh5rq5e6ud0y87tbz40ehaep0wreay43qsaqv3q64fjgt5jpfvzjlpt9ink7nvzpgp6v81o9m2l7530bchh4c3iAoptmsf0y01vy2xy2ds2q4vlkhq3ptbyrA4lrA9bqj2ws5tcsctbeovfvefykw89ezurk0Annbbrskutyq2fj22zqtv5q0y0l9116g8vjpu0gwhrwthe5onb49v1sj73sbezz2nyv0eph9fji9pgyhwob7pAtggl1pol6858xv6ojn4z56cg5gw0r1k5dunclfAvizppklm91fa6la7d9738qt9aexdsxmkf4mb111q3jpaxe7aqd7341sos4tokmm53yeajb3whl6g534t6olw2tsk43dfvp6i8xcznu49y98h92owh7mu56i9sna6btd2zijoeq67pei3feasdgji9wf1k6AlkzA5hc8mw8As6qzw9xd1uw5wo7wsg7zkrjll9uwhdptevhdsf355w1z34qwo452A5gcmr0k327k1fz0jzntnmzu3phh30kan4uzus9lswAb1f6bx0vjbrdi43vr5tmcw2dch2qbzwpm9457lrs794ko0uxmsewym5hy6a3v11kzA0eeagxpi8tzqow1r69j4Ajxynt94qdzhpb5yrwq7ovz6iAhd15);
        // The tag starts false, marking the header as not attached. connectStatusListener flips it
        // whenever it adds or removes the header.
        connectStatusView.setTag(false);
        // Registered here and removed in onDestroy; from now on connection changes add or remove
        // connectStatusView.
        ConnectionManager.getInstance().addConnectStatusListener(connectStatusListener);

        // 为数据加载的回调设置监听
        AppSession.getInstance().setConversationChangeListener(dataLoadListener);

        // 置顶会话列表
        topAdapter = new ConversationTopAdapter(
                R.layout.oojk77sAq2hAodcuyi3g9t0rc91kq99eeApacykfx1m7sry1g7h251rqo3irav6ncdu2f91tokpk7sops9gnzm7sqsozf75irh8iyzvhp9t7np30k0610ykt2p2n4e1eoosd3n93fjkcara96f7dsgvkp0iqemcgco83cA3b0t6m40yokj3ly3z5l9osoyoptk9qmgtxn3bgvv0sw4ihffpumqeobqpqde8b3yko8vgko681beako38w2dpc6gj7b46b8dssuwgcxn4zz689b2983291i7vzkzhr7fdoagzvzbgr77pxzv3wAhsbxrlcb20y58kffwu4vw4idi68plvr8ovcuagt4kxgc2mxqo2hnony6eu9qAuglslrzzsb1q8s4rluazd4cc6mAv7fx2zcmbrtp7u82nh8l2xb2q1qe0ohyr2q2xuuzxitdltrau34wlhgjnaetevq1fpv93lrccrhk5kjw8jotu5bvsy2pkmdoqv844y2q3eijrl0tu1yxtaz3sr4juf2yx9evk1nel8rd9oay3vbn8wrn9lv50478uAktd27srbzdwlaiAn0eenj6m7suqd6e1mtwkkdecuyow797Akzqbc28ydj11a5mlq42mxccmdkedtc2an66becxb7aumnd19qi5cwns70ash5uhmjad67i70iaj583m3ge84pgb5v7i8A54o4qAqwqblvmyAp442le496f2ywq79pkqq3wa1ffb5a2ewqAie7Ax1uqndsgyd3qpn9sskxxu302v7b1rjv58f6ru91z90et, topConversations);
        topHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.jmd8gxeie54cribhvcpwoi8k7mc7imzqcdv88c1feczcpwxnmA6caopwscx1zojok6e27oi2w6v3ma52po10hde0om9hynjAsrxgtx9pnio922xh1cAfg48mm53wx3nch3vdcxjt4mr3lrkwbqol7Atllvyxqzir732ox92b7ia3b407igr77ykj7v3344irvq0qve9d48tcicq8wz6v3hwhj8puxjeimxuiy3jfm3dnewv5tuc3oml8fkfdA9n35l1zqlu2a5fh1ksoy5rark34vgr1uA8Azr75djh23hufdajxeppa0A81gkmybrpc9ynrcnuAc5z2A7jih6pm99khqtzw5dti3l4punve5495oily2wa12fAgka4uuwv1s5yidhg53zsAolt5mv55nhiA77AmwAkv4pfbd3fetd77148uceAm599kib27rvdyw9wz4bh5sjrnxAdvi2opmAh41Agbh9yg84pv7qri0dhqcg7jeze9s2yjfuiuokhh7Ac2lqlxzz0iiqbberlgaltx3Awin3ogv45oe1d7120pnu7o1lb6a51xA880otvd6sochAq7ghct279jxi5lc0pbs3whtj6akkuz1Af8sgb67hu5qfievAgn71byx0l0gzudAeoAcr79bgxilu3eomA0bqxr3sov8bnkd8rm0h95hmevpgh23Axz6w3gsvpAm78514yasrve6ewAexug0hsognz0if68llwuhxllAl29axkb0llmp917iuzzaoxg8g11wfAsuf0x9e18ublm9wAub9twnhb1, null);
        topRecyclerView = topHeaderView.findViewById(R.attr.jqwAr186ogA2ofpeouohgyq6diof4pbqmsfAtheunh9rAu1qgAmr2v7opcob5wjuthztwbok5e9lh1qps4x8qd8m2e2wezzjmixyi5tlgeou2pkmqdnfdo54A44veuoAe860hvdy3zm8xa0bvy7ActAk468wr3z0naw0kw15zbyar43zd1ej2Aei4t04chrjcpxpyz1pfh323fzt5cAb1tilldAv9h5tzimswctAcwjlik1g6bAl0hqiA61q13xq1dsykkyahjtyplu0zh0m1ty7cub9rf1Anm3a9h1hzgbgv2polA40ea8AAq9fbprzyv4utro5yx1qg7zbowyuj2q0dtgjdbsfyyjAcklAo9hjpl26h36auwbg2m8rw1h9z9ovg9fhnq96zr3q684b1fA2c4xx39Ahrtoomwslw355rvwAg3vqdixg591c6zdzmd0yaAkicu22oyfdfk8stsxmjihnafz3bq43h1wo45a4afgrduj6kcpasdm7bAoxte1zjhinsrs6i8who39kj7c88qu6xfhAwjpx8qA3Aonvo87xqbwu52kq7po3z7izcjiopA3p710lfwvf5mzyAr3r36kAt2npg230zq9dm331uh6jdl61qvze9bzww3npvlezvw4eu31o2fdA6942v9vvwboujnArnboyo8e98cq001ecph00kz7otko9c39yohk97b61838ovkjfvc0kvg3t295bvz3hpw91ui1w1v20yy2p658hjlm1lvual7vxstbbwou90baauqvsshwblrs5v5v78gk2);
        // Pinned items sit in a six-column grid with 6 dp spacing between cells and no spacing at
        // the outer edges.
        topRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        topRecyclerView.addItemDecoration(new GridSpacingItemDecoration(6, SizeUtils.dp2px(6), false));
        topRecyclerView.setAdapter(topAdapter);
        // The pinned grid becomes a header, so row i of conversations sits at adapter position i +
        // 1 while no connection header is shown.
        conversationAdapter.addHeaderView(topHeaderView);

        // 空视图
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.oo3A7asckk6e8vmhwa3t47k2h0hdpAjjla3Akt09jfe9njhmpw7kl9irqokg8rnw13uni2usxbde87txx223Aapabm5pska3ckhsfaiyqwq17b09z1e4zarcl9fbyesvi7zh7d2mnfg3ei075A1ye52ocgl6amrb5qlxq63tpw2eeihvn7ap0tvzpz4b3fyoAwhkovrkwnjnojcfprn16hm31n4kdu8bnnds30p2qlkb2ndlwgAinn63o7nx841qms7peq9ebg6osby1As3ozlu3i6mih7oawj140nzq7ur50jA3jm8s88ii4pkivxcg0s3gfuzvurivabegi7xvsheAlwwbtgojhto1bv2bqA865rw26cg52dc3q8g562vAlzjjn8y63z8nAxfh2z810pexdkaxkqddyujlk2759w3knAv2aed883k7yjcr6atpzcb5g7Aulgni1t0w7hycd7if6zojliqjdn5d332bpafcvlhphp789k817van3qhvd13ljyy3r5pm90r968fzcksewg827yy0l4rgpb47k3xrsxi0imAj2b5fsv14cap0inrugej0rscwx331z5uxtpys3irfb41oqj74vt8dA3hwvq9p5rqnlt22cs04bo6nA4wbvx9mAb0yqf8zuazrf86nzxrqncywz67hz7wekwpfgz1aykzxwi4icftmmrjpjpAbAa9r71mxgyr5s73xznf6z87lp36tpxogbbp8n6etqwm3ihhtv774qi1ewvuleirAq3ezda36f70t2183g8c6e7emvbw9, null);
        // emptyView is the first placeholder; updateEmptyView replaces it with loadFailView once a
        // load completes.
        conversationAdapter.setEmptyView(emptyView);

        // Inflated once and reused. Its message child gets the load-failure text and starts hidden
        // until setLoadFailVisible(true).
        loadFailView = LayoutInflater.from(getActivity()).inflate(2131558763, null);
        ((TextView) loadFailView.findViewById(R.attr.kmcswv1ujmqqzwoww6forl9jAy06hf8mobx6aimklqyzyui3vjpAprcls7jlebfnj7swtzzg3gz8hvt6m1n245x7tlxfe84qs8p8fhnbk9o6ruhf9wcl8q8kcldnnxypoAm0ko8k0d6evdwunhc5z51bpcqnh3Ac5qiz2oud2u9rhjys3xn3w9q355ewlf1xmmtd9j587r0n0ivprxnjbe75oag12adrlei8hdAmftbzhg7dv2gcl7dolropx82mu93uq6cd33zw7Aznm9ha44iqhrc9ul9yh4or76k0ggrx53w4hgoozdqqp64volx8x1llnvushkcAgox4h7dngspwmw1i9se4klnefn7b81p8rs9y905ynvAerrc9vm797tb2bdoerhcm4egAfe2a8zm8r6oogbsc2o4b5t75zvwb8ojogz4xahzhrxoteu1n7motodq7u3puangb3dwruwx86dgonAzAsw1hljxm32zzAgm5mwA23aeilvxg1ojq2q0ucj25vehv1r3ttssycs6gbwcmjaokd16j5wjcnvckofbj9y9dqn4dqly8plki7gyzo1xzwmwyltfy1fwab0mjq2v9cnfxfnn2lcgpq2adzkku4ponjby9j4hqzsdexrauv8ipo26wxr9p10lnyfra9o31jrksgnfwoA1gqgghw01cp1jjvyhip7lurezmo5uqavntqtufgfs9nt3brdkmrAougyfjceyxqfluw9s4okooifdriiyibf2z51jpmz9pi2oi9ybjus7mgz5yw41i8b378nnh)).setText(StringUtils.getString(R.string.http_load_data_fail));
        loadFailView.findViewById(R.attr.kmcswv1ujmqqzwoww6forl9jAy06hf8mobx6aimklqyzyui3vjpAprcls7jlebfnj7swtzzg3gz8hvt6m1n245x7tlxfe84qs8p8fhnbk9o6ruhf9wcl8q8kcldnnxypoAm0ko8k0d6evdwunhc5z51bpcqnh3Ac5qiz2oud2u9rhjys3xn3w9q355ewlf1xmmtd9j587r0n0ivprxnjbe75oag12adrlei8hdAmftbzhg7dv2gcl7dolropx82mu93uq6cd33zw7Aznm9ha44iqhrc9ul9yh4or76k0ggrx53w4hgoozdqqp64volx8x1llnvushkcAgox4h7dngspwmw1i9se4klnefn7b81p8rs9y905ynvAerrc9vm797tb2bdoerhcm4egAfe2a8zm8r6oogbsc2o4b5t75zvwb8ojogz4xahzhrxoteu1n7motodq7u3puangb3dwruwx86dgonAzAsw1hljxm32zzAgm5mwA23aeilvxg1ojq2q0ucj25vehv1r3ttssycs6gbwcmjaokd16j5wjcnvckofbj9y9dqn4dqly8plki7gyzo1xzwmwyltfy1fwab0mjq2v9cnfxfnn2lcgpq2adzkku4ponjby9j4hqzsdexrauv8ipo26wxr9p10lnyfra9o31jrksgnfwoA1gqgghw01cp1jjvyhip7lurezmo5uqavntqtufgfs9nt3brdkmrAougyfjceyxqfluw9s4okooifdriiyibf2z51jpmz9pi2oi9ybjus7mgz5yw41i8b378nnh).setVisibility(View.GONE);
        // Shows the first-load hint when no contact sync has been recorded for this uid.
        loadContactsIfNeeded(myUid);
        // Both observers are registered with this fragment as owner. "showFileHelper" runs
        // onFileHelperShown, which redraws the row and the pinned entry for peer uid 100002.
        EventBus.get().with("showFileHelper").observe(this, value -> onFileHelperShown(value));
        // a friend's remark or the friend list changed: the rows take the contacts' names again
        EventBus.get().with("updateSubsetList").observe(this, value -> conversationAdapter.notifyDataSetChanged());
    }

    @Override
    public void initData() {
        // The refresh layout reloads only through onRefresh. After the header finishes, the
        // anonymous helper below switches refreshing off.
        binding.srl.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderFinish(RefreshHeader refreshHeader, boolean success) {
                // Refresh is disabled again 500 ms after the header finishes, whether or not the
                // refresh succeeded.
                binding.srl.postDelayed(this::disableRefresh, 500);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads from scratch through AppSession; the rows come back through
                // dataLoadListener.
                loadConversations(true);
            }

            private void disableRefresh() {
                binding.srl.setEnableRefresh(false);
            }
        });
        binding.fragmentConversationRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The guard stops the image-loader calls once the fragment is detached or its
                // activity is destroyed.
                Activity activity = (MainActivity) getActivity();
                if (activity == null || !isAdded() || activity.isDestroyed()) {
                    return;
                }
                // Image loading is paused while the list is dragged or settling and resumed when
                // it goes idle, so flings do not start a burst of loads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.getInstance().resume(activity);
                } else {
                    ImageLoader.getInstance().pause(activity);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                OffsetLinearLayoutManager layoutManager = (OffsetLinearLayoutManager) binding.fragmentConversationRv.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // The threshold counts header rows too. A first visible adapter position above 5
                // shows the back-to-top button; 5 or below hides it.
                if (firstVisibleItemPosition > 5) {
                    binding.fragmentConversationScrollTopIv.setVisibility(View.VISIBLE);
                } else {
                    binding.fragmentConversationScrollTopIv.setVisibility(View.GONE);
                }
            }
        });
        setDebouncedClick(binding.fragmentConversationSearchIv, this::onSearchClick);
        setDebouncedClick(binding.fragmentConversationAddIv, this::onAddClick);
        // 快速聊天
        setDebouncedClick(binding.btQuickWeb, this::onQuickWebClick);
        // Adapter position 0 is the topmost header, so this scrolls past all rows back to the
        // headers.
        binding.fragmentConversationScrollTopIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.fragmentConversationRv.smoothScrollToPosition(0);
            }
        });
        conversationAdapter.setItemListener(new ConversationAdapter.ConversationItemListener() {
        });
        // Only the child view ids listed here are registered for child clicks, and
        // onItemChildClick below tells them apart by id.
        conversationAdapter.addChildClickViewIds(R.attr.q4onsnzt9iny18oh4i8a74k2m6a6sl47x4f9ls7fiqdn3uwz2454xqdz86az5gybohi176f3xnc7rn40rdqtelmfAj6l9ag0u5a1z5deghoq3xp0Avwkd23azhhssn9e280io9do1vgo2l8jf634gfye84t6hy7jaf95AhnuucpfAnk7o58riAtm0kAq5s5fllgb1v32u7s1ye6lh7qiybfhxwly9acn1lhi46c14a3dify58lwpyzodo9i0qhiaibm46qa7dxhs6zgeqsvrhdcuAiablipvicluk12mklpzf68rkznp8w75n1huwiai4lxjqv4kljde2h6eq0oAgu32xrzs55vw13ht71uk8o9i6oh0rger503socixchAqrxbxtfsvjsvbow6o6l5s5w1A7Aw5hqllgoml5Avrmnhdznw0xjulvAsghxi6kjtj917mzz4kc931myeba193bovplrogv0sAtj6vc0khaapgl8yg1bdxs4ted9fu5yp8dx9hap9qpgys52qrb7dfkzA1godgiilhvut4jfetqazdqk6hzkoeintmaruq64bwkga8gb97cfv5xby1ysrroj8ku9hkqd6iv8shbo1ttfl78d59olcbupp9ztrbm5q04878qdh98wbvfr4t0961A7z8elfsz9ji3rlwxxzzb2q8amdr2rktfx2549bis7s3lyhbq9adhy60u28Am66j1h9hxsAirt38f0vdtein86sfkucp2ecx39h3z131u0sfu5aqhfcqobg8dik6dab138fljxo02Aui, R.attr.cosareAngx6v2pa80vsnc5h11bq2q2mv4car9npA5pt7m1sqz3s5s1apmetphemovA1snpfAchsx1ihc7otocx2gAuqf2x2qs13ffltqyl2ssv60u5fa5wdmznub9nbfu7mjhmwfjbpe48t0A66crv1nd70x7qria3bet4o5gc41ndxbqz9i0x7fjtmtw3mmwuln4xcwp222dh9zlwAt4hb2xdcAa5eu5ky7qn0vo4v9k3n8cqayk8foa3mfybvy02t29vrh9e7umsoAr7s4AvAzuA6ngvtsimol6n9uvi5nclsu0eu30jzovwrn4kw90w0z3nf2fmy8yw9ph05wllutnbgiph5fAt8kkl2k4ymgpoe9rbf5cb58Aoo6jvq3o0sarg84dqwtn3u8gvfrbs5qwhbfv35bepdc00ncqzb7zc3dwv0tebbomk4y9c7gc9hlnt1y4ldpi3anq7en7wq6idiujvonhv4egrv35skq0vqplplyi5a2hujbugrp6dw48g5qfk9wtok7bfwbcqz1mAcwa10irn4uwAnwgm9zpd86pxibgj98ljqxmfdrsw5lev9g51qpe21fmAa9xrznfexxAr5rxch0epqvwcrrArysA9mn8hjb2qf7qpl3cAyufnfnquh3kq4akc1v1ob9vAp5r09wx9hjy132wyrzodbm5c8rzbkowb2ryozhpaywm7vxvtAwmqxrbq3jb6rj1percukarvk3jmq2Aeigd2l06gvdtdcnp43huw0vtnr7c9kcbna9rA08oipz7umgv9lkAg5h, R.attr.n5y9w8uw52nmj7piz34bqie5g07fblwmpAo1iq8jg76je2s8f2rj77ijutx6flg9mnfzfdu8agp2tt0tqshkdxy5wnfsnog19o4n3d2j2p3vbqkfrnv3k8ezze2fxu2mwwmkix76abuygm5n55ss6mgsAezkh9s4by917Ag5a99dgdpij4c4hk51xm37ttddwgdhd1s0ixyyjy38wv11zjwaam5aiby8kj2dcAymlud95symA9bazsjvky98tkAi7teow1lb14sn4ffgqd7319k779buhakqj37hiwicre4umb8qcungr2y428fs9ignqilmihffvgqm4kc1c7g4urlvqhx31nqtq12pqAAvtvrgu7j7w6hlbw9mmtA4o9x8eee1jy5c2bnhyhgep48g21t6grxiva5jdxk6wp0xy9qx1gjck8mzvt8cklg93phg6726kvA8gonfu8i3l1mwAfaAoff4noovgfjg0mh0f689dbz3kl6szqgtw6ztdA5t6zg6gkhooww8qukgwfgquja95aocvxgsvq0i74joo3rihhjn62psech7s6sbh7Ao0o6j9mnmf51mrc8d8noxtfhaetkm48jobqym3i1urdvklq41xv5bsmdyrbu5xfaruw3nhoza6kc1uk0gwmwaav29yoru7nyfpm3o3wr049wxjzwrk9den8sfAcopocjuuxmwggrih3ykk1Adwlxdwbkxjo1vzq4bmidu81en7j7pncl8fw17qxdwAvtg1mln6yk6uvnpktfz46ldo0Aehcnxj110flAv, 2131362064, R.attr.zt14AopAoufrznovhi8n69sypo48wamf1hzfw54A6xgvyifzrz9j60cuef3ky5ag0psz3egA5hf2gAiiy8jr6fz31gaogfu0ekbwk6tdsboA5lsave4iv5oti1eckph8gje0xovbA4AkAxbsunmu2w30ni1pq40z6ulsomn7q3zt6sypz7tkmiAwtwhe690gorx8r1jcic886meb3470m1hAx0uj4m0zAio3fjypho9xsAe486uolv5lrxvr61b77uy667b15evkl2lk9ptqu4voc252scm4nmanumbsrmauds4qlpgfj97uAy5sse69u9lqlj873pcufctzavkky6ydm1ciqfiqmsaz6gfs5l2i3e37iwbnwtp5u44br02x583z76ut0z0s5b7qs3qpsgoy9rxy2aknpe6mn8Ao6nlpwnfnic3bb1p17Ag4j2a0zo7y5qygzek6kfdq4ywz50gdoffvkbmylz69rAqukk0889Afmy3ayaki3yg7Aiwxko8ukuybe7dhg2hd8clpbdgry1ilpccj1v90wtx9ut50yy3bgydApykrmbv7j25fsjt920ogmqquhdpsbd704akcelk9lxwdoxAyryy3orm0utk87vzznjrv4sf1l9w46fptqo1jlA558rn5i2xqfkd2ArjAnbv9gmwvcbjiid6yjllAo62v30xvigxigdyhps1f2Ao2ij3ex6diqpcuyma7ppmn6ynjcpd60ovfjapzuorudzqqrk9mei3rpgzwfAteze1a5f9i8A9tm8q1v5xdi4whkiyh, R.attr.nj4x5hleiAmAcrfo9be5xeo556q538eAx0iixAb2huq3r45mo7ab9q983g7yc52hAlxpy0dbc2chghumi6zc33qznkmaq5vp3dj40h6o3chbzbm4m1l9t8d3owAvaljaer94a0q2i87cAboAdpb9mdsge7opkzpqitsjsAh06dq7pounbytzA9uav8o0nibaruwfelbfkyf8x05aynz4l1dkunv2msl78q1nx45me8ke74z56prA7ulshu32xdwAllqubgmokjAtkrmw65fpj9gjiw6lso7eb386a5qb8dqyfiog7sfwfqhhfq6irn8wj7ilu0xs7vgcnsaspj8qnAf3v5tsjh3faft3icqcn228ebr1Abnm0hhAsbdx44edh12rofrdA65g384mcv12y7kihukjmholcrm2azAdrtslpjrisx7omx6f6bxp5rl5pf0mzp1prxv824i1rp46cA3825qgy6pgii3mi7dq0zjkk7g31qmt3d9j9iq4qy7ab6sd6cxs4jmtyxc3vak0nA3z2s2v9ajinkpnj944s3ca9od9ooc5boupmaj8p5mklqAqxytA2etv0g6lynz1oa522v85eac99gq3h1wxktufjtr1gjlkk2aj6orau9l6h7zmlceni1yob5zydkzqlunoosvegqnymxjtakjhryp54urug41afq47g6t56fd09sA1zxjdnjeg8glworasjm0adwycdxp0np0p66bf2dq3rzi5yku1fgAvrsnzq1n3p4v40y05v1nae63AsiaoAox6ugttwuj4, R.attr.sre0q8m7r0bxhi6i8AujqyzyuyzjAqdrciwz33g2j910jclemtj75aq9Ajr7l5dwds21asapfpc6xsAkrtfzpqd4n31oe6ybq3b52mmhy4uvAdn56f9xp39su9j08vvys33Ardul9frr3l4554Ak5zi0imAdyuvkd03npb8ztrw5A8fqkbqy0A92b9xzqAizidhj5tgvt67rk4gtt8cz0ex5gux1m8d3ckiudjv8A3pa1cgegi4n1feeAi9xclAu0fvlc6bvoqajk7aco338e5b0l3g19rncx08glaef33hz726e0vA3i04s4guvAng6u54yiy815cjwgttfg1vuqpsepwyxvcvztnvuzl9kv7kr5hfjcpbAqd7la7abua2ysex11xypa2stvpoy6bAzA65jc63aicd071j8dtp7nt5g4zcurpshhw1pv7uelthruhq0059dnzc9ljll06yv6m95i4amc0klaymqgxAdv777iq3hxvjfrdik6wynkflnr47jmhxy106q9o1w8axesdv4apo9on2z6l5A9m6xxa62rj8v6tq92mjy95bccfzee2agdoyff2xt11d2qqdg02pdw5ygbgac0kr6ybom2q8uvkmofe0xihvxlieA9p1rb162AjsAqizltbalyvztsr1ztw3u0skdo02v4y0x50pyhdsso2az8f9ij2o9aplgrwfvr9q9enoyqcq0Am7awvrw95iw28slkfgwtcwyl09v5nmhxofiji08n0r1dci7oAiw99Aadd8v4eu0f6vyw2p45dsff9d2, R.attr.zgqp1A2j1xudjimd2raixfbc8xcwbvkpx00itwvm71gv4mgw7zfluwpqfyyuwwvlpr68vxepek4krwly6itA25abg1fkdh07sswr2u8c0tjy9vqy8n76knb5l3dl7rm6w6pfgtz87gwvv9e42b5vggxatyohnylga82e0fbyfwo1vrqAfk76mhupAxyshum9fwAo7Aevtohdmgg5fs7vk7st0hmco53h9qmfyo4r8jfd00jqw9x2fyr1vjplocvymjc5l4w5f1ddi9Am7ngcc3hy302stfApv4ew969rwlb9lraoeamo67Asav1fhbjg9q1j0y74dwq2hh9y9x0o0ufs6nkjs4n9Ajlltw85xklA4ewayheep1zpgp3jhhe0dh0cs6wqjbv49mmpqjtral2li3nakc9d5ipva15rnh10vq72gp1Av2ktcqcblns1uvh63kwn5nx8zmy1ea6o9g14sAzyzm3tuuk8prp6ceqw01e5ujhA4iw5mt4zgo1vypoigiinxotvlz5kAsjewAsfh1s16z9dyq7bsv8eppjhyl944x9A72wtl1a5npfwr1yneci3zkrpszrg3pjovftrn802kpi6begf7n7l3lx44gmv7oklxfwboyb002Ahl5k1szujf4jszxgte9qwr50l5zw7thAh430ifn61tbr2yavzbvym3mok9q85u2k4jbzql5cem4yo0sghdc1cx194fr22dbfsc3zwxgpqv058c3bvi0oj6hue5vseu0y58talxplun51by71nv3lvi0ct29z4lt0o);
        conversationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                                 @NonNull View view, int position) {
                        // position indexes conversations directly; a null entry ends the handler
                        // without action.
                        ConversationEntity conversation = conversations.get(position);
                        if (conversation == null) {
                            return;
                        }
                        // The first child id opens a screen chosen by dialog type. 1 opens a group
                        // chat, 3 the group send list, 4 the system notice list, 5 the group apply
                        // notices, 99 the sign-in helper, and 6 starts the assistant service. Any
                        // other type opens a single chat, or the file helper chat when the contact
                        // is flagged as a system user.
                        if (view.getId() == R.attr.q4onsnzt9iny18oh4i8a74k2m6a6sl47x4f9ls7fiqdn3uwz2454xqdz86az5gybohi176f3xnc7rn40rdqtelmfAj6l9ag0u5a1z5deghoq3xp0Avwkd23azhhssn9e280io9do1vgo2l8jf634gfye84t6hy7jaf95AhnuucpfAnk7o58riAtm0kAq5s5fllgb1v32u7s1ye6lh7qiybfhxwly9acn1lhi46c14a3dify58lwpyzodo9i0qhiaibm46qa7dxhs6zgeqsvrhdcuAiablipvicluk12mklpzf68rkznp8w75n1huwiai4lxjqv4kljde2h6eq0oAgu32xrzs55vw13ht71uk8o9i6oh0rger503socixchAqrxbxtfsvjsvbow6o6l5s5w1A7Aw5hqllgoml5Avrmnhdznw0xjulvAsghxi6kjtj917mzz4kc931myeba193bovplrogv0sAtj6vc0khaapgl8yg1bdxs4ted9fu5yp8dx9hap9qpgys52qrb7dfkzA1godgiilhvut4jfetqazdqk6hzkoeintmaruq64bwkga8gb97cfv5xby1ysrroj8ku9hkqd6iv8shbo1ttfl78d59olcbupp9ztrbm5q04878qdh98wbvfr4t0961A7z8elfsz9ji3rlwxxzzb2q8amdr2rktfx2549bis7s3lyhbq9adhy60u28Am66j1h9hxsAirt38f0vdtein86sfkucp2ecx39h3z131u0sfu5aqhfcqobg8dik6dab138fljxo02Aui) {
                            if (conversation.getDialogType() == 1) {
                                GroupChatActivity.start(getActivity(), conversation.getPeerUid(), conversation.getUserName(), conversation.getAvatar());
                            } else if (conversation.getDialogType() == 3) {
                                GroupSendListActivity.start(getActivity());
                            } else if (conversation.getDialogType() == 4) {
                                SystemNoticeListActivity.start(getActivity(), conversation.getPeerUid());
                            } else if (conversation.getDialogType() == 5) {
                                GroupApplyListActivity.launchNotices(getActivity());
                            } else if (conversation.getDialogType() == 99) {
                                SignInHelperActivity.start(getActivity(), conversation.getPeerUid());
                            } else if (conversation.getDialogType() == 6) {
                                AssistantHolder.getInstance().getService().start();
                            } else {
                                // The contact is looked up by owner and peer uid; when no contact
                                // is stored, the row opens as an ordinary single chat.
                                ContactEntity contact = ContactRepository.getInstance().getContact(conversation.getMyId(), conversation.getPeerUid());
                                if (contact != null && contact.isUserTypeSystem()) {
                                    FileHelperChatActivity.start(getActivity(), conversation.getPeerUid(), conversation.getUserName(), conversation.getAvatar());
                                } else {
                                    SingleChatActivity.start(getActivity(), conversation.getPeerUid(), conversation.getUserName(), conversation.getAvatar());
                                }
                            }
                        } else if (view.getId() == R.attr.cosareAngx6v2pa80vsnc5h11bq2q2mv4car9npA5pt7m1sqz3s5s1apmetphemovA1snpfAchsx1ihc7otocx2gAuqf2x2qs13ffltqyl2ssv60u5fa5wdmznub9nbfu7mjhmwfjbpe48t0A66crv1nd70x7qria3bet4o5gc41ndxbqz9i0x7fjtmtw3mmwuln4xcwp222dh9zlwAt4hb2xdcAa5eu5ky7qn0vo4v9k3n8cqayk8foa3mfybvy02t29vrh9e7umsoAr7s4AvAzuA6ngvtsimol6n9uvi5nclsu0eu30jzovwrn4kw90w0z3nf2fmy8yw9ph05wllutnbgiph5fAt8kkl2k4ymgpoe9rbf5cb58Aoo6jvq3o0sarg84dqwtn3u8gvfrbs5qwhbfv35bepdc00ncqzb7zc3dwv0tebbomk4y9c7gc9hlnt1y4ldpi3anq7en7wq6idiujvonhv4egrv35skq0vqplplyi5a2hujbugrp6dw48g5qfk9wtok7bfwbcqz1mAcwa10irn4uwAnwgm9zpd86pxibgj98ljqxmfdrsw5lev9g51qpe21fmAa9xrznfexxAr5rxch0epqvwcrrArysA9mn8hjb2qf7qpl3cAyufnfnquh3kq4akc1v1ob9vAp5r09wx9hjy132wyrzodbm5c8rzbkowb2ryozhpaywm7vxvtAwmqxrbq3jb6rj1percukarvk3jmq2Aeigd2l06gvdtdcnp43huw0vtnr7c9kcbna9rA08oipz7umgv9lkAg5h) {
                            // The remaining ids map one to one onto setPinnedState true or false,
                            // setDndState true or false, and deleteConversationRemote. Each waits
                            // for the server before the list changes.
                            setPinnedState(conversation, true);
                        } else if (view.getId() == R.attr.n5y9w8uw52nmj7piz34bqie5g07fblwmpAo1iq8jg76je2s8f2rj77ijutx6flg9mnfzfdu8agp2tt0tqshkdxy5wnfsnog19o4n3d2j2p3vbqkfrnv3k8ezze2fxu2mwwmkix76abuygm5n55ss6mgsAezkh9s4by917Ag5a99dgdpij4c4hk51xm37ttddwgdhd1s0ixyyjy38wv11zjwaam5aiby8kj2dcAymlud95symA9bazsjvky98tkAi7teow1lb14sn4ffgqd7319k779buhakqj37hiwicre4umb8qcungr2y428fs9ignqilmihffvgqm4kc1c7g4urlvqhx31nqtq12pqAAvtvrgu7j7w6hlbw9mmtA4o9x8eee1jy5c2bnhyhgep48g21t6grxiva5jdxk6wp0xy9qx1gjck8mzvt8cklg93phg6726kvA8gonfu8i3l1mwAfaAoff4noovgfjg0mh0f689dbz3kl6szqgtw6ztdA5t6zg6gkhooww8qukgwfgquja95aocvxgsvq0i74joo3rihhjn62psech7s6sbh7Ao0o6j9mnmf51mrc8d8noxtfhaetkm48jobqym3i1urdvklq41xv5bsmdyrbu5xfaruw3nhoza6kc1uk0gwmwaav29yoru7nyfpm3o3wr049wxjzwrk9den8sfAcopocjuuxmwggrih3ykk1Adwlxdwbkxjo1vzq4bmidu81en7j7pncl8fw17qxdwAvtg1mln6yk6uvnpktfz46ldo0Aehcnxj110flAv) {
                            setPinnedState(conversation, false);
                        } else if (view.getId() == 2131362064) {
                            setDndState(conversation, true);
                        } else if (view.getId() == R.attr.zt14AopAoufrznovhi8n69sypo48wamf1hzfw54A6xgvyifzrz9j60cuef3ky5ag0psz3egA5hf2gAiiy8jr6fz31gaogfu0ekbwk6tdsboA5lsave4iv5oti1eckph8gje0xovbA4AkAxbsunmu2w30ni1pq40z6ulsomn7q3zt6sypz7tkmiAwtwhe690gorx8r1jcic886meb3470m1hAx0uj4m0zAio3fjypho9xsAe486uolv5lrxvr61b77uy667b15evkl2lk9ptqu4voc252scm4nmanumbsrmauds4qlpgfj97uAy5sse69u9lqlj873pcufctzavkky6ydm1ciqfiqmsaz6gfs5l2i3e37iwbnwtp5u44br02x583z76ut0z0s5b7qs3qpsgoy9rxy2aknpe6mn8Ao6nlpwnfnic3bb1p17Ag4j2a0zo7y5qygzek6kfdq4ywz50gdoffvkbmylz69rAqukk0889Afmy3ayaki3yg7Aiwxko8ukuybe7dhg2hd8clpbdgry1ilpccj1v90wtx9ut50yy3bgydApykrmbv7j25fsjt920ogmqquhdpsbd704akcelk9lxwdoxAyryy3orm0utk87vzznjrv4sf1l9w46fptqo1jlA558rn5i2xqfkd2ArjAnbv9gmwvcbjiid6yjllAo62v30xvigxigdyhps1f2Ao2ij3ex6diqpcuyma7ppmn6ynjcpd60ovfjapzuorudzqqrk9mei3rpgzwfAteze1a5f9i8A9tm8q1v5xdi4whkiyh) {
                            setDndState(conversation, false);
                        } else if (view.getId() == R.attr.zgqp1A2j1xudjimd2raixfbc8xcwbvkpx00itwvm71gv4mgw7zfluwpqfyyuwwvlpr68vxepek4krwly6itA25abg1fkdh07sswr2u8c0tjy9vqy8n76knb5l3dl7rm6w6pfgtz87gwvv9e42b5vggxatyohnylga82e0fbyfwo1vrqAfk76mhupAxyshum9fwAo7Aevtohdmgg5fs7vk7st0hmco53h9qmfyo4r8jfd00jqw9x2fyr1vjplocvymjc5l4w5f1ddi9Am7ngcc3hy302stfApv4ew969rwlb9lraoeamo67Asav1fhbjg9q1j0y74dwq2hh9y9x0o0ufs6nkjs4n9Ajlltw85xklA4ewayheep1zpgp3jhhe0dh0cs6wqjbv49mmpqjtral2li3nakc9d5ipva15rnh10vq72gp1Av2ktcqcblns1uvh63kwn5nx8zmy1ea6o9g14sAzyzm3tuuk8prp6ceqw01e5ujhA4iw5mt4zgo1vypoigiinxotvlz5kAsjewAsfh1s16z9dyq7bsv8eppjhyl944x9A72wtl1a5npfwr1yneci3zkrpszrg3pjovftrn802kpi6begf7n7l3lx44gmv7oklxfwboyb002Ahl5k1szujf4jszxgte9qwr50l5zw7thAh430ifn61tbr2yavzbvym3mok9q85u2k4jbzql5cem4yo0sghdc1cx194fr22dbfsc3zwxgpqv058c3bvi0oj6hue5vseu0y58talxplun51by71nv3lvi0ct29z4lt0o) {
                            deleteConversationRemote(conversation);
                        }
                    }
                });
        // A grid tap opens a group chat for dialog type 1. Every other type opens a single chat or
        // the file helper chat, using the same system-user test as the main list.
        topAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // getItem returns the grid entry at the tapped position; a null result is ignored.
                ConversationEntity item = topAdapter.getItem(position);
                if (item != null) {
                    if (item.getDialogType() == 1) {
                        GroupChatActivity.start(getActivity(), item.getPeerUid(), item.getUserName(), item.getAvatar());
                    } else {
                        // Owner and peer uid come from the pinned entry itself, so the lookup
                        // matches the one the main list makes for the same conversation.
                        ContactEntity contact = ContactRepository.getInstance().getContact(item.getMyId(), item.getPeerUid());
                        if (contact != null && contact.isUserTypeSystem()) {
                            FileHelperChatActivity.start(getActivity(), item.getPeerUid(), item.getUserName(), item.getAvatar());
                        } else {
                            SingleChatActivity.start(getActivity(), item.getPeerUid(), item.getUserName(), item.getAvatar());
                        }
                    }
                }
            }
        });

        // Sends the first-load progress event with code 30001 and two differing values, 100.0 and
        // 0.0, so the hint stays visible. The completion events sent later carry 100.0 twice.
        EventBus.get().with("dataloadingProgress").setValue(new ProgressEvent(30001, 100.0, 0.0));
        // Asks AppSession for a fresh load; the results arrive through dataLoadListener.
        loadConversations(true);
    }

    /**
     * Puts the plain empty view back before reloading. The failure view returns only if
     * updateEmptyView swaps it in again after the reload.
     */
    private void onEmptyRetryClick(View view) {
        conversationAdapter.setEmptyView(emptyView);
        // 重新加载会话
        loadConversations(true);
    }

    private void onSearchClick(View view) {
        // The search icon responds only while its image alpha is above 50 of 255, so a faded icon
        // ignores taps.
        if (binding.fragmentConversationSearchIv.getImageAlpha() > 50) {
            SearchActivity.start(getActivity());
        }
    }

    private void onAddClick(View view) {
        showAddMenu();
    }

    private void onQuickWebClick(View view) {
        showQuickWebMenu();
    }

    /**
     * Receives per-conversation events from AppSession; onResume registers it and onDestroy
     * removes it.
     */
    public ConversationListener conversationListener = new ConversationListener() {

        @Override
        public void onPeerUnknown(ConversationEntity entity) {
            // 本地没有该联系人时从服务端获取
            if (!ContactRepository.getInstance().hasContact(entity.getMyId(), entity.getPeerUid())) {
                // A network fetch starts only for a peer missing from the local contact store, so
                // events for known peers cost no request.
                fetchFriendDetail(entity.getPeerUid(), entity.getMyId());
            }
        }

        // The flags are tested in order and the first match wins. isDelete removes the row; a
        // false isPinned goes to updatePinnedEntry; a false isDnd goes to updateConversationEntry.
        // When neither is false, the last message is sent for translation and the row moves to the
        // top. Example: isDelete false, isPinned true, isDnd false ends in
        // updateConversationEntry.
        @Override
        public void onSwipeAction(boolean isDelete, boolean isPinned, boolean isDnd,
                                  ConversationEntity entity) {
            if (isDelete) {
                deleteConversation(entity);
                return;
            }
            if (!isPinned) {
                updatePinnedEntry(entity);
                return;
            }
            if (!isDnd) {
                updateConversationEntry(entity);
                return;
            }
            // Translation starts before the row moves; its result arrives later through
            // messageListener.
            translateMessage(entity.getLastMessage());
            addOrUpdateConversation(entity);
        }

    };


    /**
     * 数据加载回调
     */
    public ConversationChangeListener dataLoadListener = new ConversationChangeListener() {
        // Paged loads. With isEnd true the page is merged at the front of the list; otherwise it
        // is appended after the current rows, and the first page replaces them.
        @Override
        public void onConversationsLoaded(List<ConversationEntity> data, boolean isFirstPage,
                                          boolean isEnd) {
            // Merge path: incoming entries whose peer uid matches a shown row are collected, and
            // conversations.remove drops whichever shown row equals each of them. The sorted data
            // then goes in at index 0.
            if (isEnd) {
                // 去掉已存在的同一会话，新数据放到最前面
                List<ConversationEntity> duplicates = new ArrayList<>();
                // Every shown row is compared with every incoming entry, so a list of n rows and a
                // page of m entries cost n times m peer-uid comparisons.
                for (ConversationEntity temp : conversations) {
                    for (ConversationEntity entity : data) {
                        if (temp.getPeerUid().equals(entity.getPeerUid())) {
                            duplicates.add(entity);
                        }
                    }
                }
                if (duplicates.size() > 0) {
                    for (ConversationEntity item : duplicates) {
                        conversations.remove(item);
                    }
                }
                // Sorting removes a dialog-type-4 entry from data (see sortByDialogTime) before
                // the page is inserted.
                sortByDialogTime(data);
                conversations.addAll(0, data);
                conversationAdapter.notifyDataSetChanged();
            } else {
                // Append path: the first page clears the old rows, so a reload does not stack
                // pages on top of stale data.
                if (isFirstPage) {
                    conversations.clear();
                }
                sortByDialogTime(data);
                conversations.addAll(data);
                conversationAdapter.notifyDataSetChanged();
                // After the first page, the placeholder switches to loadFailView with its message
                // hidden, and the refresh header closes with no delay.
                if (isFirstPage) {
                    updateEmptyView();
                    setLoadFailVisible(false);
                    binding.srl.finishRefresh(0);
                }
            }

        }

        // Local replacement: each page is sorted and added through the adapter, and the pinned
        // list is replaced wholesale on every call.
        @Override
        public void onConversationsReplaced(List<ConversationEntity> top, List<ConversationEntity> page,
                                            boolean isFirstPage, boolean isEnd) {
            new StringBuilder().append("getConversationFromLocal: =============isFirstPage===").append(isFirstPage)
                    .append("===============isEnd====").append(isEnd).append("===============pageSize====")
                    .append(page.size());
            // The first page clears the rows before anything is added, so a replacement never
            // mixes with rows from an earlier load.
            if (isFirstPage) {
                conversations.clear();
            }
            sortByDialogTime(page);
            // On the last page, the rows already shown are sorted again by dialog time, before
            // this page is added.
            if (isEnd) {
                sortByDialogTime(conversations);
            }
            // The page is added through the adapter's addData rather than conversations.addAll.
            conversationAdapter.addData(page);
            // The pinned list is cleared and refilled from top, so removed pins disappear without
            // a separate diff.
            topConversations.clear();
            topConversations.addAll(top);
            conversationAdapter.notifyDataSetChanged();
            topAdapter.notifyDataSetChanged();
            // Reapplies the grid visibility rule for the entry with peer uid 100002 after the grid
            // is refilled.
            refreshTopVisibility();
        }

        // Closes the refresh header and switches the placeholder to loadFailView. It also reports
        // the first-load progress as complete, which hides the first-load hint.
        @Override
        public void onConversationsCleared() {
            binding.srl.finishRefresh();
            updateEmptyView();
            // With rows present the failure text stays hidden, so the message appears only for an
            // empty list.
            setLoadFailVisible(conversations.isEmpty());
            EventBus.get().with("dataloadingProgress").setValue(new ProgressEvent
                    (30001, 100.0, 100.0));
        }

        // Replaces the pinned grid with newGroupChats. On the first call only, it also merges the
        // current rows with the system notice conversation off the main thread.
        @Override
        public void onConversationsRemoved(int position, List<ConversationEntity> newGroupChats) {
            topConversations.clear();
            topConversations.addAll(newGroupChats);
            topAdapter.notifyDataSetChanged();
            refreshTopVisibility();
            // 首次加载时合并系统通知会话并按时间重新排序
            if (isFirstLoad) {
                // The copy is taken here, before the IO task is queued, so the task works on the
                // rows as they are at this moment.
                List<ConversationEntity> shown = new ArrayList<>(conversations);
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ConversationEntity>>() {

                    @Override
                    public List<ConversationEntity> doInBackground() throws Throwable {
                        List<ConversationEntity> allData = shown;
                        // Read on the IO thread. When a system notice conversation exists, any
                        // equal entry in the copy is removed and the notice is appended, so it
                        // appears once before the sort places it by time.
                        ConversationEntity systemNotice = ConversationRepository.getInstance().getSystemNoticeConversation();
                        if (systemNotice != null) {
                            if (allData.contains(systemNotice)) {
                                allData.remove(systemNotice);
                            }
                            allData.add(systemNotice);
                        }
                        // Sorts by dialog time, newest first, with a null entry treated as time 0.
                        // Example: times 300, a null entry and 500 sort to 500, 300, then the null
                        // entry.
                        Collections.sort(allData,
                                (o1, o2) -> {
                                    Long time1 = o1 != null ? o1.getDialogTime() : 0L;
                                    Long time2 = o2 != null ? o2.getDialogTime() : 0L;
                                    return Long.valueOf(time2).compareTo(time1);
                                });
                        // Only the copy is sorted here on the IO thread: the list the adapter
                        // shows changes on the main thread alone, where the other loads change it.
                        return allData;
                    }

                    // Runs on the main thread, as ThreadUtils delivers its results. An empty or
                    // null result leaves the rows as they are; the progress event marks the first
                    // load complete either way.
                    @Override
                    public void onSuccess(List<ConversationEntity> result) {
                        // Cleared first, so later top-list updates skip the merge even when this
                        // result is empty.
                        isFirstLoad = false;
                        if (result != null && !result.isEmpty()) {
                            conversations.clear();
                            conversations.addAll(result);
                            conversationAdapter.notifyDataSetChanged();
                        }
                        EventBus.get().with("dataloadingProgress").setValue(new ProgressEvent
                                (30001, 100.0, 100.0));
                    }

                    // A failed merge still clears isFirstLoad and completes the progress, so the
                    // first-load hint does not stay on screen.
                    @Override
                    public void onFail(Throwable t) {
                        isFirstLoad = false;
                        EventBus.get().with("dataloadingProgress").setValue(new ProgressEvent
                                (30001, 100.0, 100.0));
                    }
                });
            }
            // The same registerNavigationListener call follows deletes, pin and do-not-disturb
            // updates, file-helper refreshes and each resume.
            if (getActivity() != null) {
                ((MainActivity) getActivity()).registerNavigationListener();
            }
        }

        @Override
        public void onConversationsAdded(int position, List<ConversationEntity> oldGroupChats,
                                         List<ConversationEntity> newGroupChats) {
        }

        // Closes any loading dialog, then removes the entity from both lists through
        // deleteConversation.
        @Override
        public void onConversationUpdated(ConversationEntity entity) {
            dismissLoading();
            deleteConversation(entity);
            if (getActivity() != null) {
                ((MainActivity) getActivity()).registerNavigationListener();
            }
        }
    };

    /**
     * Handles swipe-menu taps: the menu closes first, then the side and the item index choose the
     * action. In both layouts, side 1 gets the pair that swipeMenuCreator puts in leftMenu, so the
     * two branches below mirror each other.
     */
    public MenuItemClickListener menuItemClickListener = new MenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuInfo menuInfo, int adapterPosition) {
            // Closing before acting means the row redraws without an open menu when the list
            // changes.
            menuInfo.close();
            int direction = menuInfo.getSide();
            int position = menuInfo.getMenuIndex();
            ConversationAdapter adapter = conversationAdapter;
            // adapterPosition counts one header, so 1 is subtracted and a negative result is
            // clamped to row 0. Example: adapterPosition 3 selects item index 2.
            int index = adapterPosition - 1;
            ConversationEntity entity = adapter.getItem(index < 0 ? 0 : index);
            if (isRtlLayout) {
                // Right-to-left: side 1 holds read state at index 0 and delete at index 1, the
                // order in which swipeMenuCreator adds them.
                if (direction == 1) {
                    if (position == 0) {
                        markConversationRead(entity);
                    } else {
                        deleteConversationRemote(entity);
                    }
                } else {
                    if (position == 0) {
                        // 置顶
                        setPinnedState(entity, entity.getPinnedTime() > 0 ? false : true);
                    } else if (position == 1) {
                        setDndState(entity, !entity.isDnd());
                    }
                }
            } else {
                // Left-to-right: side 1 holds pin at index 0 and do-not-disturb at index 1. A
                // positive pinned time means the row is pinned, so a tap unpins it; otherwise it
                // pins.
                if (direction == 1) {
                    if (position == 0) {
                        // 置顶
                        setPinnedState(entity, entity.getPinnedTime() > 0 ? false : true);
                    } else if (position == 1) {
                        setDndState(entity, !entity.isDnd());
                    }
                } else {
                    if (position == 0) {
                        markConversationRead(entity);
                    } else {
                        deleteConversationRemote(entity);
                    }
                }
            }
        }
    };

    /**
     * Builds the menus for each adapter position. Every eligible row gets read state and delete on
     * one side, and pin and do-not-disturb on the other.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Position 0 is a header and positions past the data size are not rows, so neither
            // gets a menu; position - 1 turns the adapter position into a data index.
            if (position > 0 && !conversationAdapter.getData().isEmpty() &&
                    position <= conversationAdapter.getData().size()) {
                ConversationEntity item = conversationAdapter.getItem(position - 1);
                // Rows of dialog types 3, 4, 5, 99 and 6 get no menus at all.
                if (item == null ||
                        item.getDialogType() == 3 ||
                        item.getDialogType() == 4 ||
                        item.getDialogType() == 5 ||
                        item.getDialogType() == 99 ||
                        item.getDialogType() == 6) {
                    return;
                }
                // The type 0 row with peer uid 100002 also gets no menus.
                if (item.getDialogType() == 0 && "100002".equals(item.getPeerUid())) {
                    // 文件助手不显示侧滑菜单
                    return;
                }
                // All four items share this width and a height of -1.
                int width = getResources().getDimensionPixelSize(R.dimen.yr4jgn4uu9iovnb0cffoaq7gkuz23xtfmAb8zjzr2xtsulljie7zckqmc467rzms6k2xzwszi0qh9p248cl8lg0mnb9wxvfm2it50pa7qz6d9cs9d99oozaucsco1ci9v85munvs0rg2874jzbizbuv855tw9j3ux8m71varw28w0v3svvfv23h2547f7wnbo6f8gp78ihuta3jhnphyanv557b92wlnoikjg1gap5929oamuxu1ywf3hiljkhiftssmokevpt6j2oezohbl60npchu2scsutx1q5s3ujhmbo0cArawfotkapsei9Ah4r7gpjyd1ngyqylAhn809Av0l5kzvct1rspy2qwvzivlo0Asc0oyafs2xb41v2ah5sr706awo1l0ehvlwotsj7ht0lhwsye94b2zkAfpmAn73xq43i3133qmgA5zemziorx5s6jnpslwaq0eelvwxipa4odynqv47u0dq5glebmaasx3dfak4csyAs37hdp4ycn3x4ueskmy8j0gf04cpf8yixjmts81gxq1o2i47j8d1ty4ok0txx02oocpv5rg6i19u4ydkbtzb14g7lwms4mh492m5plshdfjwivenkz9cas9d6g2z9rduza588fu3lAgtAegosqyxfg120c946zkc4t03z8zdyjx8mAgndhxl238pxo5vkhx08aai3rrbpkresmq4jqyp9AdsdntA8s9nnchsfhxan4hv4xeoy3sxwprlrl5z36uivmniucnz3rtxAr452zyhuaaw9tg1gx7q1gxAlAl0);
                // 标记已读/未读
                SwipeMenuItem markReadItem = new SwipeMenuItem(activity);
                // readTag为0时可标记为未读
                boolean b = item.getReadTag() == 0;
                String title;
                int background;
                int icon;
                // The title and look follow the same rule as markConversationRead. Unread messages
                // give the clear-unread item. With none, readTag 0 gives mark-unread and any other
                // readTag gives clear-unread. Example: unreadCount 0 and readTag 1 show
                // clear-unread, and a tap then sends markUnRead 0.
                if (item.getUnReadCount() > 0) {
                    // 有未读消息时显示清除未读
                    title = getString(R.string.chat_conversation_clear_un_read);
                    background = R.drawable.fxw80un1l4c817AAziqrzd9hew0sAmpmj1n3eemi9iq0ekokugA0anlggx9e6uesA386gdvjbfs8vfb2czphpAi9gskgdd1y5mjkqvA38dkx2jlmgisyArs81pfkf3xp43ijcr1xbjmpt2d0r6eixe76ikstwq2blqpvsqjeh84kAxuu4fbm8d4f44kmkg75ykrttqgd2g7k2k81ikg7g7htvAk6Aylbw13wjpl8ao3u0soAz3dAe8A2dmc7tkdrrewmzans9nAce5wu0fn8rblw3qgjAucr6z306nlozlas3k3cfaAfop35phvc6d3u3wcp5cpwjr55bxle34es9yu9cdrf8au42k3m2xffpgoi9yqgtsiz8ry7ma82a39nA38ll5c5ic8xxperbd2iq79redrcfmee1dbq25sA4qznkclz6el5xtvA4szynhws4t80rglu9fn542nk0mepajywf28w2ivq50me59xt9vkwqfnpid6i3osA5ptfjby86w5hac9ipsgdnjt9u5wpxrctb2d7v6oxm2rhhtojr6deu1djfin60danx2iy6t098ja7wablsc66ef9dmomuo5thn41m2cr7letaA0vxo7o7hzla5eig66olA1b6oopp0m0obskozAaem7m1bmqzf4fslal5nhkt4jby2adol6A7afdbjdmp2cj79d3ba8ycbgd2290maj137A7kae86zzqm80Ajl22spm3ctcw5uu66zb9yAthzgtoi8prn5aoy3bgvcipcwwxcbctwueit264zgtf33jul;
                    icon = 2131231470;
                } else {
                    title = getString(b ? R.string.chat_conversation_mark_un_read : R.string.chat_conversation_clear_un_read);
                    background = b ? R.drawable.i8duan6l1vzcqz2qs37pjyilsu5s14zonqr9pm4w4vputAuupsAh4duAxr444yj9wc9hx8ruo57Ayvh2gbl14og96c3jyp414td8nw14kjs3fy34du6uszo5ua8tkrbvqs4qezlfjpy4w09abnqwgq0reezw9sos373e7td6c90jhdygl9wmlee60qlr72tzgsbo8mixq925o1gflbbc6xglxn50z3aj7450Ak31j7wgs7kAor8cf53okjb6n4Ad8kskwraim5vs78cske51ewzn17pwu849y20nant4ux4kA47nd3rwxluw7hn20q1nb2vyj9sdb30v3iyb344Akqtbj0545k4parrAwxlt3lieofy6Auvq6sjljzq3e0p72v88gsAklyxghqa02pi57iAxv2xxfsqj67tAjAcwyamml8rr2r43rs2frlv03rvb0lqv0m684aifzuzatovgxq1hje7m7ai34A83m2eivrgcou5kA37yAA861A4zmgvdxaAxvc9ftifAag7dnkobfwvz0e88i4kyippli58xA090xjA9agx2m2j93301hw3vbz5tq6nzu79o6hr69zo03s9jp6acbi2ogx5254zcun784zewyn5otgv9824txrA72tklg8ks3vvwcuu4gv5109adsffq4hd10a5vxkdppcj5Acw6ghzbpocp4klg3njvkbtekueu0cjm3ksirzfo52rrjv6jtwj8f9kxAlom522hi6qvAck1ycesu7f52cuh9isa4ah9jk0qf6jzg9zyxpAtbr2m1m1l
                            : R.drawable.fxw80un1l4c817AAziqrzd9hew0sAmpmj1n3eemi9iq0ekokugA0anlggx9e6uesA386gdvjbfs8vfb2czphpAi9gskgdd1y5mjkqvA38dkx2jlmgisyArs81pfkf3xp43ijcr1xbjmpt2d0r6eixe76ikstwq2blqpvsqjeh84kAxuu4fbm8d4f44kmkg75ykrttqgd2g7k2k81ikg7g7htvAk6Aylbw13wjpl8ao3u0soAz3dAe8A2dmc7tkdrrewmzans9nAce5wu0fn8rblw3qgjAucr6z306nlozlas3k3cfaAfop35phvc6d3u3wcp5cpwjr55bxle34es9yu9cdrf8au42k3m2xffpgoi9yqgtsiz8ry7ma82a39nA38ll5c5ic8xxperbd2iq79redrcfmee1dbq25sA4qznkclz6el5xtvA4szynhws4t80rglu9fn542nk0mepajywf28w2ivq50me59xt9vkwqfnpid6i3osA5ptfjby86w5hac9ipsgdnjt9u5wpxrctb2d7v6oxm2rhhtojr6deu1djfin60danx2iy6t098ja7wablsc66ef9dmomuo5thn41m2cr7letaA0vxo7o7hzla5eig66olA1b6oopp0m0obskozAaem7m1bmqzf4fslal5nhkt4jby2adol6A7afdbjdmp2cj79d3ba8ycbgd2290maj137A7kae86zzqm80Ajl22spm3ctcw5uu66zb9yAthzgtoi8prn5aoy3bgvcipcwwxcbctwueit264zgtf33jul;
                    icon = b ? R.drawable.wes937nu8hvn7d1s8jzi7sbeqcmb9ez2wabcguazbqbhs6m7a3b2qxzzsvxpc2yzze0flcyilAqey4aqh6q1h4wor4kvuhtmzwjlt6ff00h9sidqAvi5yrnglrxledxgaihg4tuw6ofr3yllzk4qv951Avbhuelmh352iz86xxkd89ex70h3yuurehl6ty8sAcy66lneajypv94vtoufqlbrpfc6d7t3qauk89pAA2abntarhmbbgs8c0dkkifjxtx7v1izckkc44vAksyr9qakkjcz22kq8amqqpcf54nurgcack0gx38c9p42fvfkt01i5q536mqbjqm76vsoez4qk8v8e5t4qyrzmA3sg5v1v5yr1urulbedanfnz6jhrjew60sp3bq37138gnasxkydkoc4oxdm5A18cd8ttygps5nf7ignh6nhbapuvqb8l6qprly9o8xut12beo9ide7j6b2nkm6blvrl2hrtAs9i2o4vfz7zjin291l8lpbc0yis76qe2Ahdrthii7sitkdr6z0ps10p7nql3n5m9l2wx5gy8tzxxu8lbcwsumuAe33a4d0pAsf0ujuxgexxoxfzkwujme58wpf0pzAc7wwi3nvrqi92a27399A9mio6hkyz90dA4gahvfyb81y4i7nsfg89hzt8vhi1ux9zxfA2dgham59rg6razsp5davy0ryAgtonfqshye4igfxci1uljkxbop44jtmjeqot984pe9u5ez5A8o3y1y1zx84e2oc88lmdobor2jdpzhmrsydu6kq26j0p3 : 2131231470;
                }
                markReadItem.setTitle(title);
                markReadItem.setTitleColor(getResources().getColor(2131100687));
                markReadItem.setTitleSize(12);
                markReadItem.setIcon(icon);
                markReadItem.setBackground(background);
                markReadItem.setWidth(width);
                markReadItem.setHeight(-1);
                // Read state and delete go on the right in left-to-right layouts and on the left
                // in right-to-left ones.
                if (isRtlLayout) {
                    leftMenu.addMenuItem(markReadItem);
                } else {
                    rightMenu.addMenuItem(markReadItem);
                }
                // 删除会话
                SwipeMenuItem delItem = new SwipeMenuItem(activity);
                delItem.setTitle(getString(R.string.conversation_delete));
                delItem.setTitleColor(getResources().getColor(2131100687));
                delItem.setTitleSize(12);
                delItem.setIcon(R.drawable.h9ogkxye6rht11jadddvisApdlqj9g6l6fgywcpeta8hwt076ruw2gkkaad1e9be5byj4cwmjw9i0bwog73i44az24ydzuyjrv85lzwvyhldjlkjy03pukqAssbuyo7Akkcsbisaavbhtsuo8r9xv60y0lcff4sz4h8zyfnznfduxvb4dtwp04ao84ikajvg28rawconcgAu7kh159p2lq49e2hAb4rpn4eim9xuvb99wi2lgfigij0lqr9xykAb96kmrrs4sj0hx29k8A62xzpb30woAuvksxv31ndA6cgtavlqv4pd3g5n6jmzwetn3jzhqqc9hawd3s3p8hwkcnbynh6abww9igfdo2atmww35r2fcm0pno41tz4h78jrqsxxmc009kubmhj1gk32mk13qq9z166i5Ahianv5b5lgvkw1uaef2mvtq3dkmAl9jltgfenqu95lg7kwbqcpc6tgpaAbg24d76775qe1ushgk3hg7bb71Adetkwhb17lwcAo8bq7c55hjpldurq5imjfouefvxvjdcwu78u27Ayiahzrkyrgjnq0cvhl5fpb1fxtnyaa9mlg3chxe99bw84uj7yjkzua35raa821qwa1pikjn5za3oygy6j7xAkmkz94peg4hhbiyc6cacjrs23cyf6b5dkuspqys5hreljjzwn3nxiwargkkdqo0g8sar4xfg5xsfz2iAkkhor6i3zgcg9bgb8e16x82c9y7hkoa7ph9s7zhmiesx1k9ko6w0i9x8b9virhlbybg55ni1Aop51475ql);
                delItem.setBackground(R.drawable.xvdr24d9kg0w9x3u0gd5baAdrl4q22of31luix7rA0v4wrovtvbm6io34rsafv7dfA7lkoq83nlA8jvx42sj0rs3npuutnrmsuw3A390oh6evidcyc5r9cqiqnjldAgtzqpzvi0foldhbcc8rajo2e4gnw5uzv46bw4k9vghjv97su15e410zm6r2zk8o6g7irscnobfikmAqmhc09m6nb6049izv444f80xv6qrhAmk2v70qsrAce1cwh1nm3mvcy3lqcggp0c7c9p3tAqib20irt5afA8gq0yl8mp5d49lu172hiqwqguekngdmx2819t21bi6gbmxjt7vm44tbynu1dytqex05aei6233g56qs373bixxzh8084cikur89evur5z68tma29l5uiAnihAs1dzjnbhbkr6sz5fp2ai9m1Au5s85ha8q1bwihvlhipdmia3iulir6Aqylphu34b7u9awvacr7aA8x3n9a665m3q4bkzniie0z7naudas0tz13av8nptjotb88ab3x4248x1dafuyfarlh4ma51artwnocio4dsznj76neow2dv9gzwgfx0040Ah43iw7ixpy8jxkwgws1zu7tcfjs08s67facoAs6i1qeagbqune5k02o6p8jg27z48jqkctvlxyhyhjshrfpl8ghang02gilow8g29t7aiak1pr78hk0z3qwt0d26ldhizt9o7dbt65xbokrfp5jceygry22wv0ovw8A9prpg6v5ezfhtn2sio7lom6d4a0r0roAxidfd1v46zz2fxa);
                delItem.setWidth(width);
                delItem.setHeight(-1);
                if (isRtlLayout) {
                    leftMenu.addMenuItem(delItem);
                } else {
                    rightMenu.addMenuItem(delItem);
                }
                // 置顶
                SwipeMenuItem pinItem = new SwipeMenuItem(activity);
                // A positive pinned time shows the unpin title and icon; zero or less shows pin,
                // each with its own background.
                pinItem.setTitle(item.getPinnedTime() > 0 ? getString(R.string.conversation_top_cancel) : getString(R.string.conversation_top_set));
                pinItem.setIcon(item.getPinnedTime() > 0 ? 2131231483 : R.drawable.qA7yih06gcgv96hgAj6flxdhypf8o4fl0cu74xgppvv8w3n8odpya51oqsrmcjqoe1u35pcljb8bx9qfqzogajqdhoi0gAjsya521dao3fyxAn25lgqzlrqkd9t6nfakr09fco388jg4vaf296je6w6gr2zAlskwo93an096rnv7y6eanc6pn5ed2ne30d47nlwnnlqa0xgzkj3A0xl2t2At9r01npwihrhr7gwiAqh8ds2mbtilb6ax0x3radzwA4kaxre80319mcwhgAu52ojhiAqz5yffv0udmoA69zmyhfs18iabgAo4f209e5dgu2yo2o4xdc5btjdyf63dkoaiei5lurmpfwiw1g3o3rdoz9jf6fw6xnd1cfml6dglyq38bAok7171l1aqgiej45r0u3evnnr6zqeAeu23hqm3l5ex1j2hlirqz36knohadr92afrt269p6mh7joA7im93iA87ijk9l1se1h1js7jbsmcl2ehw00dk7tfAnjvjax47orb898s2evj1Ahl5eacssvjv9z2xcs7sq6xqismkft7ce39jboyzi7arymdudr4a5ov5na9fcjnxt1m9dpnfgg36ry3ejx6cu2juyk34h3ufrizq9A01xw7xs68zhe6r60v8fk7fdb2ye4jt1v54r8kAq2bf8p27all0ftu8wyzh8k0m4b10jzdncwbwA86o7bi1f439w1fnzwgA2f0Awtg98n0m7cz1d9c7d3mvn640v3jnultdcv19c82vl35jbr99gjt9fmrtbkmaf46wgq7adl3f);
                pinItem.setBackground(item.getPinnedTime() <= 0 ?
                        R.drawable.mbwe8q66xsuaqg53ysmhoob8c79kr8y0w1iqwt1migueek6m9pufbsqx6fjlxp81mblorznpesktgqmzgl17xA6lzqs7a4tv3hfxb0p2npklyyse3qzo26lo7iq7sd01fjjc415Adhz4h5zenkfygboy1k0z6i9n7sugwv44epkiag1mdsv021on74r3nhni19bf3zkb6uro1l94p3s3b6u3qcybcstAg7fab5o26w4k7qcdsqcjt9Ax1u9t1k7y8058o0pgokdw6li2pbal8o7m1jrx6pr2wmibe7aq0py4Aja9zomwe4zij4cxukvepz9rr2rlA0wl19jn3fkxeq1Aqx816g2anh6f9gpt30nbiol8dtA0hlpe7pu5733rr8k6hoA5t2h5sq6asvpy645kvficbehlckfpyl8Av23wsAorrolfhjpqgbA2rvck7f8r98xyh1rcm4ekesw2y8jb41mn1i6w0xrpjzyzlxes8Aiho0hg51vi2yi9m0ct9bbx4l0qj4jgAm58naf60pltahu5xll6qhioxo09jwqkysg5bAvz9s64kt4lh3abx0nre6ck7sh9x4ylp7wkpq0ez1lkrqmvhg4apemrb02xo9g8Aj5obd6ee8nzvcdqa580hnrsuora80cmtwefrsafk2672ym5sefvdbh6ii9ujezmjvykny8nibAwnee3Aremksn5xeAlAhj866157ogc3cr0fpdehs4dcais8hvA1ys41uzx61x9f92tbe9cqmfem6qx2mh8khsqcksA2uhdrrr0o5t8 :
                        R.drawable.fxw80un1l4c817AAziqrzd9hew0sAmpmj1n3eemi9iq0ekokugA0anlggx9e6uesA386gdvjbfs8vfb2czphpAi9gskgdd1y5mjkqvA38dkx2jlmgisyArs81pfkf3xp43ijcr1xbjmpt2d0r6eixe76ikstwq2blqpvsqjeh84kAxuu4fbm8d4f44kmkg75ykrttqgd2g7k2k81ikg7g7htvAk6Aylbw13wjpl8ao3u0soAz3dAe8A2dmc7tkdrrewmzans9nAce5wu0fn8rblw3qgjAucr6z306nlozlas3k3cfaAfop35phvc6d3u3wcp5cpwjr55bxle34es9yu9cdrf8au42k3m2xffpgoi9yqgtsiz8ry7ma82a39nA38ll5c5ic8xxperbd2iq79redrcfmee1dbq25sA4qznkclz6el5xtvA4szynhws4t80rglu9fn542nk0mepajywf28w2ivq50me59xt9vkwqfnpid6i3osA5ptfjby86w5hac9ipsgdnjt9u5wpxrctb2d7v6oxm2rhhtojr6deu1djfin60danx2iy6t098ja7wablsc66ef9dmomuo5thn41m2cr7letaA0vxo7o7hzla5eig66olA1b6oopp0m0obskozAaem7m1bmqzf4fslal5nhkt4jby2adol6A7afdbjdmp2cj79d3ba8ycbgd2290maj137A7kae86zzqm80Ajl22spm3ctcw5uu66zb9yAthzgtoi8prn5aoy3bgvcipcwwxcbctwueit264zgtf33jul);
                pinItem.setWidth(width);
                pinItem.setTitleColor(getResources().getColor(2131100687));
                pinItem.setHeight(-1);
                pinItem.setTitleSize(12);
                // Pin and do-not-disturb take the opposite side from read state and delete, so
                // menuItemClickListener can tell the pairs apart by side alone.
                if (isRtlLayout) {
                    rightMenu.addMenuItem(pinItem);
                } else {
                    leftMenu.addMenuItem(pinItem);
                }
                // 免打扰
                SwipeMenuItem dndItem = new SwipeMenuItem(activity);
                // The do-not-disturb title and icon follow the row's current getDnd value.
                dndItem.setTitle(item.getDnd() ? getString(R.string.conversation_dnd_close) : getString(R.string.conversation_dnd_open));
                dndItem
                        .setIcon(item.getDnd() ? R.drawable.Abc2e14xx80obwklk7ezd4bn44jbb78ns8sr666u0y0qmz65a0kd1zxr24w6pAdxb0u93dwaibiejn5anhiryp9A5u40pxc1cs27dA5rucwn52mr0yhc6695t62cz2qfnvmuy6g5ckp92smx12hA7wcxsjme7t41th3a1sdo5twqumxgpun6mr9qpsc9mtmzw2iu1fp8c3hyg5nksxfjfvv8awgn6llenb193hc7zaqb5cplfk29An7r2hgu26d2cAl5t63A5zn946la6hp9awajpueot5o9owtx6pkdx0j8emyf78m54s2uenr531e1nyd69txlAzjyqe2fAs13cg3bxo4aebm8zdpcgcc0s107ns03xcu8r358j6b2ky2jney7nk6h8rszwppAe7k09kc6gq2y4q53c9ihuk0qh9qzzcokxeghr2wdoir8wjh3tfsxy7ykz1uiu1enl9kee9wv9sgmu1emvjg5j8Af51ugft9phtjcl7cwlxaus3p0q5axi3f451egcijy85qcjm2b5oqbjx0k8k10545fognsqnmbwxqsdtyg5xuc3jsz5eAlhc31qlogmu53a0gf93cecg2r6flznh2pvAeodzh2o624h6enyx1gr9ivjwhacmm6n88AciughavxoqApuiomojw6gplirdj3f70rz0i1jtAcllj39z5nm0if9Afql3kblrp05kk32craAxo0gs2ksaq8d0dg407unhbuaqfwAgAh3r7bvwt1bh59drtisbfqt5e1Axkmdhw4ow7xdqnfier00e8A : 2131231473);
                dndItem.setBackground(R.drawable.redfhm4z8b931Anaox0djhg2orz7vpj1ebn14tmqvh6Azemn6sxAfc1ccfbgd6vft1esyroutxw7x3eentzos4u3rtl5nup7x1ne4ua3hcfy4cv8p5vrlgh2192pt0rbv9u1b3cpgzo4frgyaz0qt9w1iupycusjst2abma6nlt4aaA2wgwu0ipsi606xhpr6zn0o83p6boocs6ywwuhdidfsqqbk1Abyut01s2mmg2go2hvjopcts51yftAmrz3fess8oasA6rm6mAwx265Ao5e38zmsedwAic9bqaqAb2idspthu037h4Aclzsy9bqqutsa6pzaghan5c25n3opbqu2s9k6j3dmy3z8mxsuane6wqet4vAaz9dvvmnbfx61wAzertxj6tjkkh4mhaqah7Asnyt5nwuzxkb37a5gdAlfecvcybdi4e1qzzzxk0j5d25ssy3m1zqelkdstag996x0qaty9pvtsnn4r9glufmln5unpru6phspxq07syheg91z6zqt1zqto41ng6j0jpaA27t5bmy9qr8kw92waorr8bmptoph9z2n47eh4A6nsdvuAwnbd2vulmt6m31g2hcvevhxmdw290p7x2cnguA7hfe6k71hfqnuay4wyu0uqgkn04czd0535pl6yhu7Avwgaq7d0ttabpj9a8aw5sc01k2luxnsf2vw8s8q5A2m8kpfesj2Af5i4tm15oo12yq5ckymzwttwtAy47i45ldsi9732gylxbp9rrg7eusi5mA8zcsq5ssrqpb3ykg7v1nq7uql2dd);
                dndItem.setTitleColor(getResources().getColor(2131100687));
                dndItem.setTitleSize(12);
                dndItem.setWidth(width);
                dndItem.setHeight(-1);
                if (isRtlLayout) {
                    rightMenu.addMenuItem(dndItem);
                } else {
                    leftMenu.addMenuItem(dndItem);
                }
            }
        }
    };


    /**
     * 连接状态监听
     */
    public ConnectStatusListener connectStatusListener = new ConnectStatusListener() {
        // Updates the status text, then attaches the status header at index 0, above the pinned
        // grid, unless the tag says it is already attached.
        @Override
        public void onConnecting() {
            connectStatusText.setText(getStringRes(R.string.connect_connecting));
            // 通过标识避免重复添加头部
            if (!(boolean) connectStatusView.getTag()) {
                // The tag is set before the header is added, so a second call while it is shown
                // only changes the text.
                connectStatusView.setTag(true);
                conversationAdapter.addHeaderView(connectStatusView, 0);
            }
        }

        @Override
        public void onConnectFailed() {
            // A failed connection also publishes false on updateConnectStatus for other observers
            // of that key.
            EventBus.get().with("updateConnectStatus").setValue(false);
            connectStatusText.setText(getStringRes(R.string.connect_error));
            // 通过标识避免重复添加头部
            if (!(boolean) connectStatusView.getTag()) {
                connectStatusView.setTag(true);
                conversationAdapter.addHeaderView(connectStatusView, 0);
            }
        }

        // Publishes true on updateConnectStatus and detaches the status header only when its tag
        // says it is attached.
        @Override
        public void onConnected() {
            EventBus.get().with("updateConnectStatus").setValue(true);
            // Removing the header and resetting the tag together keeps the tag in step with what
            // the adapter holds.
            if ((boolean) connectStatusView.getTag()) {
                conversationAdapter.removeHeaderView(connectStatusView);
                connectStatusView.setTag(false);
            }
        }
    };

    /**
     * 状态变化时收起该会话已打开的侧滑菜单
     */
    public MenuStateListener menuStateListener = new MenuStateListener() {
        // Maps peerUid to a row through the repository entity and indexOf. If that row's swipe
        // menu is the open one, the menu closes and the row redraws. Example: row index 2 with a
        // header count of 1 matches an open menu at adapter position 3.
        @Override
        public void onMenuStateChanged(boolean state, String peerUid, String extra) {
            ConversationEntity entity = ConversationRepository.getInstance().getConversationByPeer(peerUid);
            // indexOf depends on ConversationEntity.equals; an entity not shown gives -1, and
            // nothing happens.
            int position = conversations.indexOf(entity);
            if (position >= 0 && position < conversations.size()) {
                int openMenuPos = binding.fragmentConversationRv.getOpenMenuPos();
                int adapterPosition = position + conversationAdapter.getHeaderLayoutCount();
                if (openMenuPos == adapterPosition) {
                    binding.fragmentConversationRv.smoothCloseMenu();
                    if (!conversationAdapter.getData().isEmpty()) {
                        conversationAdapter.notifyItemChanged(adapterPosition);
                    }
                }
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the toolbar name and avatar from stored settings.
        refreshUserInfo();
        // The conversation, menu state and translation listeners are registered on every resume
        // and removed in onDestroy.
        AppSession.getInstance().addConversationListener(conversationListener);
        OnlineStatusManager.getInstance().addMenuStateListener(menuStateListener);
        if (firstResume) {
            firstResume = false;
        }
        if (getActivity() != null) {
            ((MainActivity) getActivity()).registerNavigationListener();
        }
        TranslateManager.getInstance().addListener(messageListener);
    }

    public MessageTranslateListener messageListener = new MessageTranslateListener() {
        @Override
        public void onTranslateStart(MsgBean message, int position, int total) {

        }

        @Override
        public void onTranslateProgress(MsgBean message, int position, int total) {

        }

        @Override
        public void onTranslateDone(MsgBean message) {
            // Only results with translate status 2 reach the list; other statuses are ignored
            // here.
            if (message.getTranslateStatus() == 2) {
                updateTranslatedMessage(message);
            }
        }

        @Override
        public void onTranslateError(MsgBean message, int position) {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the five listeners registered in initView and onResume; the AppSession data
        // listener is cleared by setting null.
        ConnectionManager.getInstance().removeConnectStatusListener(connectStatusListener);
        TranslateManager.getInstance().removeListener(messageListener);
        AppSession.getInstance().removeConversationListener(conversationListener);
        AppSession.getInstance().setConversationChangeListener(null);
        OnlineStatusManager.getInstance().removeMenuStateListener(menuStateListener);
    }

    public void refreshUserInfo() {
        UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
        // Settings are read first. Without a binding the method returns without touching views,
        // and without user info the toolbar keeps what it already shows.
        if (binding == null) return;
        if (userInfo != null) {
            binding.fragmentConversationNameTv.setText(userInfo.getNickname());
            ImageLoader.getInstance().load(userInfo.getAvatar())
                    .placeholder(R.id.ig7jbf16zccdkzvA9d95iv29A4s1i4ze1th8jmo1oz9tAdqn6omkp54yzxae2638yf511nw9d7augb8b8r6219rcnvv4i9z57fs9ehautb14kxrAdcAAwj3v0cx1hhf1508y8uc4ahrquqwu6l3mohrfb5fy0ehfjencff4ya0dy1uh3sbfd2jlsswzt0bihugqmi42r4rsahbtm3x58v76mukcbel6xvifxeyxsp2lqquqmh5377dhda44s42fggumqd5abs89dzt6ix8wwA90tmo7z8ob3zq8s2isgAv19y371kfx1q7ttus41vpr5bx3zi3w1imvufwbqyh9m3smpvsw55uAeqpst6qaodw232xnd71ancqw9o59u2A6ohtd6g4my55io81Ap6for9u1thrg4fAlhia1abeo043x7ir8n4blx1631stf0q0amy3xz9cmbueoaeos7p3mfivppeknyyde1lm6hguplkqjgyvez4uudfgmx3obw4vA0mrjl5fvvzie1weAa0aycy4ebups894192yd6mqplexl0nrqlnr7labrezgg1mwmumaxg2loba5km839zxqmbqlbnch1l93lvoeli3llcpdvg7snaA5oqjt0e4rmal8y4si00zpd3uy99i3xkft3315uvtza1d8sy8x2b70Agtmqz0jmltjny9sg6ww4oteAsvrAlxtAgfdxdr34jbwjf1Au7ouoquxyvnieeh72xk0i8f158ro02mym3auhcaaom8koqhmlp8pjuc6mkczjbmgkx5tee0m6x)
                    .into(binding.fragmentConversationAvatar);
        }
    }

    /**
     * 添加或更新会话并移到列表最前面
     *
     * @param entity
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void addOrUpdateConversation(ConversationEntity entity) {
        // Null is ignored. Otherwise any open swipe menu closes, the row with the same id is
        // removed, the dialog time is set to ServerClock.now(), and the entity is inserted at row
        // 0. Any exception is logged, and the list stays as it was at that point.
        if (entity == null) {
            return;
        }
        LogUtils.dTag("ConversationFragment", "更新会话状态: ----->" + entity);
        binding.fragmentConversationRv.smoothCloseMenu();
        try {
            List<ConversationEntity> data = conversationAdapter.getData();
            // A linear scan matches rows by equal ids, not by object identity.
            int position = -1;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId().equals(entity.getId())) {
                    position = i;
                    break;
                }
            }
            // The old row is removed through the adapter, so its position shift is announced
            // before the reinsert.
            if (position >= 0) {
                conversationAdapter.removeAt(position);
            }
            // 新消息应该在RecyclerView最顶部
            entity.setDialogTime(ServerClock.now());
            // Inserting at 0 puts the row first without a full sort.
            conversationAdapter.addData(0, entity);
        } catch (Exception e) {
            Logger.error("addOrUpdateConversation() 异常==================e: " + e);
        }
    }

    /**
     * 从列表中移除会话
     *
     * @param entity
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void deleteConversation(ConversationEntity entity) {
        // Null is ignored. Otherwise the entity is removed from both adapters, the grid visibility
        // rule runs for it, and the placeholder switches to loadFailView.
        if (entity == null) {
            return;
        }
        LogUtils.dTag("ConversationFragment", "删除会话: ----->" + entity);
        binding.fragmentConversationRv.smoothCloseMenu();
        // The emptiness checks skip the remove calls when an adapter holds no data.
        if (!conversationAdapter.getData().isEmpty()) {
            conversationAdapter.remove(entity);
        }
        if (!topAdapter.getData().isEmpty()) {
            topAdapter.remove(entity);
        }
        // Runs after the grid removal, so the one-entry test in updateTopEntryVisibility sees the
        // new grid size.
        updateTopEntryVisibility(entity);
        updateEmptyView();
    }


    /**
     * 切换为加载失败占位图
     */
    public final void updateEmptyView() {
        // The view is replaced only when an empty layout exists and its first child is not already
        // loadFailView, so repeated calls do not re-add it.
        if (conversationAdapter.getEmptyLayout() != null && conversationAdapter.getEmptyLayout().getChildAt(0) != null && !conversationAdapter.getEmptyLayout().getChildAt(0).equals(loadFailView)) {
            conversationAdapter.setEmptyView(loadFailView);
        }
    }

    /**
     * The message child follows visible. The retry handler is attached with single-tap debouncing
     * only while it shows; hiding it clears the click listener on the whole fail view.
     */
    public final void setLoadFailVisible(boolean visible) {
        loadFailView.findViewById(R.attr.kmcswv1ujmqqzwoww6forl9jAy06hf8mobx6aimklqyzyui3vjpAprcls7jlebfnj7swtzzg3gz8hvt6m1n245x7tlxfe84qs8p8fhnbk9o6ruhf9wcl8q8kcldnnxypoAm0ko8k0d6evdwunhc5z51bpcqnh3Ac5qiz2oud2u9rhjys3xn3w9q355ewlf1xmmtd9j587r0n0ivprxnjbe75oag12adrlei8hdAmftbzhg7dv2gcl7dolropx82mu93uq6cd33zw7Aznm9ha44iqhrc9ul9yh4or76k0ggrx53w4hgoozdqqp64volx8x1llnvushkcAgox4h7dngspwmw1i9se4klnefn7b81p8rs9y905ynvAerrc9vm797tb2bdoerhcm4egAfe2a8zm8r6oogbsc2o4b5t75zvwb8ojogz4xahzhrxoteu1n7motodq7u3puangb3dwruwx86dgonAzAsw1hljxm32zzAgm5mwA23aeilvxg1ojq2q0ucj25vehv1r3ttssycs6gbwcmjaokd16j5wjcnvckofbj9y9dqn4dqly8plki7gyzo1xzwmwyltfy1fwab0mjq2v9cnfxfnn2lcgpq2adzkku4ponjby9j4hqzsdexrauv8ipo26wxr9p10lnyfra9o31jrksgnfwoA1gqgghw01cp1jjvyhip7lurezmo5uqavntqtufgfs9nt3brdkmrAougyfjceyxqfluw9s4okooifdriiyibf2z51jpmz9pi2oi9ybjus7mgz5yw41i8b378nnh)
                .setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            ClickUtils.applySingleDebouncing(loadFailView, retryClickListener);
        } else {
            loadFailView.setOnClickListener(null);
        }
    }

    /**
     * 更新会话（最新消息状态，未读数等）
     *
     * @param entity
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateConversationEntry(ConversationEntity entity) {
        // Null is ignored. The row is found by equality, replaced with the incoming object and
        // redrawn in place, and then the whole list is refreshed.
        if (entity == null) {
            return;
        }
        LogUtils.dTag("ConversationFragment", "更新会话最新消息状态: ----->" + entity);
        int position = conversations.indexOf(entity);
        if (position >= 0 && position < conversations.size()) {
            binding.fragmentConversationRv.smoothCloseMenu();
            // The incoming object replaces the stored one outright, so every field now comes from
            // the caller's entity.
            conversations.set(position, entity);
            int headerLayoutCount = conversationAdapter.getHeaderLayoutCount();
            if (!conversationAdapter.getData().isEmpty()) {
                // The header count turns a data index into an adapter position. Example: index 4
                // with 2 headers redraws adapter position 6.
                conversationAdapter.notifyItemChanged(position + headerLayoutCount);
            }
            conversationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新会话最新消息的翻译状态
     *
     * @param message
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateTranslatedMessage(MsgBean message) {
        if (message == null) {
            return;
        }
        // A probe carrying only the owner and peer uid is passed to indexOf, so a row is found as
        // far as ConversationEntity.equals compares those two fields.
        ConversationEntity conversation = new ConversationEntity();
        conversation.setMyId(myUid);
        conversation.setPeerUid(message.getTargetId());
        LogUtils.dTag("ConversationFragment", "更新会话最新消息翻译: ----->" + conversation);
        int position = conversations.indexOf(conversation);
        if (position >= 0) {
            // A translation is applied only when the row's last message has the same fp as the
            // translated one. A row with no last message, or with a different message, keeps its
            // text.
            if (conversations.get(position).getLastMessage() == null || !conversations.get(position).getLastMessage().getFp().equals(message.getFp())) {
                return;
            }
            // The translated message replaces the stored last message on the existing row object.
            conversations.get(position).setLastMessage(message);
            binding.fragmentConversationRv.smoothCloseMenu();
            int headerLayoutCount = conversationAdapter.getHeaderLayoutCount();
            if (!conversationAdapter.getData().isEmpty()) {
                conversationAdapter.notifyItemChanged(position + headerLayoutCount);
            }
            conversationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新会话列表（置顶和免打扰）
     *
     * @param entity
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updatePinDndState(ConversationEntity entity) {
        // Null is ignored. Unread count, do-not-disturb, pinned time and read tag are copied onto
        // the row already shown, so its other fields, such as the last message, stay as they were.
        if (entity == null) {
            return;
        }
        LogUtils.dTag("ConversationFragment", "更新会话置顶/免打扰状态: ----->" + entity);
        // 判断是否存在该会话，存在该会话更新会话
        int position = conversations.indexOf(entity);
        if (position >= 0 && position < conversations.size()) {
            ConversationEntity oldEntity = conversations.get(position);
            oldEntity.setUnReadCount(entity.getUnReadCount());
            oldEntity.setDnd(entity.getDnd());
            oldEntity.setPinnedTime(entity.getPinnedTime());
            oldEntity.setReadTag(entity.getReadTag());
            binding.fragmentConversationRv.smoothCloseMenu();
            int headerLayoutCount = conversationAdapter.getHeaderLayoutCount();
            if (!conversationAdapter.getData().isEmpty()) {
                conversationAdapter.notifyItemChanged(position + headerLayoutCount);
            }
            conversationAdapter.notifyDataSetChanged();
        }
        // MainActivity re-registers its navigation listener even when the entity is not among the
        // shown rows.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).registerNavigationListener();
        }
    }

    /**
     * 更新会话列表（置顶操作）
     *
     * @param entity
     */
    public final void updatePinnedEntry(ConversationEntity entity) {
        // Null shows a failure toast. A pinned entity missing from the grid is added; an unpinned
        // entity still in the grid is removed; a pinned entity already there is replaced in place.
        // The grid visibility rule and updatePinDndState then run for it.
        LogUtils.dTag("ConversationFragment", "更新会话置顶状态: ----->" + entity);
        if (entity == null) {
            ToastUtils2.showToastRes(R.string.set_fail);
            return;
        }
        // Membership is tested on topConversations, while the change itself goes through
        // topAdapter.
        if (entity.getPinnedTime() > 0 && !topConversations.contains(entity)) {
            topAdapter.addData(entity);
        } else if (entity.getPinnedTime() <= 0 && topConversations.contains(entity)) {
            // 取消置顶
            binding.fragmentConversationRv.smoothCloseMenu();
            if (!topAdapter.getData().isEmpty()) {
                topAdapter.remove(entity);
            }
        } else if (topConversations.contains(entity)) {
            int position = topConversations.indexOf(entity);
            if (position >= 0 && position < topConversations.size()) {
                topConversations.set(position, entity);
                if (!topAdapter.getData().isEmpty()) {
                    topAdapter.notifyItemChanged(position);
                }
            }
        }
        // 文件助手显示处理逻辑
        updateTopEntryVisibility(entity);
        // The main list row takes the new pinned time, do-not-disturb, unread count and read tag
        // after the grid has changed.
        updatePinDndState(entity);
    }

    /**
     * Shows a loading dialog and asks AppSession to delete. The row leaves the list only after
     * success; a failure shows the business-code message and keeps the row.
     */
    public final void deleteConversationRemote(ConversationEntity entity) {
        showLoading("");
        // The entity handed to onSuccess, not the argument, is the one passed to
        // deleteConversation.
        AppSession.getInstance().deleteConversation(entity, new ConversationCallback() {
            @Override
            public void onSuccess(ConversationEntity entity) {
                dismissLoading();
                deleteConversation(entity);
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).registerNavigationListener();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoading();
                ToastUtils2.showToast(BusinessCodeMessages.getInstance().getFormattedMessage(code, msg));
            }
        });
    }

    /**
     * Also waits for AppSession behind a loading dialog, but the success callback changes nothing
     * in the list.
     */
    public final void markConversationRead(ConversationEntity entity) {
        showLoading("");
        int readTag = entity.getReadTag();
        // Worked cases: unreadCount 3 gives 0; unreadCount 0 with readTag 0 gives 1; unreadCount 0
        // with readTag 1 gives 0. The same rule picks the menu title in swipeMenuCreator.
        int markUnRead = entity.getUnReadCount() > 0 ? 0 : readTag == 0 ? 1 : 0;
        AppSession.getInstance().updateReadStatus(entity, markUnRead, false,
                new ConversationCallback() {
                    @Override
                    public void onSuccess(ConversationEntity entity) {
                        dismissLoading();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoading();
                        ToastUtils2.showToast(BusinessCodeMessages.getInstance().getFormattedMessage(code, msg));
                    }
                });
    }

    /**
     * 设置免打扰
     *
     * @param entity
     * @param dnd
     */
    public final void setDndState(ConversationEntity entity, boolean dnd) {
        // On success, the entity returned by AppSession, not the requested flag, is applied
        // through updatePinDndState.
        showLoading("");
        AppSession.getInstance().updateDndStatus(entity, dnd, new ConversationCallback() {
            @Override
            public void onSuccess(ConversationEntity entity) {
                dismissLoading();
                updatePinDndState(entity);
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoading();
                ToastUtils2.showToast(BusinessCodeMessages.getInstance().getFormattedMessage(code, msg));
            }
        });
    }

    /**
     * 设置置顶
     *
     * @param entity
     * @param pin
     */
    public final void setPinnedState(ConversationEntity entity, boolean pin) {
        // On success, the returned entity goes to updatePinnedEntry, which moves it into or out of
        // the pinned grid and then updates the row.
        showLoading("");
        AppSession.getInstance().updatePinnedStatus(entity, pin, new ConversationCallback() {
            @Override
            public void onSuccess(ConversationEntity entity) {
                dismissLoading();
                updatePinnedEntry(entity);
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoading();
                ToastUtils2.showToast(BusinessCodeMessages.getInstance().getFormattedMessage(code, msg));
            }
        });
    }

    /**
     * 翻译收到的消息
     *
     * @param message
     */
    public final void translateMessage(MsgBean message) {
        // Null messages, messages sent by this user and messages with translate status 1 are
        // skipped. The rest go to TranslateManager for this user and the message's target.
        if (message == null) {
            return;
        }
        // 自己发送的消息不翻译
        if (message.isMeSend()) {
            return;
        }
        // Status 1 is skipped here, while messageListener applies only status 2.
        if (1 == message.getTranslateStatus()) {
            return;
        }
        // The result arrives later through messageListener.onTranslateDone, which passes it to
        // updateTranslatedMessage.
        TranslateManager.getInstance().translate(myUid, message.getTargetId(), message, true, true);
    }

    /**
     * 更新文件助手入口的显示
     *
     * @param entity
     */
    public final void updateTopEntryVisibility(ConversationEntity entity) {
        // Acts only when the grid holds exactly one entry and the given entity has peer uid
        // 100002; then the whole grid follows FeatureFlags.fileAssistantEnabled. With any other
        // grid size or peer, visibility is left unchanged.
        if (topAdapter.getData().size() == 1) {
            // The test reads the entity passed in, not the grid entry, so deleteConversation and
            // updatePinnedEntry can call it for a row that just left the grid.
            if ("100002".equals(entity.getPeerUid())) {
                topRecyclerView.setVisibility(FeatureFlags.fileAssistantEnabled ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Builds a probe with this user's uid and peer uid 100002, and applies the grid rule only if
     * topConversations holds an entry equal to it.
     */
    public final void refreshTopVisibility() {
        ConversationEntity fileHelper = new ConversationEntity();
        fileHelper.setMyId(myUid);
        fileHelper.setPeerUid("100002");
        int position = topConversations.indexOf(fileHelper);
        if (position >= 0 && position < topConversations.size()) {
            updateTopEntryVisibility(topConversations.get(position));
        }
    }


    /**
     * Sorts in place, newest dialog time first, through a copy that is sorted and written back.
     * The last dialog-type-4 entry found is removed first and not put back. Example: times [200,
     * 900, type 4 at 500, 400] become [900, 400, 200].
     */
    public final void sortByDialogTime(List<ConversationEntity> data) {
        ConversationEntity systemNotice = null;
        for (ConversationEntity entity : data) {
            if (entity.getDialogType() == 4) {
                systemNotice = entity;
            }
        }
        data.remove(systemNotice);
        List<ConversationEntity> newList = new ArrayList<>(data);
        // Long.compareTo with the operands swapped gives descending order.
        Collections.sort(newList,
                new Comparator<ConversationEntity>() {
                    @Override
                    public int compare(ConversationEntity o1, ConversationEntity o2) {
                        Long aLong = o1.getDialogTime();
                        Long aLong2 = o2.getDialogTime();
                        return aLong2.compareTo(aLong);
                    }
                });
        // Clearing and refilling the caller's list keeps its reference, so a list held elsewhere,
        // such as conversations, sees the new order.
        data.clear();
        data.addAll(newList);
    }


    /**
     * 定位到下一个有未读消息的会话
     */
    public void scrollToUnread() {
        // Returns early when the view, layout manager or adapter is missing, or when there are no
        // rows. Exceptions are printed and swallowed.
        if (binding.fragmentConversationRv == null || layoutManager == null || conversationAdapter == null || conversations.isEmpty()) {
            return;
        }
        try {
            // A result of -1 means no unread row, so the list returns to the top; otherwise the
            // found row is scrolled to the top edge.
            int position = findUnreadPosition();
            if (position < 0) {
                // 没有未读消息时回到顶部
                binding.fragmentConversationRv.smoothScrollToPosition(0);
            } else {
                smoothScrollTo(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void smoothScrollTo(int position) {
        // One scroller is built lazily and reused; SNAP_TO_START aligns the target row with the
        // top of the list.
        if (smoothScroller == null) {
            smoothScroller = new LinearSmoothScroller(getContext()) {
                @Override
                public int getVerticalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
        }
        // Adds 1 when any header exists. Example: data index 5 targets adapter position 6.
        if (conversationAdapter.getHeaderLayoutCount() > 0) {
            // 有header时position需要+1
            position += 1;
        }
        // Reusing the scroller with a new target and starting it again cancels any scroll still
        // running toward the old target.
        smoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    /**
     * 1. 优先从第一个可见项之后查找未读会话
     * 2. 如果没有则从头开始查找
     */
    public int lastUnreadPosition = -1;

    /**
     * Finds the next row with unread messages and cycles through them on repeated calls.
     * lastUnreadPosition remembers the previous hit: when the hit is the first visible row, the
     * search starts one row later, and when nothing lies ahead after an earlier hit, it wraps to
     * the top. Returns -1 when nothing is found, which also clears the memory.
     */
    public final int findUnreadPosition() {
        int count = conversations.size();
        if (count == 0) {
            lastUnreadPosition = -1;
            return -1;
        }
        // A negative first visible position means nothing is laid out yet, so the search is
        // abandoned.
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisiblePosition < 0) {
            lastUnreadPosition = -1;
            return -1;
        }
        // Subtracts 1 when a header exists, turning the first visible adapter position into a data
        // index.
        if (firstVisiblePosition >= 1 && conversationAdapter.getHeaderLayoutCount() > 0) {
            firstVisiblePosition -= 1;
        }
        // A last fully visible adapter position equal to the row count means the bottom row is on
        // screen, so the memory is cleared and the search restarts at 0. Example: 10 rows behind
        // one header, with adapter position 10 fully visible.
        int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        if (lastPosition == count) {
            lastUnreadPosition = -1;
            firstVisiblePosition = 0;
        }
        // Example: the previous hit was row 5 and scrolling made it the first visible row, so the
        // search starts at 6 and finds the next unread row instead of row 5 again.
        if (lastUnreadPosition == firstVisiblePosition) {
            //如果lastUnreadPosition就是第一个可见的位置，则从下一个查找
            firstVisiblePosition++;
        }
        int position = -1;
        // getItemOrNull returns null past the data, so such an index is skipped rather than
        // throwing.
        for (int i = firstVisiblePosition; i < count; i++) {
            ConversationEntity entity = conversationAdapter.getItemOrNull(i);
            if (entity != null && entity.getUnReadCount() > 0) {
                position = i;
                break;
            }
        }
        // Example: the previous hit 8 is the first visible row, so the forward search starts at 9.
        // If nothing unread lies at 9 or later, rows 0 through 9 are searched, which can return 8
        // again when it is the only unread row.
        if (position == -1 && lastUnreadPosition != -1) {
            //如果前面从下一个查找没找到，则从0开始找到第一个可见的位置
            for (int i = 0; i < firstVisiblePosition + 1; i++) {
                ConversationEntity entity = conversationAdapter.getItemOrNull(i);
                if (entity != null && entity.getUnReadCount() > 0) {
                    position = i;
                    break;
                }
            }
        }
        // Stores the hit, or -1, for the next call.
        lastUnreadPosition = position;
        return position;
    }

    // 显示添加菜单
    public final void showAddMenu() {
        // Rotates the add icon from 0 to 45 degrees before the popup shows; the popup's show
        // callback then turns it from 45 back to 0.
        animateAddIcon(false);
        boolean isRtl = ThemeUtils.isRtl(getContext());
        List<String> titles = new ArrayList<>();
        List<Integer> iconRes = new ArrayList<>();
        // An entry is added only when its setting is the string "true". titles and iconRes grow
        // together, so each index pairs a title with its icon.
        if ("true".equals(AppSettings.getInstance().getAllowAddFriend())) {
            titles.add(getStringRes(R.string.contact_search_add_friend));
            iconRes.add(R.drawable.l85wb1j3nndnffAl95qh6yi8l2hAv7ykckas5quqpkd9koA1zv94j4ov02arspz7v41xu3w83qaua97fauchbtyf19zjih6y1fgxwAuybtxit5niap8w0exa71p05xeked8f44q8bhkohfhvu7xufsuybxnyrA2m43mu01xlnta40fb42g5xncirshA8jz1155Azcjycf899sr2cxjtuyjawcxs2A6383fref7svmf1Ai65z3sy9i6m4lmpqjm83g6yzto8w3yvaxslam9dhgwryw91zvp9jfljhk37e3oldo0b6At1517ogkydyb6rm8gth65o94xweqr7kj1a98qb04e1oAfwpqte36f1cmizgatAueA37idrs7v9icdee0jlay2zAn2321j33lo0nt7nx2sq0z4ru4wy29jiofeptc50ezchrt3kcf9tkstq0A1hy65wcrwl23ad6b40p6q3dqcoczcxpAb0dvn05by9rb42ccfm4y0dv5n1cm8yxln36ui0s1xx5esAj34r80fr7jjpuqe10fpctfskma19x8A80q0h6m2ixf2cb7n60mjuk3fpetwhpzkxmjat9fuAtmp2kotyv18ctyaiig71ifd0aj2e2mh89nu7skqkvpA6A34ranv3vw8p6fexc48fwq8o082t85fg0fkiefeavyy18Alzpx2xee4gz5teqkcxqqu4kqyadmfdchs1okh1Audn1s0q7kkc7al8n2q4uwelfw1wejj5ihn0k0t219yh6ia5aou1c9hzintfz8rngmku2ywa3);
        }
        if ("true".equals(AppSettings.getInstance().getCreateGroup())) {
            titles.add(getStringRes(R.string.contact_search_add_group));
            iconRes.add(R.drawable.a0nimqiwri6uw5mhwj1milv7pwajAdz17a166rtv9rgvd3e5ctfr27pn1zesexfjzv2i5l4fhrsaki1d29oyhmg2x7ikge891guarvianogeuo382tsg9vptauxk20j0h6Ay9znvnqhodu19h2d3pe7w6c92eyphxuq758tpji8rqt0pw60ukxf3lepAq1j4f0ij3Avqkzqy8jx5n2A03cksprxfo1ylpp5oqk22n3m4iAewtcA5st8lrsipc1avsqnm29wupgA1166witszb2e14lnajf2qnoeut49ii922jvpukv8zflgouA7vocolAve3wyjrhhauqgd2kfq1i43t0vezolj07Abpfd7eox31r843A5Ail57b89ira9uosypf0sdtmf6e216jw791k9mmupkman9ledoy8tv1cecah191rt8ix66xsmc0mt1v76x0vkif96kgzgzdxj9q7j172vsly0xrg02vatqxepAhszv2cv3h5sq0apAstlznfohutl0kgnselaAlu342jibztkx1192k0nb0z3i94xe8gh0fx442iumngc8lmeAtocdgAAtq9basgf1neyg9spgpma2l9hjeatmvncA0kntrtdc2notqlqlaae5bqjfqne3oi3ucragej9Aoa3q0Acuoih39znw8siwctpx4o5e2viu4f5y39szA0uA476m805cpb1emz1omndzhr07104c6v9pibgiskujscsnc6zgyi7oj2emAqvdz0mlrq0vquef00o9azgp984Amglm18j9Aw0xAxmhe);
        }
        // Scan is added unconditionally, so the menu always has at least one entry.
        titles.add(getStringRes(R.string.menu_scan));
        iconRes.add(R.drawable.jo64rkjuf7kig9toa22yAo7oz4luozievcpqxl49klrio7xAtglzyasiih2rlv6cp7hu3p9u1l7mlrAhwqx7cn85nkem2wzlfqfjeyf6pAkuhdosse3t7xkq1xko62nu0n54Asevgol2p0qygyn1i5vrg5lqnquz6csb74maxn20d2bshtfeksk1laefq7pwhdlw9txt470ycg4o9vz8guhjlij5ssja73lirzgiA04x3z4ldyh62a22pganjxwppghA23xjjhnbhlq7jrk5A9x3gegur8dszo1chA50dnen0lwmpnAqcr8nsg8nvoffhscsxmzp3sy79hvai1qAjy5goetbnveyu2butpuyaff4hioavim5d2rszib2m3kb2ypzlovus6j46fpzez0kup3unmA1ryz02zsrmzdrc1tend6l5y8s1zl2lA5b7htAn52mq0s8g0vot0qrjp5z9wti9gAdmd4l3r383csA8hklAl130tAnyqAdhjr32thigi8kbqqj9mnz86csdbAz4nz6y8y2y3ipsnv5fyo3024ehfrsypstjkzowxd7c004b4quAsrtij72oaimit5mwtsotfgv8epe8dr042pt8e9e8zitkampuo8Azy790vqn543h11d3zrinsa0llclxjqd46v3qwAewhccdwgtaz54xgk7wucbr2tlko9iwc72klauaxj0cAz1kjcelt7ad2l454u2893uk74hvtmiyv8qzzze0l1bl91v1p0nypp9mzaf6tcex1s892zmzeh0mh0syexsj4z2h);
        if ("true".equals(AppSettings.getInstance().getGroupHairAssistant())) {
            titles.add(getStringRes(R.string.menu_group_send));
            iconRes.add(R.drawable.do4vk9t34dci16e7Aef1tghw1wkajj6a75g97i6gvt3sapetAzcmmkiurwmjAefo5api9x1541bliy89rpAmda9fztaAfga50mbwbkm6rtiAbAn6n6w5vghxaudsujhmj9xjwogdaum6fa26w5zsstn701mwo17hytzyfAd7nhb8k12jzv0o4eg7fiwyzljaw5khebtolpjqt1ppgAbecft9jrrzxwwenA4gdi7olc6yhdnwm7j56j8rymc6r5zshkgsd8tk0s1j68sdy6k0mswjtkcvw2zkxxgxcwpv6927jvasfA253fupaqq0nmd0pq4c50a9ujqx989jfrd4lc6kq3ibkqjA6cfqc0iqlrrgfa5k6ckm3Aozm08lnw9bf8dx9m552rrnje3fpkkfchz4w15rkd3gm4zpbsfkggsbi0fb7nv8nuqlcnu1hd7dmf53ldxd9htnd677jp3oxhs3nqrv8abs1wijpfr4fd6i0xodA6mucxeo5gulvjqb4qixc0qqAf8vwgjvqu3ns8xq87mm1xy80zdpt6A1obyu337m5ovubfry2emja8g7lxaki5y874tzam5vdqyz2q5bh53fiwdwAi37qfrrod1ccvn3s3ar8xni1yakd79y2oshy80cyuxpzb4xk4duqaffxqtneA3mub1p31x44pluk8wrxy68w19uvef9lke0iogb4pwass4y8pv4237pgt0kt0woyfnvd000zgmhqmt237ho9ss34g6jdbq6sdy68dnvi918ayajavchay47dxnb8x7s8c07);
        }

        // Copies the icon list into the int array the popup builder takes.
        int[] iconArray = new int[iconRes.size()];// 利用此数组传入菜单对应的图标
        for (int i = 0; i < iconRes.size(); i++)
            iconArray[i] = iconRes.get(i);
        (addMenuPopup = new PopupBuilder.Builder(getContext())
                .setOnShowListener(new SimplePopupListener() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        animateAddIcon(true);
                    }
                })
                .setDarkTheme(UiModeUtil.isDarkMode(getContext()))
                .setLightTheme(!UiModeUtil.isDarkMode(getContext()))
                .setOffsetX(ConvertUtils.dp2px(14))
                .setOffsetY(isRtl ? -ConvertUtils.dp2px(10) : ConvertUtils.dp2px(16))
                .setHasShadowBg(false)//去掉半透明背景
                .setDismissOnTouchOutside(true)
                .attachView(binding.fragmentConversationAddIv)
                .asAttachList(titles.toArray(new String[]{}), iconArray, new OnItemSelectListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        // Selections are matched by title text rather than index, because the
                        // menu's length and order depend on the settings above.
                        if (text.equals(getStringRes(R.string.contact_search_add_friend))) {
                            SearchFriendActivity.start(getActivity());
                        } else if (text.equals(getStringRes(R.string.contact_search_add_group))) {
                            ContactInviteNewActivity.start(getActivity());
                        } else if (text.equals(getStringRes(R.string.menu_scan))) {
                            ScanActivity.start(getActivity());
                        } else if (text.equals(getStringRes(R.string.menu_group_send))) {
                            GroupSendListActivity.start(getActivity());
                        }
                    }
                }, 0, R.layout.htex0z0iycy598lh0wigy8dlr2t1vulcbqcapyho9tc9xcbrml2ixybgk3fq5Aslcjxo2wc9xnr314qjuhcal1ewe34f2823g1o3cr9xj5pgiiewbruxeazc9nsgqdz6j9phzmb2dv598kya0qqr02lt82dn2bpjoryvtww9A5eq8Alxiewwpf4rhAchy6hzo3joj6Alz3mgkxakys101lvq30yw4o7j2ofam2kftbmv6Atr0q4qnj5q7i4A8mv76db3p09wlfeAzjsa2hrskt66t06o5whnif27opus2Aoxfp69onA66v1p0h65aaqjjp4ckr8nzq296b9x2rs84dzymxuvitn3in7s4bzg4byvx5pn8yAzflj0r0rwu8bd0f6yefn641h0iyn1wnAhpx362ywuA6ypf09h48tji14l5qA7cnq0c19n2llor1do2qw5aifgbim5afrrnaq0ur2nb6vwkizaadw3s7qdwc83p9v1q5e2qbyja0fhkonu2qn18kgie4r3zn4At0vwvwub9myyzdxaad9agxhdyw4oxi7vb47qqw4w8vmbcvjad4mptivjz285nw1rAyicftqw0bm8h93yrsifn7co716uedgrb6ppbig3a7cw7bkve7189piy7a7w6w75r4u9n0snakAv1clwd0kk2l7618o2rzwohqAozcmaA4nnbsrixyA0h68qulh24wx5lk98xtis1a70bvo9ew6jlpyx4xxke3lwngz5ystwb9rc44rmk3jt9ijz4bjz9baekj1gv873bdf52eAx))
                .show();
    }

    /**
     * 显示快速聊天菜单
     */
    public final void showQuickWebMenu() {
        // Builds a new QuickWebManagerPopup each time. It is destroyed on dismiss, ignores the
        // back key and closes on an outside touch.
        new PopupBuilder.Builder(getContext())
                .setHasStatusBar(false)
                .setHasNavigationBar(false)
                .setLightTheme(false)
                .setHasShadowBg(false)
                .setDestroyOnDismiss(true)
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(true)
                .setPopupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .asCustom(new QuickWebManagerPopup(getContext()))
                .show();
    }

    /**
     * Delegates to AppSession; the rows come back through dataLoadListener.
     */
    public final void loadConversations(boolean refresh) {
        AppSession.getInstance().loadConversations(refresh);
    }

    /** 当本地没有某个用户好友信息，需要从服务端同步好友信息 **/
    public final void fetchFriendDetail(String peerUid, String myId) {
        // Fetches one friend's details for owner myId. Null data in the response does nothing, and
        // errors go to HttpExceptionHandler.
        HttpRequests.execute(this, new FriendDetailApi().setUserUid(myId).setFriendUid(peerUid), new HttpCallback<HttpData<ContactEntity>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<ContactEntity> result) {
                if (result.getData() != null) {
                    ContactEntity contact = result.getData();
                    // On success the contact gets generatePy, its online state goes to
                    // OnlineStatusManager, and it is saved for this owner.
                    contact.generatePy();
                    OnlineStatusManager.getInstance().updateOnlineStatus(contact.isOnline(), contact.getFriendUserUID());
                    ContactRepository.getInstance().saveContact(myId, contact);
                    // When the repository lacks the contact's UgUuid for this owner,
                    // ContactHelper.clearContact(myId) runs after the save.
                    if (!ContactRepository.getInstance().containsUgUuid(myId, contact.getUgUuid())) {
                        ContactHelper.clearContact(myId);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }
        });
    }

    public final void animateAddIcon(boolean isOpen) {
        // The pivot sits at the icon's centre so it spins in place; width and height are halved as
        // integers. Example: an icon 48 px wide gets pivot x 24.
        binding.fragmentConversationAddIv.setPivotX(binding.fragmentConversationAddIv.getWidth() / 2);
        binding.fragmentConversationAddIv.setPivotY(binding.fragmentConversationAddIv.getHeight() / 2);
        // Open animates from 45 to 0 degrees and closed from 0 to 45, each over 200 ms.
        if (isOpen) {
            ObjectAnimator.ofFloat(binding.fragmentConversationAddIv, "rotation", 45, 0).setDuration(200).start();
        } else {
            ObjectAnimator.ofFloat(binding.fragmentConversationAddIv, "rotation", 0, 45).setDuration(200).start();
        }
    }


    /**
     * Shows the first-load hint unless both a stored sync time other than "0" exists and the flag
     * under the "_roleId" key is false; both keys end with the uid. Example: a missing time reads
     * as "0", so the hint shows.
     */
    public final void loadContactsIfNeeded(String myUid) {
        String SP_KEY = "ContactList_lastSyncTime_" + myUid;
        // 首次默认显示加载提示
        String timeString = SPUtils.getInstance().getString(SP_KEY, "0");
        String lastActiveKey = SP_KEY + "_roleId";
        boolean isContactEmpty = SPUtils.getInstance().getBoolean(lastActiveKey, true);
        if (!"0".equals(timeString) && !isContactEmpty) {
            return;
        }
        // The hint stays until onDataLoadingChanged sees a finished progress event or a null
        // value.
        binding.tvLoadingFirst.setVisibility(View.VISIBLE);
        // 监听数据加载进度
        EventBus.get().with("dataloadingProgress").observe(this, value -> onDataLoadingChanged(value));
    }

    /**
     * Null hides the hint. Otherwise only an event with code 30001 whose progress equals its max
     * hides it; anything else leaves it shown.
     */
    private void onDataLoadingChanged(Object progressValue) {
        if (progressValue == null) {
            binding.tvLoadingFirst.setVisibility(View.GONE);
            return;
        }
        ProgressEvent progress = (ProgressEvent)progressValue;
        if(progress.getCode() == 30001) {
            // Exact double equality works because the completion events send the same literal,
            // 100.0, for both values.
            if (progress.getProgress() == progress.getMax()) {
                binding.tvLoadingFirst.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses a probe with peer uid 100002 for this user. The row is redrawn if it is shown, the grid
     * rule and item redraw run if it is pinned, and MainActivity re-registers navigation.
     */
    private void onFileHelperShown(Object value) {
        ConversationEntity entity = new ConversationEntity();
        entity.setMyId(myUid);
        entity.setPeerUid("100002");
        int position = conversations.indexOf(entity);
        if (position >= 0 && position < conversations.size()) {
            binding.fragmentConversationRv.smoothCloseMenu();
            int headerLayoutCount = conversationAdapter.getHeaderLayoutCount();
            if (!conversationAdapter.getData().isEmpty()) {
                conversationAdapter.notifyItemChanged(position + headerLayoutCount);
            }
            conversationAdapter.notifyDataSetChanged();
        }
        // The same probe is reused for the pinned list, so the row and the grid entry are found by
        // the same equality.
        int posit = topConversations.indexOf(entity);
        if (posit >= 0 && posit < topConversations.size()) {
            updateTopEntryVisibility(topConversations.get(posit));
            if (!topAdapter.getData().isEmpty()) {
                topAdapter.notifyItemChanged(posit);
            }
        }
        if (getActivity() != null) {
            ((MainActivity) getActivity()).registerNavigationListener();
        }
    }

}
