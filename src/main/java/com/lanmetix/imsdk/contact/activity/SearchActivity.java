/*
 * Loads every contact from ContactRepository once, when the screen opens, then filters that
 * in-memory list on each edit of the search field. loadContacts fills contacts, search rebuilds
 * results from it, and the inline adapter reads only results, by position. A tap on a row builds
 * an intent for the single chat screen by class name.
 */
package com.lanmetix.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.contact.model.ContactEntity;
import com.lanmetix.imsdk.contact.model.SubsetEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.ContactRepository;

/**
 * Searches the signed-in user's contacts as the user types: a contact matches when its name or
 * remark, its pinyin or the initials of its pinyin contain the text. A tap opens the chat.
 */
public class SearchActivity extends BaseActivity<ViewBinding> {

    /**
     * All contacts, each friend uid once, in the order first met across subsets.
     */
    public final List<ContactEntity> contacts = new ArrayList<>();
    /**
     * Current matches and the adapter's only data, so every change must be followed by
     * notifyDataSetChanged.
     */
    public final List<ContactEntity> results = new ArrayList<>();
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * Shown only when text was typed and nothing matched; hidden while the field is blank.
     */
    public TextView emptyView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public void initView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = SizeUtils.dp2px(16);
        EditText input = new EditText(this);
        input.setHint(R.string.contact_search_hint);
        input.setSingleLine(true);
        root.addView(input);
        emptyView = new TextView(this);
        emptyView.setPadding(padding, padding, padding, padding);
        emptyView.setText(R.string.contact_search_empty);
        emptyView.setVisibility(TextView.GONE);
        root.addView(emptyView);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setPadding(padding, padding, padding, padding);
                view.setTextSize(16);
                // An empty anonymous holder is enough, because the row is the TextView itself,
                // reached through itemView.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ContactEntity contact = results.get(position);
                ((TextView) holder.itemView).setText(contact.getNickNameOrRemark());
                // The listener is set again on every bind, so a recycled row opens the contact it
                // now shows.
                holder.itemView.setOnClickListener(v -> openChat(contact));
            }

            @Override
            public int getItemCount() {
                return results.size();
            }
        };
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Contacts are loaded before the watcher is added, so the first search already has data.
        loadContacts();
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the full search at once, with no delay or batching.
                search(s.toString());
            }
        });
    }

    @Override
    public void onEvent() {
    }

    /** Every contact of every subset, each once. */
    public final void loadContacts() {
        LoginModel login = AppSettings.getInstance().getLoginInfo();
        // With no login the repository is asked with an empty uid.
        String myUid = login == null ? "" : login.getUserUID();
        Map<String, ContactEntity> byUid = new LinkedHashMap<>();
        List<SubsetEntity> subsets = ContactRepository.getInstance().getSubsets(myUid);
        if (subsets != null) {
            for (SubsetEntity subset : subsets) {
                List<ContactEntity> list = ContactRepository.getInstance()
                        .getSubsetContacts(myUid, subset.getUgUuid(), subset.isDefaultSubset());
                if (list != null) {
                    for (ContactEntity contact : list) {
                        // A friend in several subsets is kept once; a later subset's entry
                        // replaces the earlier one but keeps its first position.
                        byUid.put(contact.getFriendUserUID(), contact);
                    }
                }
            }
        }
        contacts.clear();
        contacts.addAll(byUid.values());
    }

    public final void search(String text) {
        results.clear();
        // Input is trimmed and lowercased with Locale.ROOT, as each field is in contains, so " LiS
        // " becomes "lis" and matches a pinyin of "LiSi".
        String key = text.trim().toLowerCase(Locale.ROOT);
        // Blank input gives an empty result without scanning the contacts.
        if (!key.isEmpty()) {
            for (ContactEntity contact : contacts) {
                if (contains(contact.getNickNameOrRemark(), key) || contains(contact.getPinyin(), key)
                        || contains(contact.getJianpin(), key)) {
                    results.add(contact);
                }
            }
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(!key.isEmpty() && results.isEmpty() ? TextView.VISIBLE : TextView.GONE);
    }

    private static boolean contains(String value, String key) {
        // A null field never matches.
        return value != null && value.toLowerCase(Locale.ROOT).contains(key);
    }

    public final void openChat(ContactEntity contact) {
        // The chat screen is resolved from its class name and gets the friend uid as chatId.
        Intent intent = ActivityRouter.buildIntent("com.lanmetix.im.chat.activity.SingleChatActivity");
        intent.putExtra("chatId", contact.getFriendUserUID());
        intent.putExtra("chatName", contact.getNickNameOrRemark());
        intent.putExtra("chatAvatar", contact.getAvatar());
        startActivity(intent);
    }
}
