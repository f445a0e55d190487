/*
 * Shows a chat group's members in a list, and the operateType extra chooses what the user can do:
 * browse them (0), pick a new group master (1), choose admins (2) or forbid selected members for a
 * chosen time (3). initView reads the intent extras, builds the adapter and starts loading;
 * onEvent then wires the search box, buttons and row taps. Loaded members are kept in members,
 * filtered per mode, while typed keywords query the session and replace the list shown. Modes 2
 * and 3 submit only the checked members that are not in the adapter's selected set, and finish
 * with RESULT_OK on success.
 */
package com.lanmetix.imsdk.contact.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.view.custom.CustomRightBluePopup;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.contact.adapter.ForbidDialogAdapter;
import com.lanmetix.imsdk.contact.adapter.GroupContactAdapter;
import com.lanmetix.imsdk.contact.databinding.ActivityGroupContactBinding;
import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppSession;
import unnamed.BusinessCodeMessages;
import unnamed.EventBus;
import unnamed.ForbidCallback;
import unnamed.GroupMembersCallback;
import unnamed.ItemClickListener;
import unnamed.MemberSearchCallback;
import unnamed.PopupBuilder;
import unnamed.ThemeUtils;
import unnamed.ToastUtils2;

public class GroupContactActivity extends BaseActivity<ActivityGroupContactBinding> {
    public ImageView backIcon;
    public TextView titleView;
    /**
     * These parallel arrays are filled only in mode 3. The title at index i is shown in the forbid
     * sheet and the time at the same index is sent; a time of -1 takes the forever path, which
     * asks for confirmation first.
     */
    public String[] forbidTitles;
    public int[] forbidTimes;
    public GroupContactAdapter adapter;
    /**
     * Full member list for the current mode; the shown list is swapped back to it when the search
     * box is emptied.
     */
    public List<GroupMember> members = new CopyOnWriteArrayList<>();
    public List<GroupMember> searchResults = new CopyOnWriteArrayList<>();
    /**
     * Keyword of the newest search, or null once the box is cleared; a search result is applied
     * only while its keyword still equals this value.
     */
    private String latestKeyword;
    public boolean hideContactDetail = false;
    public boolean openActive;
    public int operateType = 0;
    /**
     * Role value passed by the caller; in mode 3 a value of 1 also removes role 1 members from the
     * list and drops admins from the search.
     */
    public int groupRole;
    /**
     * User ids passed by the caller that mode 3 marks as already selected; may be null.
     */
    public ArrayList<String> alreadySelectIds;

    public String chatId;

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("mChatId");
        hideContactDetail = getIntent().getBooleanExtra("isHideContactDetail", false);
        // openActive keeps its default of false unless the extra is present.
        if(getIntent().hasExtra("isOpenActive")){
            openActive = getIntent().getBooleanExtra("isOpenActive", false);
        }
        operateType = getIntent().getIntExtra("operateType", 0);
        this.groupRole = getIntent().getIntExtra("groupRole", 0);
        this.alreadySelectIds = getIntent().getStringArrayListExtra("alreadySelectIds");
        backIcon = mBinding.areaActionBar.headerLeftBackIv;
        titleView = mBinding.areaActionBar.headerTitleTv;
        String title = getString(R.string.contact_group_title);
        if(operateType == 1) {
            title = getString(R.string.group_manager_change_master);
        }else if(operateType == 2) {
            title = getString(R.string.contact_group_admin);
        }else if(operateType == 3){
            title = getString(R.string.contact_forbid_single);
            this.forbidTitles = getResources().getStringArray(R.array.forbid_title_array);
            this.forbidTimes = getResources().getIntArray(R.array.forbid_time);
        }
        titleView.setText(title);
        // Only the admin and forbid modes have a confirm button in the header; the other modes act
        // directly on a row tap.
        if(operateType == 2 || operateType == 3) {
            mBinding.areaActionBar.headerRightTv.setVisibility(View.VISIBLE);
        }else{
            mBinding.areaActionBar.headerRightTv.setVisibility(View.GONE);
        }
        // The adapter must exist before updateConfirmButton and the load callback use it.
        initAdapter();
        updateConfirmButton();
        refreshMembers();
    }

    public final void initAdapter(){
        adapter = new GroupContactAdapter(R.layout.item_group_contact, openActive);
        adapter.setSelectMode(operateType);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    @SuppressLint("SetTextI18n")
    public final void updateConfirmButton() {
        final int totalSize = adapter.getCheckedMembers().size();
        if(operateType == 2 || operateType == 3) {
            // Members in the adapter's selected set are excluded, so only new choices are counted
            // and submitted. For example, 5 checked members and 2 selected ones give 5 - 2 = 3,
            // which shows "(3)" and enables the button; 2 checked and 2 selected show no count and
            // disable it. Negative differences are clamped to 0.
            int selectSize = adapter.getCheckedMembers().size() - adapter.getSelectedMembers().size();
            if(selectSize < 0) {
                selectSize = 0;
            }
            String text = "";
            if(selectSize > 0) {
                text = "(" + selectSize +")";
            }
            mBinding.areaActionBar.headerRightTv.setEnabled(selectSize > 0);
            mBinding.areaActionBar.headerRightTv.setText(StringUtils.getString(R.string.contact_finish) + text);
        }
    }

    /**
     * Returns the user ids of checked members that are not in the selected set, the same members
     * counted by updateConfirmButton. Returns null when the adapter has no checked list, and an
     * empty list when nothing new is checked.
     */
    public final ArrayList<String> collectSelectedIds() {
        ArrayList<String> ids = null;
        if (adapter.getCheckedMembers() != null) {
            ids = new ArrayList<>();
            for (GroupMember model : adapter.getCheckedMembers()) {
                if(!adapter.getSelectedMembers().contains(model)) {
                    ids.add(model.getUserUid());
                }
            }
        }
        return ids;
    }

    public final void loadMembers() {
        // Without a chat id nothing is requested and the list stays as it is.
        if(TextUtils.isEmpty(chatId)) {
            return;
        }
        AppSession.getInstance().getGroupMembers(chatId, new GroupMembersCallback() {
            @Override
            public void onResult(List<GroupMember> participant) {
                // A null result leaves the list untouched.
                if (participant != null) {
                    // Mode 1 offers as candidates only members whose role is neither 3 nor 2.
                    if(operateType == 1) {
                        for (GroupMember member : participant) {
                            if(member.getRole() == 3 || member.getRole() == 2) {
                                continue;
                            }
                            members.add(member);
                        }
                    }else if(operateType == 3) {
                        List<GroupMember> selectedArray = new CopyOnWriteArrayList<>();
                        for (GroupMember member : participant) {
                            if(member.getRole() == 3 || member.getRole() == 2) {
                                continue;
                            }
                            // When groupRole is 1, members of role 1 are also left out of the
                            // forbid list.
                            if(groupRole == 1 && member.getRole() == 1) {
                                continue;
                            }

                            // Members whose ids the caller passed go into the selected set, so
                            // they are left out of the count and of the submitted ids.
                            if(alreadySelectIds != null && alreadySelectIds.contains(member.getUserUid())){
                                selectedArray.add(member);
                            }
                            members.add(member);
                        }
                        // Replacing the selected set changes the count, hence the button refresh.
                        adapter.setSelectedMembers(selectedArray);
                        updateConfirmButton();
                    }else if(operateType == 2){
                        List<GroupMember> selectedArray = new CopyOnWriteArrayList<>();
                        for (GroupMember member : participant) {
                            if(member.getRole() == 3 || member.getRole() == 2) {
                                continue;
                            }
                            // In mode 2, members of role 1 start in the selected set, so only
                            // newly checked members are sent as admins.
                            if(member.getRole() == 1){
                               selectedArray.add(member);
                            }
                            members.add(member);
                        }
                        adapter.setSelectedMembers(selectedArray);
                        updateConfirmButton();
                    }else{
                        // Mode 0 shows every returned member, including roles 2 and 3.
                        members.addAll(participant);
                    }
                    adapter.setList(members);
                }
            }
            @Override
            public void onFail(int code, String error) {
                ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(code, error));
            }
        });
    }

    public final void refreshMembers() {
        // The loading dialog is shown only for the first load, when no members are held yet.
        if(members.size() == 0) {
            showLoadingDialog("");
        }
        loadMembers();
        hideDialog();
    }

    @Override
    public void onEvent() {
        click(backIcon, this::onBackClick);
        mBinding.contactSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon becomes INVISIBLE rather than GONE, so it keeps its space in the
                // layout.
                mBinding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                if (s.length() == 0) {
                    // Resetting latestKeyword makes any search still in flight fail the keyword
                    // check, so it cannot replace the restored full list.
                    latestKeyword = null;
                    adapter.setList(members);
                } else {
                    searchMembers(s.toString());
                }
            }
        });
        click(mBinding.clearIv, this::onClearClick);
        click(mBinding.areaActionBar.headerRightTv, this::onHeaderRightClick);
        adapter.setOnItemClickListener(new MemberClickListener(this));
    }

    public final void searchMembers(String keyword) {
        latestKeyword = keyword;
        searchResults.clear();
        // All three role groups are searched by default, which is what mode 0 uses.
        boolean isSelectMember = true;
        boolean isSelectAdmin = true;
        boolean isSelectMaster = true;
        // Modes 1 and 2 search without isSelectMaster. Mode 3 also drops isSelectAdmin when
        // groupRole is 1, matching the groupRole check in loadMembers.
        if(operateType == 1 || operateType == 2) {
            isSelectMaster = false;
            isSelectMember = true;
        }else if(operateType == 3) {
            isSelectMaster = false;
            if(groupRole == 1) {
                isSelectAdmin = false;
            }
        }
        AppSession.getInstance().searchGroupMembers(chatId, keyword, isSelectMember, isSelectAdmin, isSelectMaster, new MemberSearchCallback() {
            @Override
            public void onResult(List<GroupMember> participant) {
                // Searches run in parallel: only the latest keyword's result is shown.
                if (keyword.equals(latestKeyword)) {
                    adapter.setList(participant);
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onClearClick(View view) {
        mBinding.contactSearchEdt.setText("");
    }

    /**
     * Only modes 3 and 2 act on the header button. Mode 3 first asks for a duration, while mode 2
     * submits the newly checked ids as admins at once.
     */
    private void onHeaderRightClick(View view) {
        if (operateType == 3) {
            showForbidDialog();
        }else if(operateType == 2){
            AppSession.getInstance().setGroupAdmins(chatId, collectSelectedIds(), true, new FinishOnSuccessCallback(this));
        }
    }

    public final void showForbidDialog() {
        // Outside mode 3 no titles are loaded, so no sheet is shown.
        if(forbidTitles == null || forbidTitles.length <= 0) {
            return;
        }
        final ArrayList<String> data = new ArrayList<>();
        Collections.addAll(data, forbidTitles);
        BottomSheetDialog bottomSheetDialog;
        bottomSheetDialog = new BottomSheetDialog(this, R.style.bottom_sheet_dialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottomsheet_forbid, null);
        RecyclerView forbidRecycler = bottomSheetView.findViewById(R.id.forbid_rv);
        AppCompatImageView close = bottomSheetView.findViewById(R.id.forbid_close);
        if(ThemeUtils.isNightMode(this)) {
            close.setImageResource(R.drawable.ic_arrow_down_night);
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
            }
        });
        // Touching outside does not close the sheet; only the close icon or a choice does.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        // The sheet opens fully expanded rather than peeking.
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        forbidRecycler.setLayoutManager(new LinearLayoutManager(this));
        final ForbidDialogAdapter dialogAdapter = new ForbidDialogAdapter(R.layout.item_forbid);
        dialogAdapter.setList(data);
        forbidRecycler.setAdapter(dialogAdapter);
        dialogAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A row without a matching time, or no newly checked member, does nothing and
                // leaves the sheet open.
                if(forbidTimes == null || forbidTimes.length <= position) {
                    return;
                }
                final int selectTime = forbidTimes[position];
                final ArrayList<String> selectedIds = collectSelectedIds();
                if(selectedIds == null || selectedIds.size() <= 0) {
                    return;
                }
                // A time of -1 means a forbid without end, which needs confirmation in
                // showForbidForeverPopup. Any other time is sent right away with the chosen
                // duration.
                if(selectTime == -1) {
                    bottomSheetDialog.cancel();
                    showForbidForeverPopup(position, selectedIds);
                }else{
                    showLoadingDialog("");
                    bottomSheetDialog.cancel();
                    AppSession.getInstance().forbidGroupMembers(chatId, 1, selectTime, selectedIds, new ForbidCallback() {
                        @Override
                        public void onSuccess() {
                            hideDialog();
                            // The toast names the chosen duration by reusing the same index into
                            // forbidTitles.
                            if(position < forbidTitles.length) {
                                ToastUtils2.show(StringUtils.getString(R.string.contact_group_contact_forbid_already, forbidTitles[position]));
                            }
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFail(int code, String error) {
                            hideDialog();
                            ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(code, error));
                        }
                    });
                }
            }
        });
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    /**
     * Asks for confirmation before a forbid without end. Only the confirm button goes on to
     * forbidMembers, passing the same row position and ids.
     */
    public void showForbidForeverPopup(int position, ArrayList<String> ids) {
        CustomRightBluePopup customPopup = new CustomRightBluePopup(this, getString(R.string.contact_forbidden_forever_tips), getString(R.string.contact_forbidden_forever_content));
        new PopupBuilder.Builder(this)
                .asCustom(customPopup)
                .show();
        customPopup.setOnConfirmClickListener(new CustomRightBluePopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                forbidMembers(position, ids);
            }
        });
    }

    public final void forbidMembers(int position, ArrayList<String> ids){
        showLoadingDialog("");
        // Sends -1 as the time, the same value the sheet used to choose this path.
        AppSession.getInstance().forbidGroupMembers(chatId, 1, -1, ids, new ForbidCallback() {
            @Override
            public void onSuccess() {
                hideDialog();
                if(position < forbidTitles.length) {
                    ToastUtils2.show(StringUtils.getString(R.string.contact_group_contact_forbid_already, forbidTitles[position]));
                }

                // Copies the id list into an array, the form taken by both markForbiddenForever
                // and the event below.
                String[] changedArr = new String[ids.size()];
                for(int i = 0; i < ids.size(); i++) {
                    changedArr[i] = ids.get(i);
                }

                // The session is updated first, then the "forbiddenForeverGroupMember" event is
                // posted with the same ids through runOnUiThread. Observers therefore receive it
                // on the main thread, whatever thread calls onSuccess.
                AppSession.getInstance().markForbiddenForever(chatId, changedArr);
                ThreadUtils.runOnUiThread(() -> {
                    EventBus.getInstance().with("forbiddenForeverGroupMember").setValue(changedArr);
                });

                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(int code, String error) {
                hideDialog();
                ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(code, error));
            }
        });
    }

}
