/*
 * Lets the user pick recipients from recent conversations, contact subsets and groups, then sends
 * one of four payloads to them: a single forwarded message, several messages forwarded one by one
 * or merged, a friend recommendation, or a QR image. initView reads the intent into fields keyed
 * by actionType. Three loaders fill recentNodes, groupNodes and subsetNodes, and each reports to
 * onLoadDone, which merges them into the tree adapter once all three are done. Selection changes
 * flow from the tree or the search list into selectedContacts, which drives the selected strip and
 * the confirm button. Confirming runs sendMessages: a local group rate check, then a server
 * precheck, then sendToTargets, which dispatches by actionType.
 */
package com.lanmetix.im.chat.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import unnamed.ThumbnailCreator;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.base.view.custom.RecycleViewDivider;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.ForwardGroupPeasonAdapter;
import com.lanmetix.im.chat.adapter.ForwardGroupSelectedAdapter;
import com.lanmetix.im.chat.adapter.ForwardNodeAdapter;
import com.lanmetix.im.chat.databinding.ActivityContactSelectBinding;
import com.lanmetix.im.chat.pop.MessageForwardConfirmPopup;
import com.lanmetix.im.chat.pop.MessageForwardErrorPopup;
import com.lanmetix.im.chat.pop.QrShareConfirmPopup;
import com.lanmetix.im.chat.pop.RecommendFriendConfirmPopup;
import com.lanmetix.imsdk.contact.adapter.ContactSubsetAdapter;
import com.lanmetix.imsdk.contact.bean.FirstNode;
import com.lanmetix.imsdk.contact.bean.SecondNode;
import com.lanmetix.imsdk.contact.model.ContactEntity;
import com.lanmetix.imsdk.contact.model.SubsetEntity;
import com.lanmetix.imsdk.db.greendao.ConversationEntity;
import com.lanmetix.imsdk.db.greendao.GroupEntity;
import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.api.MessageForwardPreCheckApi;
import com.lanmetix.imsdk.http.api.RecommendFriendApi;
import com.lanmetix.imsdk.netty.model.ImageMsgContent;
import com.lanmetix.imsdk.netty.model.MergeForwardMessage;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.BusinessCodeMessages;
import unnamed.ConversationChangeListener;
import unnamed.ContactRepository;
import unnamed.ForwardPrecheckCallback;
import unnamed.ForwardRequest;
import unnamed.ForwardResultCallback;
import unnamed.GroupRepository;
import unnamed.GsonProvider;
import unnamed.MessageCenter;
import unnamed.MessageSender;
import unnamed.OnlineStatusManager;
import unnamed.PopupBuilder;
import unnamed.RecommendSendListener;
import unnamed.ServerClock;
import unnamed.ToastUtils2;

/**
 * Screen state lives in public fields. The three section lists are filled off the main thread and
 * merged into contactNodes only in onLoadDone. selectedContacts is the list that every send path
 * reads its recipients from.
 */
@SuppressLint("NotifyDataSetChanged")
public class ContactsSelectActivity extends BaseActivity<ActivityContactSelectBinding> {


    /**
     * Uid of the logged-in user, read in initView; every repository lookup in this screen is
     * scoped to it.
     */
    public String myUid;

    // 274：单条转发，275：多条/合并转发，276：推荐好友，其他：分享二维码图片
    public int actionType = 274;


    //转发需要的参数↓
    public MsgBean singleMsg;
    /**
     * Conversation the forwarded messages came from; the single-chat merge title also uses it to
     * look up the peer's nickname.
     */
    public String chatId;
    /**
     * True when the source chat is a group. It is passed to the forward APIs and picks the group
     * merge title. When it is false for action 274, initView refreshes the sender's name and
     * disable status from contacts.
     */
    public boolean isGroupMsg;

    /**
     * Messages resolved from the msgFpList extra for action 275. When they are forwarded one by
     * one, its size becomes the precheck message count.
     */
    public ArrayList<MsgBean> msgList = new ArrayList<>();

    /**
     * Storage config type from boot info, set to "0" when boot info is absent. "0" makes
     * sendImageMessage send directly and finish at once; any other value goes through the local
     * save and server send path.
     */
    public String ossConfigType;

    //分享二维码图片需要的参数_start
    public String qrPath;
    //分享二维码图片需要的参数_end

    public ImageView backView;
    public TextView titleView;
    public TextView rightView;

    public MessageForwardConfirmPopup.ForwardRvAdapter forwardAdapter;

    //推荐好友需要用到的字段_start
    public String recommendId;
    /**
     * Shown in the recommend confirm popup; recommendId is the value passed to sendRecommend.
     */
    public String recommendName;
    //推荐好友需要用到的字段_end

    //合并转发需要的参数_start
    public boolean isMergeMsg;
    /**
     * When set and the source is not a group, the merged title uses the file-helper wording with
     * the user's own nickname.
     */
    public boolean isFileHelper;
    //合并转发需要的参数_end

    public List<FirstNode> recentNodes = new ArrayList<>();
    /**
     * One section per subset, built by loadSubsets; filterNodes searches these.
     */
    public List<FirstNode> subsetNodes = new ArrayList<>();
    /**
     * Holds the single groups section built by loadGroupNodes; filterNodes searches it too.
     */
    public List<FirstNode> groupNodes = new ArrayList<>();
    /**
     * All sections in display order (recent, groups, subsets), assembled once by onLoadDone.
     * Selection mirroring and chip deletion walk this list.
     */
    public List<FirstNode> contactNodes = new ArrayList<>();
    /**
     * Hits for the current query. It holds the same SecondNode objects as the sections, so
     * toggling a hit changes the node shown in the tree.
     */
    public List<SecondNode> searchResults = new ArrayList<>();

    /**
     * Current recipients, refilled from onSelectionChanged. sendMessages may remove rate-limited
     * groups from it before the precheck runs.
     */
    public List<SecondNode> selectedContacts = new ArrayList<>();
    /**
     * Applied as the adapter's selection once all sections are loaded.
     */
    public List<SecondNode> pendingNodes = new ArrayList<>();
    public ForwardNodeAdapter nodeAdapter;

    /**
     * Counts finished loaders; onLoadDone acts only when it reaches 3.
     */
    public int loadedCount = 0;
    public int pendingIndex = -1;
    public ForwardGroupPeasonAdapter searchAdapter;

    public ForwardGroupSelectedAdapter selectedAdapter;

    /**
     * Reads the launch parameters for the chosen action, builds the header and lists, starts
     * loading and registers the send listener. For actions 274 and 275, a missing extra or an
     * unresolved message shows a load-error toast and calls finish. updateConfirmButton must run
     * after initAdapter because it reads nodeAdapter.
     */
    @Override
    public void initView() {
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        if (bootInfo == null) {
            ossConfigType = "0";
        } else {
            ossConfigType = bootInfo.getConfigInfo().getOss_config_type();
        }
        myUid = AppSettings.getInstance().getLoginInfo().getUserUID();
        // Defaults to 274 (single forward) when the extra is missing. Any value other than 274,
        // 275 or 276 is treated as a QR share throughout the class.
        actionType = getIntent().getIntExtra("action", 274);
        if (actionType == 274) {
            chatId = getIntent().getStringExtra("chatId");
            String msgFp = getIntent().getStringExtra("msgFp");
            if (msgFp == null || TextUtils.isEmpty(msgFp.trim())
                    || chatId == null || TextUtils.isEmpty(chatId.trim())) {
                ToastUtils2.showToast(R.string.chat_message_toast_forward_load_error);
                finish();
            }
            // Looks the message up in the session by chat id and fingerprint; a null result leads
            // to the load-error exit.
            singleMsg = AppSession.getInstance().getMsg(chatId, msgFp);
            if (singleMsg == null) {
                ToastUtils2.showToast(R.string.chat_message_toast_forward_load_error);
                finish();
            }
            isGroupMsg = getIntent().getBooleanExtra("isGroupMsg", false);
            // For a one-to-one source, the sender's shown name and disable status are taken from
            // the current contact record through getNickNameOrRemark, so the forward preview uses
            // the contact's present name.
            if (!isGroupMsg && singleMsg != null) {
                ContactEntity contactEntity = ContactRepository.getInstance().getContact(myUid, singleMsg.getFromRealUid());
                if (contactEntity != null) {
                    singleMsg.setFromNickName(contactEntity.getNickNameOrRemark());
                    singleMsg.setFromDisableStatus(contactEntity.getDisableStatus());
                }
            }
        } else if (actionType == 275) {
            chatId = getIntent().getStringExtra("chatId");
            ArrayList<String> msgList = getIntent().getStringArrayListExtra("msgFpList");
            if (msgList == null || msgList.isEmpty()
                    || chatId == null || TextUtils.isEmpty(chatId.trim())) {
                ToastUtils2.showToast(R.string.chat_message_toast_forward_load_error);
                finish();
            }
            // Adds whatever the session returns for these fingerprints; an empty result leads to
            // the load-error exit below.
            this.msgList.addAll(AppSession.getInstance().getMsgList(chatId, msgList));
            if (this.msgList == null || this.msgList.isEmpty()) {
                ToastUtils2.showToast(R.string.chat_message_toast_forward_load_error);
                finish();
            }
            isGroupMsg = getIntent().getBooleanExtra("isGroupMsg", false);
            // isMergeMsg decides, in sendMergeForward, between one merged bundle and separate
            // forwards.
            isMergeMsg = getIntent().getBooleanExtra("isMergeMsg", false);
            isFileHelper = getIntent().getBooleanExtra("isFileHelper", false);
        } else if (actionType == 276) {
            recommendId = getIntent().getStringExtra("recommendId");
            recommendName = getIntent().getStringExtra("recommendName");
        } else {
            // For a QR share, qrPath is the image file sent to each recipient.
            qrPath = getIntent().getStringExtra("qrPath");
        }

        backView = mBinding.getRoot().findViewById(com.lanmetix.im.chat.R.id.header_left_back_iv);
        titleView = mBinding.getRoot().findViewById(com.lanmetix.im.chat.R.id.header_title_tv);
        rightView = mBinding.getRoot().findViewById(com.lanmetix.im.chat.R.id.header_right_tv);
        // Only action 274 gets the forward title; 275, 276 and QR share all use the recommend
        // title.
        titleView.setText(getString(actionType == 274 ? R.string.chat_contacts_select_forward : R.string.chat_contacts_select_recommend));

        forwardAdapter = new MessageForwardConfirmPopup.ForwardRvAdapter(R.layout.item_contacts_select_seleted_rv, selectedContacts);
        mBinding.rvSelected.setAdapter(forwardAdapter);

        // Adds horizontal dividers between the chips of the selected strip.
        mBinding.rvSelected.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_forward_popup, false));

        // The loading dialog stays up until onLoadDone has counted all three loaders.
        showLoadingDialog("");
        loadAllNodes();

        initAdapter();
        updateConfirmButton();
        // Removed again in onDestroy. It is the path that closes the screen when a queued image or
        // recommendation message reports sent.
        MessageCenter.getInstance().addListener(recommendListener);
    }

    /**
     * Listener on MessageCenter. On a sent report it records the new send status, hides the
     * dialog, shows the success toast and closes the screen. A failure report does nothing, so the
     * screen stays open.
     */
    public RecommendSendListener recommendListener = new RecommendSendListener() {
        @Override
        public void onMessageSent(MsgBean message, int newStatus) {
            MessageSender.getInstance().updateSendStatus(message.getTargetId(), message.getFp(), newStatus);
            hideDialog();
            ToastUtils2.showToast(R.string.chat_message_toast_recommend_friend_success);
            finish();
        }

        @Override
        public void onMessageFailed(MsgBean message) {

        }
    };

    /**
     * Unregisters recommendListener so MessageCenter stops calling into a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageCenter.getInstance().removeListener(recommendListener);
    }

    /**
     * Creates the tree adapter with its selection callbacks, the horizontal selected strip and the
     * search list. The three views share SecondNode instances, so after a change the code calls
     * updateSelectedState and notifies the adapters to redraw.
     */
    public final void initAdapter() {
        nodeAdapter = new ForwardNodeAdapter(false);

        nodeAdapter.setOnNodeSelectListener(new ForwardNodeAdapter.OnNodeSelectListener() {
            @Override
            public void onFirstNodeClick(FirstNode firstNode) {
                // A selected header deselects every child, including disabled ones.
                if (firstNode.isSelected()) {
                    // 取消所有子节点
                    firstNode.setSelected(false);
                    firstNode.getChildNode().forEach(node -> {
                        deselectNode(node);
                    });
                } else {
                    // 统计未选中且可用的子节点
                    int[] disableCount = {0};
                    firstNode.getChildNode().forEach(node -> {
                        SecondNode contact = (SecondNode) node;
                        if (!contact.isSelected() && contact.isEnabled()) disableCount[0]++;
                    });

                    // 全选未选中的
                    firstNode.setSelected(true);
                    firstNode.getChildNode().forEach(node -> {
                        selectEnabled(node);
                    });
                }
                nodeAdapter.updateSelectedState();
            }


            @Override
            public void onSecondNodeClick(BaseNode baseNode) {
                SecondNode contact = (SecondNode) baseNode;
                // Taps on disabled nodes are ignored silently. Status-disabled users get an error
                // toast and stay unselected.
                if (!contact.isEnabled()) return;

                if (contact.isStatusDisabled()) {
                    ToastUtils2.showErrorToast(getString(com.lanmetix.imsdk.contact.R.string.member_user_disabled));
                    return;
                }

                if (contact.isSelected()) {
                    nodeAdapter.setNodeSelected(contact, false);

                } else {
                    nodeAdapter.setNodeSelected(contact, true);
                }
                //计算当前一级节点是否满足全选
                AtomicInteger disableCount = new AtomicInteger();
                // Position of the child's header in the adapter data, used to fetch that
                // FirstNode.
                int firstNodePosition = nodeAdapter.findParentNode(baseNode);
                FirstNode firstNode = (FirstNode) nodeAdapter.getData().get(firstNodePosition);
                firstNode.getChildNode().forEach(node -> {
                    SecondNode contact2 = (SecondNode) node;
                    if (contact2.isSelected()) disableCount.getAndIncrement();
                });
                if (firstNode.getChildNode().size() == disableCount.get()) {
                    firstNode.setSelected(true);
                } else {
                    firstNode.setSelected(false);
                }
                nodeAdapter.updateSelectedState();

            }

            private void deselectNode(BaseNode node) {
                SecondNode contact = (SecondNode) node;
                nodeAdapter.setNodeSelected(contact, false);
            }

            private void selectEnabled(BaseNode node) {
                SecondNode contact = (SecondNode) node;
                if (!contact.isSelected() && contact.isEnabled()) {
                    if (contact.isStatusDisabled()) return;
                    nodeAdapter.setNodeSelected(contact, true);
                }
            }


            // Refills selectedContacts from the adapter's list and shows the strip only while that
            // list is non-empty. Each selected contact is then marked in every section, and the
            // tree and confirm button are refreshed.
            @Override
            public void onSelectionChanged(List<SecondNode> selectedIds) {
                // 更新已选区域
                selectedContacts.clear();
                selectedContacts.addAll(selectedIds);
                if (selectedIds.size() > 0) {
                    mBinding.areaSelectRv.setVisibility(View.VISIBLE);
                    selectedAdapter.notifyDataSetChanged();
                } else {
                    mBinding.areaSelectRv.setVisibility(View.GONE);
                }

                // One person can appear both in recent conversations and in a subset. Matching on
                // friendUserUID marks every copy as selected. Recent nodes copy peerUid into
                // friendUserUID so that this match works.
                selectedIds.forEach(node -> {
                    matchFriendInList(node);
                });
                nodeAdapter.notifyDataSetChanged();
                updateConfirmButton();
            }

            private void matchFriendInList(SecondNode contact) {
                contactNodes.forEach(firstNode -> {
                    matchFriendInNode(contact, firstNode);
                });
            }

            private void matchFriendInNode(SecondNode contact, FirstNode firstNode) {
                firstNode.getChildNode().forEach(node -> {
                    matchFriend(contact, node);
                });
            }

            public void matchFriend(SecondNode contact, BaseNode node) {
                SecondNode contact2 = (SecondNode) node;
                // Nodes without a friendUserUID never match.
                if (contact2.getFriendUserUID() != null && contact2.getFriendUserUID().equals(contact.getFriendUserUID())) {
                    contact2.setSelected(true);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recList.setLayoutManager(layoutManager);
        mBinding.recList.setAdapter(nodeAdapter);

        selectedAdapter = new ForwardGroupSelectedAdapter(selectedContacts);
        // Deleting a chip clears the selected flag on every node, in all sections, whose peerUid
        // equals that chip's. The search list, tree and strip are then refreshed.
        selectedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == com.lanmetix.imsdk.contact.R.id.bt_delete) {
                contactNodes.forEach(node -> {
                    deselectInNode(position, node);
                });
                searchAdapter.notifyDataSetChanged();

                nodeAdapter.updateSelectedState();
                selectedAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvSelected.setLayoutManager(manager);
        mBinding.rvSelected.setAdapter(selectedAdapter);

        // 搜索
        mBinding.recListSearch.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new ForwardGroupPeasonAdapter(searchResults, -1);
        // Toggles the hit's own selected flag. Because the hit is the same object held in its
        // section, updateSelectedState sees the change.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            searchResults.get(position).setSelected(!searchResults.get(position).isSelected());
            searchAdapter.notifyDataSetChanged();
            nodeAdapter.updateSelectedState();
        });
        mBinding.recListSearch.setAdapter(searchAdapter);

    }

    private void deselectInNode(int position, FirstNode node) {
        node.getChildNode().forEach(secondNode -> {
            deselectMatching(position, secondNode);
        });
    }

    /**
     * position indexes selectedContacts, so it must still refer to the tapped chip when this runs.
     * Nodes with a null peerUid are skipped.
     */
    private void deselectMatching(int position, BaseNode node) {
        SecondNode contact2 = (SecondNode) node;
        if (contact2.getPeerUid() != null && contact2.getPeerUid().equals(selectedContacts.get(position).getPeerUid())) {
            contact2.setSelected(false);
        }
    }


    /**
     * Builds the recent-conversation section from the session's conversation list. Only
     * onConversationsAdded does any work; each time it fires it reports to onLoadDone, whether or
     * not any conversations came back. The other callbacks do nothing.
     */
    public final void loadRecentConversations() {

        AppSession.getInstance().loadConversations(false, new ConversationChangeListener() {
            @Override
            public void onConversationsLoaded(List<ConversationEntity> conversations, boolean isRefresh, boolean isLoadMore) {

            }

            @Override
            public void onConversationsAdded(int startPosition, List<ConversationEntity> newConversations, List<ConversationEntity> currentList) {

                if (currentList != null && currentList.size() > 0) {
                    // Type 0 marks the recent section, and it starts expanded.
                    FirstNode firstNode = new FirstNode();
                    firstNode.setShowChiled(true);
                    firstNode.setType(0);
                    firstNode.setExpanded(true);

                    // ConversationEntity objects become SecondNode through a JSON round trip, so
                    // only fields with matching JSON names carry over.
                    List<SecondNode> localSearchResults = GsonProvider.getGson().fromJson(GsonProvider.getGson().toJson(currentList), new TypeToken<List<SecondNode>>() {
                    }.getType());
                    List<SecondNode> removeSecondNodes = new ArrayList<>();
                    localSearchResults.forEach(secondNode -> {
                        secondNode.setFriendUserUID(secondNode.getPeerUid());
                        try {
                            ContactEntity contactEntity = null;
                            com.lanmetix.imsdk.contact.model.GroupEntity groupEntity = null;
                            // Dialog type 0 is looked up as a contact and type 1 as a group. Any
                            // other type, any missing record and any status-disabled contact is
                            // dropped after the loop. For example, three conversations, one with a
                            // deleted contact, give a section of two.
                            if (secondNode.getDialogType() == 0) {

                                contactEntity = ContactRepository
                                        .getInstance()
                                        .getContact(myUid, secondNode.getPeerUid());
                            } else if (secondNode.getDialogType() == 1) {
                                groupEntity = ContactRepository
                                        .getInstance()
                                        .getGroupEntity(myUid, secondNode.getPeerUid());
                            } else {
                                removeSecondNodes.add(secondNode);
                            }

                            if (contactEntity == null && groupEntity == null) {
                                removeSecondNodes.add(secondNode);
                            }
                            if (contactEntity != null) {
                                secondNode.setDisableStatus(contactEntity.getDisableStatus());
                                if (contactEntity.isStatusDisabled()) {
                                    removeSecondNodes.add(secondNode);
                                }
                                secondNode.setRemarks(contactEntity.getRemarks());
                                secondNode.setRoleName(contactEntity.getRoleName());
                                secondNode.setRoleNameEn(contactEntity.getRoleNameEn());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        secondNode.setEnabled(true);

                    });
                    // Removal happens after the loop because removing from the list inside its own
                    // forEach would throw ConcurrentModificationException.
                    if (removeSecondNodes.size() > 0) {
                        removeSecondNodes.forEach(node -> localSearchResults.remove(node));
                    }
                    firstNode.setChildNode((List) localSearchResults);
                    // The section title carries the count after filtering.
                    String recentTitle = getString(com.lanmetix.imsdk.contact.R.string.contact_contacts_select_recent_conversation, "" + localSearchResults.size());
                    getString(com.lanmetix.imsdk.contact.R.string.chat_contacts_select_nearly, "" + localSearchResults.size());
                    firstNode.setTitle(recentTitle);
                    recentNodes.add(firstNode);
                }
                runOnUiThread(this::refreshNodes);
            }

            @Override
            public void onConversationsRemoved(int startPosition, List<ConversationEntity> removedConversations) {

            }

            @Override
            public void onConversationsReplaced(List<ConversationEntity> removedConversations, List<ConversationEntity> currentList, boolean reachedEnd, boolean wasEmpty) {

            }

            @Override
            public void onConversationUpdated(ConversationEntity conversation) {

            }

            @Override
            public void onConversationsCleared() {

            }

            private void refreshNodes() {
                onLoadDone();

            }
        });
    }

    /**
     * Starts the three loaders from one IO task. loadSubsets and loadGroupNodes each schedule
     * their own IO task, and the recent list arrives through its listener, so the three can finish
     * in any order. An exception thrown here is shown as an error toast.
     */
    public final void loadAllNodes() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {

            @Override
            public Void doInBackground() throws Throwable {
                loadRecentConversations();
                loadSubsets();
                loadGroupNodes();
                return null;
            }

            @Override
            public void onSuccess(Void aVoid) {

            }

            @Override
            public void onFail(Throwable e) {
                ToastUtils2.showErrorToast(e.getMessage());
            }
        });
    }

    /**
     * Builds one type 1 section per subset, with each child a SecondNode copied from the contact,
     * then reports to onLoadDone on the UI thread.
     */
    public final void loadSubsets() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {

                List<SubsetEntity> subsetEntities = ContactRepository.getInstance().getSubsets(myUid);
                subsetEntities.forEach(subsetEntity -> {
                    FirstNode firstNode = new FirstNode();
                    firstNode.setType(1);
                    List<BaseNode> contactList = buildSubsetChildren(subsetEntity);
                    // The title uses the default subset name when the name is empty, and counts
                    // members after disabled ones are left out. A subset named Work with 5
                    // members, 1 of them disabled, shows Work and 4.
                    firstNode.setTitle(getString(com.lanmetix.imsdk.contact.R.string.chat_contacts_select_subset, TextUtils.isEmpty(subsetEntity.getUgName()) ? StringUtils.getString(com.lanmetix.imsdk.contact.R.string.contact_subset_default_name)
                            : subsetEntity.getUgName(), contactList != null && contactList.size() > 0 ? "" + contactList.size() : "0"));


                    List<BaseNode> baseNodes = new ArrayList<>();
                    contactList.forEach(baseNode -> {
                        ContactSubsetAdapter.ContactItem ContactItem = (ContactSubsetAdapter.ContactItem) baseNode;
                        // The contact is copied through JSON into a fresh SecondNode, so selection
                        // flags live on these copies and not on the repository entities.
                        SecondNode contact = new Gson().fromJson(GsonProvider.getGson().toJson(ContactItem.getContact()), SecondNode.class);
                        contact.setEnabled(true);
                        baseNodes.add(contact);
                    });
                    firstNode.setChildNode(baseNodes);
                    subsetNodes.add(firstNode);
                });
                return null;
            }

            @Override
            public void onSuccess(Void aVoid) {
                runOnUiThread(() -> {
                    onLoadDone();
                });
            }

        });
    }

    /**
     * Loads the subset's contacts, skips status-disabled ones, and returns online members before
     * offline ones, each group in repository order. For example, A offline, B online and C
     * disabled gives [B, A] and an online count of 1.
     */
    public final List<BaseNode> buildSubsetChildren(SubsetEntity subset) {
        List<BaseNode> onlineMembers = new ArrayList<>();
        List<BaseNode> offlineMembers = new ArrayList<>();
        List<BaseNode> disableMembers = new ArrayList<>();
        // Stores the loaded contacts on the subset entity itself, replacing whatever list it held.
        subset.setContactList(ContactRepository.getInstance().getSubsetContacts(myUid, subset.getUgUuid(), subset.isDefaultSubset()));

        for (ContactEntity contact : subset.getContactList()) {
            // 跳过禁用用户
            if (contact.isStatusDisabled()) {
                continue;
            }
            boolean online = OnlineStatusManager.getInstance().isOnline(contact.getFriendUserUID());
            if (online) {
                onlineMembers.add(new ContactSubsetAdapter.ContactItem(contact, true));
            } else {
                offlineMembers.add(new ContactSubsetAdapter.ContactItem(contact, false));
            }
        }


        subset.setOnlineCount(onlineMembers.size());
        // Inserting the online list at index 0 puts online members first.
        offlineMembers.addAll(0, onlineMembers);
        offlineMembers.addAll(disableMembers);
        return offlineMembers;
    }

    /**
     * Builds the single groups section, type 2, from the user's group contacts; an empty user id
     * is passed as an empty string. The section is added even when there are no groups, titled
     * with a count of 0.
     */
    public final void loadGroupNodes() {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                List<?> groupList = ContactRepository.getInstance()
                        .getGroupContacts(TextUtils.isEmpty(myUid) ? "" : myUid);
                FirstNode firstNode = new FirstNode();
                firstNode.setType(2);
                firstNode.setTitle(getString(com.lanmetix.imsdk.contact.R.string.chat_contacts_select_subset, getString(com.lanmetix.imsdk.contact.R.string.chat_contacts_select_group), groupList != null && groupList.size() > 0 ? "" + groupList.size() : "0"));
                // Groups become SecondNode through JSON. Setting dialogType 1 makes sendMessages
                // and the send paths treat them as groups, and type 2 matches the section type.
                List<SecondNode> searchResults = GsonProvider.getGson().fromJson(GsonProvider.getGson().toJson(groupList), new TypeToken<List<SecondNode>>() {
                }.getType());
                searchResults.forEach(node -> {
                    node.setEnabled(true);
                    node.setDialogType(1);
                    node.setType(2);
                });
                firstNode.setChildNode((List) searchResults);
                groupNodes.add(firstNode);
                return null;
            }

            @Override
            public void onSuccess(Void aVoid) {
                runOnUiThread(() -> {
                    onLoadDone();
                });
            }
        });
    }

    /**
     * synchronized guards the counter, since calls come from several loaders. Calls before the
     * third only increment it; after subsets and groups finish the count is 2 and nothing shows.
     * The third call closes the loading dialog, appends sections in the order recent, groups,
     * subsets, hands them to the tree adapter and applies pendingNodes.
     */
    public final synchronized void onLoadDone() {
        loadedCount++;
        if (loadedCount != 3) return;


        hideDialog();
        contactNodes.addAll(recentNodes);
        contactNodes.addAll(groupNodes);
        contactNodes.addAll(subsetNodes);
        nodeAdapter.addData(contactNodes);
        nodeAdapter.setSelectedNodes(pendingNodes);
    }

    /**
     * Wires the header buttons and the search box. Typing shows the search list in place of the
     * tree and refilters on every change. Clearing the box brings the tree back but leaves the old
     * hits in searchResults until the next query.
     */
    @Override
    public void onEvent() {
        click(backView, this::onBackClick);
        click(rightView, this::onRightClick);

        mBinding.contactSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    if (mBinding.recListSearch.getVisibility() == View.GONE) {
                        mBinding.recList.setVisibility(View.GONE);
                        mBinding.recListSearch.setVisibility(View.VISIBLE);
                    }
                    filterNodes(editable.toString());
                } else {
                    if (mBinding.recListSearch.getVisibility() == View.VISIBLE
                            || mBinding.recList.getVisibility() == View.GONE) {
                        mBinding.recList.setVisibility(View.VISIBLE);
                        mBinding.recListSearch.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds searchResults from the subset and group sections only; recent conversations are not
     * searched. Matching uses String.contains, so it is a case-sensitive substring match.
     */
    public final void filterNodes(String query) {
        searchResults.clear();
        subsetNodes.forEach(node -> {
            filterContacts(query, node);
        });
        groupNodes.forEach(node -> {
            filterGroups(query, node);
        });
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * A contact matches on user name, nickname or remarks, and the early return adds it only once
     * per section. For query "li", nickname "Lily" does not match because of case, but a remark
     * "li" does.
     */
    private void filterContacts(String query, FirstNode node) {
        List<BaseNode> contacts = node.getChildNode();
        contacts.forEach(baseNode -> {
            SecondNode contact = (SecondNode) baseNode;
            if (contact.getUserName() != null && contact.getUserName().contains(query)) {
                searchResults.add(contact);
                return;
            }
            if (contact.getNickname() != null && contact.getNickname().contains(query)) {
                searchResults.add(contact);
                return;
            }
            if (contact.getRemarks() != null && contact.getRemarks().contains(query)) {
                searchResults.add(contact);
                return;
            }
        });
    }

    /**
     * Groups match on group name only.
     */
    private void filterGroups(String query, FirstNode node) {
        List<BaseNode> groups = node.getChildNode();
        groups.forEach(baseNode -> {
            SecondNode group = (SecondNode) baseNode;
            if (group.getGroupName() != null && group.getGroupName().contains(query)) {
                searchResults.add(group);
            }
        });
    }


    private void onBackClick(View v) {
        finish();
    }

    /**
     * Local rate-limit failures from the latest sendMessages. They are merged into the error popup
     * and cleared when the user acts on it.
     */
    public List<MessageForwardPreCheckApi.Response> failedResponses = new ArrayList<>();

    /**
     * Dispatches on the same actionType branches that initView used to read the launch extras.
     */
    private void onRightClick(View v) {
        if (actionType == 274) {
            showForwardConfirm();
        } else if (actionType == 275) {
            showMergeConfirm();
        } else if (actionType == 276) {
            showRecommendConfirm();
        } else {
            showQrConfirm();
        }
    }

    /**
     * Shows a popup the user cannot dismiss, listing failed targets. Both confirm actions deselect
     * each failed peer, clear failedResponses and refresh the button. onConfirmClick then shows
     * the loading dialog and runs sendMessages again for whoever is still selected. onCancelClick
     * opens ForwardErrorActivity with the responses as JSON.
     */
    public final void showForwardErrorPopup(List<MessageForwardPreCheckApi.Response> responses) {
        MessageForwardErrorPopup popup = new MessageForwardErrorPopup(this, hasSendErrors(responses));

        new PopupBuilder.Builder(this).setCancelable(false).setCancelOutside(false).setCancelOnBack(false).setPopupView(popup).show();
        popup.setOnConfirmClickListener(new MessageForwardErrorPopup.OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                responses.forEach(it -> {
                    // A SecondNode holding only the peer uid serves as the lookup key for contains
                    // and setNodeSelected.
                    SecondNode target = new SecondNode("");
                    target.setPeerUid(it.getBody().getPeerUid());
                    if (selectedContacts.contains(target)) {
                        nodeAdapter.setNodeSelected(target, false);
                    }
                    if (failedResponses.contains(it)) {
                        nodeAdapter.setNodeSelected(target, false);
                    }
                });
                nodeAdapter.updateSelectedState();
                failedResponses.clear();
                updateConfirmButton();
            }

            @Override
            public void onCancelClick() {
                ForwardErrorActivity.launch(ContactsSelectActivity.this, GsonUtils.toJson(responses));

            }

            @Override
            public void onConfirmClick() {
                showLoadingDialog("");
                responses.forEach(it -> {
                    SecondNode target = new SecondNode("");
                    target.setPeerUid(it.getBody().getPeerUid());
                    if (selectedContacts.contains(target)) {
                        nodeAdapter.setNodeSelected(target, false);
                    }
                    if (failedResponses.contains(it)) {
                        nodeAdapter.setNodeSelected(target, false);
                    }
                });
                nodeAdapter.updateSelectedState();
                failedResponses.clear();
                updateConfirmButton();
                sendMessages();
            }
        });
    }

    private void onForwardConfirmed() {
        showLoadingDialog("");
        sendMessages();
    }

    /**
     * Does nothing when there are no recipients. Otherwise it shows the single-message preview,
     * and confirming starts sendMessages behind a loading dialog.
     */
    public final void showForwardConfirm() {
        if (selectedContacts == null || selectedContacts.isEmpty()) {
            return;
        }

        MessageForwardConfirmPopup popup = new MessageForwardConfirmPopup(this, singleMsg, selectedContacts);
        new PopupBuilder.Builder(this).setCancelable(false).setPopupView(popup).show();
        popup.setOnConfirmClickListener(() -> {
            onForwardConfirmed();
        });
    }

    /**
     * The preview shows the message count and whether the messages are merged; confirming follows
     * the same path as a single forward.
     */
    public final void showMergeConfirm() {
        if (selectedContacts == null || selectedContacts.isEmpty()) {
            return;
        }

        MessageForwardConfirmPopup popup = new MessageForwardConfirmPopup(this, msgList.size(), isMergeMsg, selectedContacts);
        new PopupBuilder.Builder(this).setCancelable(false).setPopupView(popup).show();
        popup.setOnConfirmClickListener(() -> {
            onMergeConfirmed();
        });
    }

    private void onMergeConfirmed() {
        showLoadingDialog("");
        sendMessages();
    }

    /**
     * QR share preview listing the recipients; confirming runs the shared send pipeline.
     */
    public final void showQrConfirm() {
        if (selectedContacts == null || selectedContacts.isEmpty()) {
            return;
        }

        QrShareConfirmPopup popup = new QrShareConfirmPopup(this, selectedContacts);
        new PopupBuilder.Builder(this).setCancelable(false).setPopupView(popup).show();
        popup.setOnConfirmClickListener(() -> {
            onQrConfirmed();

        });

    }

    private void onQrConfirmed() {
        showLoadingDialog("");
        sendMessages();
    }

    /**
     * Recommendation preview with the recommended person's name; confirming runs the shared send
     * pipeline.
     */
    public final void showRecommendConfirm() {
        if (selectedContacts == null || selectedContacts.isEmpty()) {
            return;
        }

        RecommendFriendConfirmPopup popup = new RecommendFriendConfirmPopup(this, recommendName, selectedContacts);
        new PopupBuilder.Builder(this).setCancelable(false).setPopupView(popup).show();
        //确认弹窗
        popup.setOnConfirmClickListener(() -> {
            onRecommendConfirmed();

        });
    }

    private void onRecommendConfirmed() {
        showLoadingDialog("");
        sendMessages();
    }


    /**
     * Shared send pipeline for every action. Group targets first pass a local rate check; blocked
     * ones get a local failure entry and are removed from selectedContacts. If nobody remains, the
     * error popup shows. Otherwise the server precheck runs, and only a clean precheck with no
     * local failures reaches sendToTargets.
     */
    public final void sendMessages() {

        if (selectedContacts == null || selectedContacts.size() == 0) {
            hideDialog();
            return;
        }
        //限频检查
        Iterator<SecondNode> iterator = selectedContacts.iterator();
        while (iterator.hasNext()) {
            SecondNode contact = iterator.next();
            if (contact.getDialogType() == 1) {
                boolean isCanSend = true;

                GroupEntity groupEntity = GroupRepository.getInstance().getGroup(contact.getPeerUid());
                if (groupEntity != null) {

                    // Roles 1 and 2 skip the rate check. Other roles, including 0 for an unknown
                    // group, ask AppSettings.canSendTo.
                    if (getUserRole(groupEntity) != 2 && getUserRole(groupEntity) != 1) {
                        isCanSend = AppSettings.getInstance().canSendTo(contact.getPeerUid());
                    }
                } else {
                    // A group missing from the local store is saved as a placeholder with status
                    // -1 built from the node's data, and it is not rate-checked.
                    GroupEntity groupEntity1 = new GroupEntity();
                    groupEntity1.setMyId(AppSession.getInstance().getCurrentUser().getUid());
                    groupEntity1.setGroupId(contact.getPeerUid() );
                    // Falls back to the user name when the node has no group name.
                    String name = contact.getGroupName();
                    if (TextUtils.isEmpty(name)) {
                        name = contact.getUserName();
                    }
                    groupEntity1.setGroupName(name);
                    groupEntity1.setGroupAvatar(contact.getAvatar());
                    groupEntity1.setGroupStatus(-1);
                    GroupRepository.getInstance().saveGroup(groupEntity1);
                }
                if (!isCanSend) {
                    // Builds a failure in the precheck response shape, so local and server
                    // failures show in one popup. It carries code -9999 and the too-fast message
                    // as both message and detail.
                    MessageForwardPreCheckApi.Response response = new MessageForwardPreCheckApi.Response();
                    MessageForwardPreCheckApi.Response.DialogInfoDTO dialogInfoDTO = new MessageForwardPreCheckApi.Response.DialogInfoDTO();
                    dialogInfoDTO.setAvatar(contact.getAvatar());
                    dialogInfoDTO.setPeerUid(contact.getPeerUid());
                    dialogInfoDTO.setDialogType(contact.getDialogType());
                    String name = contact.getGroupName();
                    if (TextUtils.isEmpty(name)) {
                        name = contact.getUserName();
                    }
                    dialogInfoDTO.setGroupName(name);

                    response.setDialogInfo(dialogInfoDTO);
                    MessageForwardPreCheckApi.Response.ExceptionInfoDTO exceptionInfoDTO = new MessageForwardPreCheckApi.Response.ExceptionInfoDTO();
                    exceptionInfoDTO.setCode(-9999);
                    exceptionInfoDTO.setMessage(StringUtils.getString(R.string.chat_forward_error_sending_frequency_too_fast));
                    exceptionInfoDTO.setDetail(StringUtils.getString(R.string.chat_forward_error_sending_frequency_too_fast));
                    response.setExceptionInfo(exceptionInfoDTO);
                    failedResponses.add(response);
                    iterator.remove();
                }

            }
        }

        if (selectedContacts.isEmpty()) {
            hideDialog();
            showForwardErrorPopup(failedResponses);
            return;
        }

        List<MessageForwardPreCheckApi.Body> bodies = selectedContacts.stream().map(ContactsSelectActivity::toForwardBody).collect(Collectors.toList());

        // Precheck message count is 1 for a single forward or a merged bundle, and the number of
        // messages when they are forwarded one by one; 4 unmerged messages give 4. Action 276 and
        // QR share keep 1.
        int messageCount = 1;
        if (actionType == 274) {
            messageCount = 1;
        } else if (actionType == 275) {
            if (isMergeMsg) {
                messageCount = 1;
            } else {
                messageCount = msgList.size();
            }
        }
        AppSession.getInstance().precheckForward(
                bodies,
                messageCount,
                new ForwardPrecheckCallback() {


                    @Override
                    public void onPrecheckResult(List<MessageForwardPreCheckApi.Response> data) {

                        if (data != null && !data.isEmpty()) {
                            hideDialog();
                            data.addAll(failedResponses);
                            showForwardErrorPopup(data);
                        } else {
                            if (failedResponses.isEmpty()) {
                                sendToTargets();
                            } else {
                                hideDialog();
                                showForwardErrorPopup(failedResponses);

                            }
                        }

                    }

                    @Override
                    public void onFail(int code, String message) {
                        hideDialog();
                        ToastUtils2.showErrorToast(
                                BusinessCodeMessages.getInstance()
                                        .getFormattedMessage(code, message));
                    }
                });
    }


    /**
     * Returns 0 when there is no group record.
     */
    public int getUserRole(GroupEntity info) {

        if (info != null) {
            return info.getUserGroupRole();
        }
        return 0;
    }

    /**
     * Returns false when nobody is left selected. Otherwise it returns true when the responses do
     * not equal the local failures plus the remaining recipients. For example, with 1 local
     * failure, 3 still selected and 2 server failures, the popup gets 3 responses against 4, so
     * true; if all 3 failed on the server, 4 equals 4, so false.
     */
    public final boolean hasSendErrors(List<MessageForwardPreCheckApi.Response> responses) {
        if (selectedContacts.isEmpty()) return false;
        if (failedResponses.size() + selectedContacts.size() != responses.size()) return true;
        return false;
    }

    /**
     * Maps a recipient to a precheck body; the name comes from getNickNameOrRemark.
     */
    public static MessageForwardPreCheckApi.Body toForwardBody(SecondNode contact) {
        MessageForwardPreCheckApi.Body body = new MessageForwardPreCheckApi.Body();
        body.setPeerUid(contact.getPeerUid());
        body.setDialogType(contact.getDialogType());
        body.setNickName(contact.getNickNameOrRemark());
        body.setAvatar(contact.getAvatar());
        return body;
    }

    /**
     * For each recipient, records the current server-clock time in both GroupRepository and
     * AppSettings before dispatching, then sends by actionType.
     */
    public final void sendToTargets() {
        if (selectedContacts == null || selectedContacts.isEmpty()) return;
        for (SecondNode temp : selectedContacts) {
            long serverTime = ServerClock.getServerTime();
            GroupRepository.getInstance().updateSendTime(temp.getPeerUid(), serverTime);
            AppSettings.getInstance().setSendTime(temp.getPeerUid(), serverTime);
        }
        if (actionType == 274) {
            sendSingleForward();
        } else if (actionType == 275) {
            sendMergeForward();
        } else if (actionType == 276) {
            sendRecommendFriend();
        } else {
            sendImageFiles();
        }
    }

    public final void sendSingleForward() {

        // dialogType 1 marks a group target.
        ArrayList<ForwardRequest.Target> targets = selectedContacts.stream().map(it -> new ForwardRequest.Target(it.getPeerUid(), it.getDialogType() == 1)).collect(Collectors.toCollection(ArrayList::new));

        AppSession.getInstance().forwardMessage(
                singleMsg,
                targets,
                isGroupMsg,
                "",
                new ForwardResultCallback() {
                    @Override
                    public void onResult(boolean success, HttpData data) {
                        hideDialog();
                        if (success) {
                            ToastUtils2.showToast(R.string.chat_message_toast_forward_success);
                            setResult(RESULT_OK);
                            finish();
                        } else if (data != null) {
                            // Four codes each get their own message with data.getArg() filled in.
                            // Any other code, or a null body, shows the generic failure toast, and
                            // the screen stays open.
                            switch (data.getCode()) {
                                case 41002:
                                    ToastUtils2.showErrorToast(getString(R.string.business_code_41002_ext, "" + data.getArg()));
                                    break;
                                case 41003:
                                    ToastUtils2.showErrorToast(getString(R.string.business_code_41003_ext, "" + data.getArg()));
                                    break;
                                case 41045:
                                    ToastUtils2.showErrorToast(getString(R.string.business_code_41045_ext, "" + data.getArg()));
                                    break;
                                case 41046:
                                    ToastUtils2.showErrorToast(getString(R.string.business_code_41046_ext, "" + data.getArg()));
                                    break;
                                default:
                                    ToastUtils2.showToast(R.string.chat_message_toast_forward_fail);
                                    break;
                            }
                        } else {
                            ToastUtils2.showToast(R.string.chat_message_toast_forward_fail);
                        }
                    }
                });
    }

    /**
     * Forwards every message in msgList separately to all targets in one call; the result is
     * handled as in sendSingleForward.
     */
    public final void sendMultipleForward() {
        ArrayList<ForwardRequest.Target> targets = selectedContacts.stream().map(it -> new ForwardRequest.Target(it.getPeerUid(), it.getDialogType() == 1)).collect(Collectors.toCollection(ArrayList::new));

        AppSession.getInstance().forwardMultipleMessages(msgList, targets, isGroupMsg, "", new ForwardResultCallback() {
            @Override
            public void onResult(boolean success, HttpData data) {
                hideDialog();
                if (success) {
                    ToastUtils2.showToast(R.string.chat_message_toast_forward_success);
                    setResult(RESULT_OK);
                    finish();
                } else if (data != null) {
                    switch (data.getCode()) {
                        case 41002:
                            ToastUtils2.showErrorToast(getString(R.string.business_code_41002_ext, "" + data.getArg()));
                            break;
                        case 41003:
                            ToastUtils2.showErrorToast(getString(R.string.business_code_41003_ext, "" + data.getArg()));
                            break;
                        case 41045:
                            ToastUtils2.showErrorToast(getString(R.string.business_code_41045_ext, "" + data.getArg()));
                            break;
                        case 41046:
                            ToastUtils2.showErrorToast(getString(R.string.business_code_41046_ext, "" + data.getArg()));
                            break;
                        default:
                            ToastUtils2.showToast(R.string.chat_message_toast_forward_fail);
                            break;
                    }
                } else {
                    ToastUtils2.showToast(R.string.chat_message_toast_forward_fail);
                }
            }
        });
    }

    /**
     * isMergeMsg chooses between one merged bundle per target and separate forwards.
     */
    public final void sendMergeForward() {
        if (isMergeMsg) {
            sendMergeMessages();
        } else {
            sendMultipleForward();
        }
    }

    /**
     * Runs on a cached thread: it picks a title, then builds and sends a merge message from
     * msgList for each target. A failure for one target is logged and the loop continues. Success,
     * cancel and failure all close the dialog, show the success toast, set RESULT_OK and finish.
     */
    public final void sendMergeMessages() {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                List<ForwardRequest.Target> targets = new ArrayList<>();
                for (SecondNode temp : selectedContacts) {
                    targets.add(new ForwardRequest.Target(temp.getPeerUid(), temp.getDialogType() == 1));
                }
                String title = "";
                // Title choice: group wording for a group source; file-helper wording with the
                // user's nickname; otherwise single-chat wording with the user's nickname and the
                // peer's, which is empty when the peer is not found.
                if (isGroupMsg) {
                    title = StringUtils.getString(R.string.chat_contacts_select_merge_forward_title_group);
                } else if (isFileHelper) {
                    String nickName = AppSettings.getInstance().getLoginInfo().getNickname();
                    title = StringUtils.getString(R.string.chat_contacts_select_merge_forward_title_file_helper, nickName);
                } else {
                    String nickName = AppSettings.getInstance().getLoginInfo().getNickname();
                    String fromNickName = "";
                    ContactEntity contactEntity = ContactRepository.getInstance().findContact(myUid, chatId);
                    if (contactEntity != null) {
                        fromNickName = contactEntity.getNickname();
                    }
                    title = StringUtils.getString(R.string.chat_contacts_select_merge_forward_title_single, nickName, fromNickName);
                }

                for (ForwardRequest.Target target : targets) {
                    try {
                        // Built fresh for each target; its type is 1 when the source chat is a
                        // group.
                        MergeForwardMessage mergeMessage = MergeForwardMessage.create(isGroupMsg ? 1 : 0, title, msgList);

                        MsgBean msg = MsgBean.obtainForwardMessage(target.getPeerUid(), target.isGroup() ? 1 : 0, mergeMessage);
                        AppSession.getInstance().sendForwardMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Void aVoid) {
                hideDialog();
                ToastUtils2.showToast(R.string.chat_message_toast_forward_success);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onCancel() {
                hideDialog();
                ToastUtils2.showToast(R.string.chat_message_toast_forward_success);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                hideDialog();
                ToastUtils2.showToast(R.string.chat_message_toast_forward_success);
                setResult(RESULT_OK);
                finish();
            }
        });


    }


    /**
     * Asks ThumbnailCreator for a thumbnail of the QR file once per recipient. Sending happens in
     * its callback, with peerUid and isGroup captured per loop pass.
     */
    public final void sendImageFiles() {

        for (SecondNode temp : selectedContacts) {

            final String peerUid = temp.getPeerUid();
            boolean isGroup = temp.getDialogType() == 1;
            ThumbnailCreator.generateThumbnail(this, new File(qrPath), (localPath, thumbnailPath) -> {
                sendImageMessage(peerUid, isGroup, localPath, thumbnailPath);
            });
        }
    }

    /**
     * Skips the target when no thumbnail path came back. The image content is built from qrPath
     * and the thumbnail path.
     */
    private void sendImageMessage(String targetUid, boolean isGroup,
                                  String localPath, String thumbPath) {
        if (TextUtils.isEmpty(thumbPath)) return;

        ImageMsgContent content = ImageMsgContent.create(qrPath, thumbPath);
        MsgBean message = MsgBean.obtainImageMsg(targetUid, isGroup ? 1 : 0, content);

        // With type "0", the session sends the message and the screen finishes right after this
        // target. Otherwise the message is stored in MessageCenter and the session, then queued to
        // the server, and recommendListener closes the screen once it reports sent.
        if ("0".equals(ossConfigType)) {
            AppSession.getInstance().sendMessage(message);
            hideDialog();
            ToastUtils2.showToast(R.string.chat_message_toast_recommend_friend_success);
            finish();
        } else {
            MessageCenter.getInstance().saveMessageLocal(message.getFp(), message);
            AppSession.getInstance().saveLocalMessage(message);

            MessageCenter.getInstance().sendToServer(message);
        }
    }

    /**
     * Callback for sendRecommend. On failure the dialog closes but the screen stays, keeping the
     * selection for another attempt.
     */
    private void onRecommendSent(boolean success) {
        hideDialog();
        if (success) {
            ToastUtils2.showToast(R.string.chat_message_toast_recommend_friend_success);
            finish();
        } else {
            ToastUtils2.showToast(R.string.chat_message_toast_recommend_friend_error);
        }
    }

    /**
     * One request per recipient, each with a group flag, all sent for recommendId in a single
     * call.
     */
    public final void sendRecommendFriend() {
        ArrayList<RecommendFriendApi.Request> targets = new ArrayList<>();

        for (SecondNode temp : selectedContacts) {
            targets.add(new RecommendFriendApi.Request(temp.getPeerUid(), temp.getDialogType() == 1));
        }
        AppSession.getInstance().sendRecommend(recommendId, targets, this::onRecommendSent);
    }

    /**
     * Enables the confirm button only when something is selected, and appends the count: 3
     * selected shows the complete text followed by (3). With none selected it shows the bare text
     * and is disabled.
     */
    @SuppressLint("SetTextI18n")
    public final void updateConfirmButton() {
        nodeAdapter.getSelectedNodes().size();
        int selected = nodeAdapter.getSelectedNodes().size();

        if (selected < 0) {
            selected = 0;
        }

        String countSuffix = selected > 0 ? "(" + selected + ")" : "";
        rightView.setEnabled(selected > 0);
        if (selected > 0) {
            countSuffix = "(" + selected + ")";
        } else {
            countSuffix = "";
        }
        rightView.setText(selected > 0 ? StringUtils.getString(com.lanmetix.imsdk.contact.R.string.complete) + countSuffix :
                StringUtils.getString(com.lanmetix.imsdk.contact.R.string.complete));
    }
}
