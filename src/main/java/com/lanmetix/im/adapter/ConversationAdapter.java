/*
 * Binds each ConversationEntity of a BaseQuickAdapter list into a row whose views are built in
 * code the first time and cached in the content view's tag, so a recycled row reuses them. convert
 * picks the shown name and avatar, formats the time, asks lastMessageText for the preview line,
 * sizes the unread badge and shows one button of each action pair. lastMessageText tries, in
 * order, the draft, the in-memory or stored message, its translation, a system notice title, plain
 * text, and then a label per message type. paymentNoticeTitle supplies the label for payment
 * notices. Data comes from the ContactRepository, LastMsgStore and JsonHelper singletons; the
 * adapter itself keeps only the constructor values and the listener.
 */
package com.lanmetix.im.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qzdw.yemwwznmuc.R;
import com.lanmetix.imsdk.contact.model.ContactEntity;
import com.lanmetix.imsdk.db.greendao.ConversationEntity;
import com.lanmetix.imsdk.netty.model.MessageType;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.SystemNoticeMessage;

import java.util.List;

import unnamed.ChatMsgTextUtils;
import unnamed.MessageContentUtils;
import unnamed.ContactRepository;
import unnamed.ImageLoader;
import unnamed.JsonHelper;
import unnamed.LastMsgStore;

/**
 * The conversation list: per row the avatar, name, time of the last message, the last message
 * (its translation once there is one, or the draft), the unread count, and the pin, do-not-disturb
 * and delete buttons matching the row's state. Name and avatar of a single chat come from the
 * contact store when the contact is known.
 */
public class ConversationAdapter extends BaseQuickAdapter<ConversationEntity, BaseViewHolder> {

    /** Row callbacks a screen can take; none is required. */
    public interface ConversationItemListener {
    }

    public final String myUid;
    public final boolean isRtl;
    public ConversationItemListener itemListener;

    /**
     * layoutResId is the row layout and data the backing list, both handed straight to
     * BaseQuickAdapter; myUid and isRtl are kept as final fields.
     */
    public ConversationAdapter(int layoutResId, List<ConversationEntity> data, String myUid, boolean isRtl) {
        super(layoutResId, data);
        this.myUid = myUid;
        this.isRtl = isRtl;
    }

    public void setItemListener(ConversationItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * Called for every row that is bound, including recycled ones, so every view touched here is
     * set on both branches of each condition; a view left unset would keep the state of the
     * conversation shown in it before.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, ConversationEntity item) {
        // The content LinearLayout is fetched by id and filled by rowViews only on its first bind;
        // later binds of the same view get the cached RowViews back from its tag.
        RowViews row = rowViews(helper.getView(R.attr.q4onsnzt9iny18oh4i8a74k2m6a6sl47x4f9ls7fiqdn3uwz2454xqdz86az5gybohi176f3xnc7rn40rdqtelmfAj6l9ag0u5a1z5deghoq3xp0Avwkd23azhhssn9e280io9do1vgo2l8jf634gfye84t6hy7jaf95AhnuucpfAnk7o58riAtm0kAq5s5fllgb1v32u7s1ye6lh7qiybfhxwly9acn1lhi46c14a3dify58lwpyzodo9i0qhiaibm46qa7dxhs6zgeqsvrhdcuAiablipvicluk12mklpzf68rkznp8w75n1huwiai4lxjqv4kljde2h6eq0oAgu32xrzs55vw13ht71uk8o9i6oh0rger503socixchAqrxbxtfsvjsvbow6o6l5s5w1A7Aw5hqllgoml5Avrmnhdznw0xjulvAsghxi6kjtj917mzz4kc931myeba193bovplrogv0sAtj6vc0khaapgl8yg1bdxs4ted9fu5yp8dx9hap9qpgys52qrb7dfkzA1godgiilhvut4jfetqazdqk6hzkoeintmaruq64bwkga8gb97cfv5xby1ysrroj8ku9hkqd6iv8shbo1ttfl78d59olcbupp9ztrbm5q04878qdh98wbvfr4t0961A7z8elfsz9ji3rlwxxzzb2q8amdr2rktfx2549bis7s3lyhbq9adhy60u28Am66j1h9hxsAirt38f0vdtein86sfkucp2ecx39h3z131u0sfu5aqhfcqobg8dik6dab138fljxo02Aui));
        String name = item.getUserName();
        String avatar = item.getAvatar();
        // Only rows whose dialog type is not 1 look up a contact by (myId, peerUid). For type 1,
        // or when the lookup returns null, the entity's own name and avatar stay.
        if (item.getDialogType() != 1) {
            ContactEntity contact = ContactRepository.getInstance().findContact(item.getMyId(), item.getPeerUid());
            if (contact != null) {
                name = contact.getNickNameOrRemark();
                avatar = contact.getAvatar();
            }
        }
        row.name.setText(name);
        // A row counts as pinned when pinnedTime > 0. Bold or normal is chosen on every bind, so a
        // recycled row does not keep the bold of a pinned one.
        row.name.setTypeface(null, item.getPinnedTime() > 0 ? Typeface.BOLD : Typeface.NORMAL);
        // The default avatar shows while the image loads and again when loading fails.
        ImageLoader.getInstance().load(avatar).placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar).into(row.avatar);
        // A dialog time of 0 or less leaves the time empty. Otherwise the pattern gives month-day
        // and 24-hour time without the year, in the device's time zone.
        row.time.setText(item.getDialogTime() > 0 ? TimeUtils.millis2String(item.getDialogTime(), "MM-dd HH:mm") : "");
        row.message.setText(lastMessageText(item));
        int unread = item.getUnReadCount();
        // A conversation marked unread by hand shows the badge empty.
        if (unread > 0 || item.getReadTag() == 1) {
            row.unread.setVisibility(View.VISIBLE);
            // Badge text, for example: 150 unread shows "99+", 7 shows "7", and 0 unread with
            // readTag 1 shows an empty badge.
            row.unread.setText(unread > 99 ? "99+" : unread > 0 ? String.valueOf(unread) : "");
            // A do-not-disturb conversation shows the badge at half opacity. Setting 1f otherwise
            // keeps a recycled row from staying faded.
            row.unread.setAlpha(item.getDnd() ? 0.5f : 1f);
        } else {
            row.unread.setVisibility(View.GONE);
        }

        // Each action pair below gets its label and is hidden when the row is already in that
        // state, so exactly one view of each pair is visible.
        boolean pinned = item.getPinnedTime() > 0;
        // The view with the conversation_top_set label is hidden while the row is pinned; the one
        // with conversation_top_cancel, next, is hidden while it is not.
        helper.setText(R.attr.cosareAngx6v2pa80vsnc5h11bq2q2mv4car9npA5pt7m1sqz3s5s1apmetphemovA1snpfAchsx1ihc7otocx2gAuqf2x2qs13ffltqyl2ssv60u5fa5wdmznub9nbfu7mjhmwfjbpe48t0A66crv1nd70x7qria3bet4o5gc41ndxbqz9i0x7fjtmtw3mmwuln4xcwp222dh9zlwAt4hb2xdcAa5eu5ky7qn0vo4v9k3n8cqayk8foa3mfybvy02t29vrh9e7umsoAr7s4AvAzuA6ngvtsimol6n9uvi5nclsu0eu30jzovwrn4kw90w0z3nf2fmy8yw9ph05wllutnbgiph5fAt8kkl2k4ymgpoe9rbf5cb58Aoo6jvq3o0sarg84dqwtn3u8gvfrbs5qwhbfv35bepdc00ncqzb7zc3dwv0tebbomk4y9c7gc9hlnt1y4ldpi3anq7en7wq6idiujvonhv4egrv35skq0vqplplyi5a2hujbugrp6dw48g5qfk9wtok7bfwbcqz1mAcwa10irn4uwAnwgm9zpd86pxibgj98ljqxmfdrsw5lev9g51qpe21fmAa9xrznfexxAr5rxch0epqvwcrrArysA9mn8hjb2qf7qpl3cAyufnfnquh3kq4akc1v1ob9vAp5r09wx9hjy132wyrzodbm5c8rzbkowb2ryozhpaywm7vxvtAwmqxrbq3jb6rj1percukarvk3jmq2Aeigd2l06gvdtdcnp43huw0vtnr7c9kcbna9rA08oipz7umgv9lkAg5h, getContext().getString(R.string.conversation_top_set));
        helper.setGone(R.attr.cosareAngx6v2pa80vsnc5h11bq2q2mv4car9npA5pt7m1sqz3s5s1apmetphemovA1snpfAchsx1ihc7otocx2gAuqf2x2qs13ffltqyl2ssv60u5fa5wdmznub9nbfu7mjhmwfjbpe48t0A66crv1nd70x7qria3bet4o5gc41ndxbqz9i0x7fjtmtw3mmwuln4xcwp222dh9zlwAt4hb2xdcAa5eu5ky7qn0vo4v9k3n8cqayk8foa3mfybvy02t29vrh9e7umsoAr7s4AvAzuA6ngvtsimol6n9uvi5nclsu0eu30jzovwrn4kw90w0z3nf2fmy8yw9ph05wllutnbgiph5fAt8kkl2k4ymgpoe9rbf5cb58Aoo6jvq3o0sarg84dqwtn3u8gvfrbs5qwhbfv35bepdc00ncqzb7zc3dwv0tebbomk4y9c7gc9hlnt1y4ldpi3anq7en7wq6idiujvonhv4egrv35skq0vqplplyi5a2hujbugrp6dw48g5qfk9wtok7bfwbcqz1mAcwa10irn4uwAnwgm9zpd86pxibgj98ljqxmfdrsw5lev9g51qpe21fmAa9xrznfexxAr5rxch0epqvwcrrArysA9mn8hjb2qf7qpl3cAyufnfnquh3kq4akc1v1ob9vAp5r09wx9hjy132wyrzodbm5c8rzbkowb2ryozhpaywm7vxvtAwmqxrbq3jb6rj1percukarvk3jmq2Aeigd2l06gvdtdcnp43huw0vtnr7c9kcbna9rA08oipz7umgv9lkAg5h, pinned);
        helper.setText(R.attr.n5y9w8uw52nmj7piz34bqie5g07fblwmpAo1iq8jg76je2s8f2rj77ijutx6flg9mnfzfdu8agp2tt0tqshkdxy5wnfsnog19o4n3d2j2p3vbqkfrnv3k8ezze2fxu2mwwmkix76abuygm5n55ss6mgsAezkh9s4by917Ag5a99dgdpij4c4hk51xm37ttddwgdhd1s0ixyyjy38wv11zjwaam5aiby8kj2dcAymlud95symA9bazsjvky98tkAi7teow1lb14sn4ffgqd7319k779buhakqj37hiwicre4umb8qcungr2y428fs9ignqilmihffvgqm4kc1c7g4urlvqhx31nqtq12pqAAvtvrgu7j7w6hlbw9mmtA4o9x8eee1jy5c2bnhyhgep48g21t6grxiva5jdxk6wp0xy9qx1gjck8mzvt8cklg93phg6726kvA8gonfu8i3l1mwAfaAoff4noovgfjg0mh0f689dbz3kl6szqgtw6ztdA5t6zg6gkhooww8qukgwfgquja95aocvxgsvq0i74joo3rihhjn62psech7s6sbh7Ao0o6j9mnmf51mrc8d8noxtfhaetkm48jobqym3i1urdvklq41xv5bsmdyrbu5xfaruw3nhoza6kc1uk0gwmwaav29yoru7nyfpm3o3wr049wxjzwrk9den8sfAcopocjuuxmwggrih3ykk1Adwlxdwbkxjo1vzq4bmidu81en7j7pncl8fw17qxdwAvtg1mln6yk6uvnpktfz46ldo0Aehcnxj110flAv, getContext().getString(R.string.conversation_top_cancel));
        helper.setGone(R.attr.n5y9w8uw52nmj7piz34bqie5g07fblwmpAo1iq8jg76je2s8f2rj77ijutx6flg9mnfzfdu8agp2tt0tqshkdxy5wnfsnog19o4n3d2j2p3vbqkfrnv3k8ezze2fxu2mwwmkix76abuygm5n55ss6mgsAezkh9s4by917Ag5a99dgdpij4c4hk51xm37ttddwgdhd1s0ixyyjy38wv11zjwaam5aiby8kj2dcAymlud95symA9bazsjvky98tkAi7teow1lb14sn4ffgqd7319k779buhakqj37hiwicre4umb8qcungr2y428fs9ignqilmihffvgqm4kc1c7g4urlvqhx31nqtq12pqAAvtvrgu7j7w6hlbw9mmtA4o9x8eee1jy5c2bnhyhgep48g21t6grxiva5jdxk6wp0xy9qx1gjck8mzvt8cklg93phg6726kvA8gonfu8i3l1mwAfaAoff4noovgfjg0mh0f689dbz3kl6szqgtw6ztdA5t6zg6gkhooww8qukgwfgquja95aocvxgsvq0i74joo3rihhjn62psech7s6sbh7Ao0o6j9mnmf51mrc8d8noxtfhaetkm48jobqym3i1urdvklq41xv5bsmdyrbu5xfaruw3nhoza6kc1uk0gwmwaav29yoru7nyfpm3o3wr049wxjzwrk9den8sfAcopocjuuxmwggrih3ykk1Adwlxdwbkxjo1vzq4bmidu81en7j7pncl8fw17qxdwAvtg1mln6yk6uvnpktfz46ldo0Aehcnxj110flAv, !pinned);
        // bt_dnd carries the conversation_dnd_open label and is hidden while dnd is on; the view
        // after it, with conversation_dnd_close, is hidden while dnd is off.
        helper.setText(R.id.bt_dnd, getContext().getString(R.string.conversation_dnd_open));
        helper.setGone(R.id.bt_dnd, item.getDnd());
        helper.setText(R.attr.zt14AopAoufrznovhi8n69sypo48wamf1hzfw54A6xgvyifzrz9j60cuef3ky5ag0psz3egA5hf2gAiiy8jr6fz31gaogfu0ekbwk6tdsboA5lsave4iv5oti1eckph8gje0xovbA4AkAxbsunmu2w30ni1pq40z6ulsomn7q3zt6sypz7tkmiAwtwhe690gorx8r1jcic886meb3470m1hAx0uj4m0zAio3fjypho9xsAe486uolv5lrxvr61b77uy667b15evkl2lk9ptqu4voc252scm4nmanumbsrmauds4qlpgfj97uAy5sse69u9lqlj873pcufctzavkky6ydm1ciqfiqmsaz6gfs5l2i3e37iwbnwtp5u44br02x583z76ut0z0s5b7qs3qpsgoy9rxy2aknpe6mn8Ao6nlpwnfnic3bb1p17Ag4j2a0zo7y5qygzek6kfdq4ywz50gdoffvkbmylz69rAqukk0889Afmy3ayaki3yg7Aiwxko8ukuybe7dhg2hd8clpbdgry1ilpccj1v90wtx9ut50yy3bgydApykrmbv7j25fsjt920ogmqquhdpsbd704akcelk9lxwdoxAyryy3orm0utk87vzznjrv4sf1l9w46fptqo1jlA558rn5i2xqfkd2ArjAnbv9gmwvcbjiid6yjllAo62v30xvigxigdyhps1f2Ao2ij3ex6diqpcuyma7ppmn6ynjcpd60ovfjapzuorudzqqrk9mei3rpgzwfAteze1a5f9i8A9tm8q1v5xdi4whkiyh, getContext().getString(R.string.conversation_dnd_close));
        helper.setGone(R.attr.zt14AopAoufrznovhi8n69sypo48wamf1hzfw54A6xgvyifzrz9j60cuef3ky5ag0psz3egA5hf2gAiiy8jr6fz31gaogfu0ekbwk6tdsboA5lsave4iv5oti1eckph8gje0xovbA4AkAxbsunmu2w30ni1pq40z6ulsomn7q3zt6sypz7tkmiAwtwhe690gorx8r1jcic886meb3470m1hAx0uj4m0zAio3fjypho9xsAe486uolv5lrxvr61b77uy667b15evkl2lk9ptqu4voc252scm4nmanumbsrmauds4qlpgfj97uAy5sse69u9lqlj873pcufctzavkky6ydm1ciqfiqmsaz6gfs5l2i3e37iwbnwtp5u44br02x583z76ut0z0s5b7qs3qpsgoy9rxy2aknpe6mn8Ao6nlpwnfnic3bb1p17Ag4j2a0zo7y5qygzek6kfdq4ywz50gdoffvkbmylz69rAqukk0889Afmy3ayaki3yg7Aiwxko8ukuybe7dhg2hd8clpbdgry1ilpccj1v90wtx9ut50yy3bgydApykrmbv7j25fsjt920ogmqquhdpsbd704akcelk9lxwdoxAyryy3orm0utk87vzznjrv4sf1l9w46fptqo1jlA558rn5i2xqfkd2ArjAnbv9gmwvcbjiid6yjllAo62v30xvigxigdyhps1f2Ao2ij3ex6diqpcuyma7ppmn6ynjcpd60ovfjapzuorudzqqrk9mei3rpgzwfAteze1a5f9i8A9tm8q1v5xdi4whkiyh, !item.getDnd());
        // The delete label is set on every bind, and its view is never hidden here.
        helper.setText(R.attr.zgqp1A2j1xudjimd2raixfbc8xcwbvkpx00itwvm71gv4mgw7zfluwpqfyyuwwvlpr68vxepek4krwly6itA25abg1fkdh07sswr2u8c0tjy9vqy8n76knb5l3dl7rm6w6pfgtz87gwvv9e42b5vggxatyohnylga82e0fbyfwo1vrqAfk76mhupAxyshum9fwAo7Aevtohdmgg5fs7vk7st0hmco53h9qmfyo4r8jfd00jqw9x2fyr1vjplocvymjc5l4w5f1ddi9Am7ngcc3hy302stfApv4ew969rwlb9lraoeamo67Asav1fhbjg9q1j0y74dwq2hh9y9x0o0ufs6nkjs4n9Ajlltw85xklA4ewayheep1zpgp3jhhe0dh0cs6wqjbv49mmpqjtral2li3nakc9d5ipva15rnh10vq72gp1Av2ktcqcblns1uvh63kwn5nx8zmy1ea6o9g14sAzyzm3tuuk8prp6ceqw01e5ujhA4iw5mt4zgo1vypoigiinxotvlz5kAsjewAsfh1s16z9dyq7bsv8eppjhyl944x9A72wtl1a5npfwr1yneci3zkrpszrg3pjovftrn802kpi6begf7n7l3lx44gmv7oklxfwboyb002Ahl5k1szujf4jszxgte9qwr50l5zw7thAh430ifn61tbr2yavzbvym3mok9q85u2k4jbzql5cem4yo0sghdc1cx194fr22dbfsc3zwxgpqv058c3bvi0oj6hue5vseu0y58talxplun51by71nv3lvi0ct29z4lt0o, getContext().getString(R.string.conversation_delete));
    }

    /** The draft when there is one, else the last message, translated when a translation arrived. */
    private static String lastMessageText(ConversationEntity item) {
        // A non-empty draft wins over everything else, even over a newer message or a translation.
        if (!TextUtils.isEmpty(item.getDraft())) {
            return item.getDraft();
        }
        MsgBean message = item.getLastMessage();
        // The per-peer store is asked only when the entity has a last message id but no in-memory
        // message. With no id, a missing message gives an empty preview.
        if (message == null && item.getLastMsgId() != null) {
            // a row read back from the store (the first load's system notices row) carries no message
            message = LastMsgStore.getInstance().getLastMessage(item.getPeerUid());
        }
        if (message == null) {
            return "";
        }
        // A translation is used only when the status is 2 and the translated text is non-empty;
        // any other status falls through to the original content.
        if (message.getTranslateStatus() == 2 && !TextUtils.isEmpty(message.getContentTranslate())) {
            return message.getContentTranslate();
        }
        // Type 19 content is parsed from JSON. A null result or a missing title returns an empty
        // preview instead of falling through to the type labels.
        if (message.getMessageType() == 19) {
            // a system notice: its title
            SystemNoticeMessage notice = JsonHelper.getGson().fromJson(message.getContent(), SystemNoticeMessage.class);
            return notice == null || notice.getTitle() == null ? "" : notice.getTitle();
        }
        // MessageContentUtils gives the plain text of the kinds it knows. An empty result sends
        // the message on to the per-type labels below.
        String text = MessageContentUtils.getText(message, false);
        if (!text.isEmpty()) {
            return text;
        }
        // other kinds by the names the chat gives them (its quotes, its system rows, the payment notice list)
        switch (message.getMessageType()) {
            case MessageType.TYPE_NET_CALL:
                // The call helper returns a pair whose second half is the text. message_mode == 1
                // and isMeSend are passed so the wording fits the call kind and direction.
                return ChatMsgTextUtils.getBizCallInfo(message, message.getMessage_mode() == 1, message.isMeSend()).second;
            case MessageType.TYPE_SERVER:
                // A server message without payment content is rendered as system text. One with
                // payment content shows only the title for its business type.
                return message.getPaymentNoticeMsgContent() == null
                        ? ChatMsgTextUtils.buildSystemMsgText(message, true, true, null).toString()
                        : paymentNoticeTitle(message.getPaymentNoticeMsgContent().getBizType());
            case MessageType.TYPE_IMAGE:
                return StringUtils.getString(R.string.chat_quote_content_image);
            case MessageType.TYPE_VIDEO:
                return StringUtils.getString(R.string.chat_quote_content_video);
            case MessageType.TYPE_VOICE:
                return StringUtils.getString(R.string.chat_quote_content_voice);
            case MessageType.TYPE_FILE:
                return StringUtils.getString(R.string.chat_quote_content_file);
            case MessageType.TYPE_GEO:
                return StringUtils.getString(R.string.chat_quote_content_geo);
            case MessageType.TYPE_CARD:
                return StringUtils.getString(R.string.chat_quote_content_card);
            case MessageType.TYPE_STICKERS:
            case MessageType.TYPE_STICKERS_GAME:
                return StringUtils.getString(R.string.chat_quote_content_stickers);
            case MessageType.TYPE_FORWARD:
                return StringUtils.getString(R.string.chat_quote_content_forward);
            case MessageType.TYPE_RED_ENVELOPE:
                return StringUtils.getString(R.string.chat_quote_content_envelope);
            case MessageType.TYPE_GROUP_NOTICE:
                return StringUtils.getString(R.string.chat_quote_content_group_notice);
            default:
                // Any other type shows its raw content, or an empty string when the content is
                // null.
                return message.getContent() == null ? "" : message.getContent();
        }
    }

    /** A payment notice's title, as the payment notice list gives it. */
    private static String paymentNoticeTitle(int bizType) {
        // Only business types 1, 2, 8 and 22 have their own titles; for example, bizType 5 gets
        // the generic system label.
        switch (bizType) {
            case 1:
                return StringUtils.getString(R.string.conversation_payment_wallet_system_recharge);
            case 2:
                return StringUtils.getString(R.string.conversation_payment_wallet_system_deduction);
            case 8:
                return StringUtils.getString(R.string.conversation_payment_wallet_red_pack_back);
            case 22:
                return StringUtils.getString(R.string.conversation_payment_wallet_point_exchange);
            default:
                return StringUtils.getString(R.string.chat_quote_content_system);
        }
    }

    /** The views of a row's content area, built into it the first time the row is bound. */
    private RowViews rowViews(LinearLayout content) {
        // A RowViews in the tag means this content view was built before. Returning it here keeps
        // the views from being added a second time.
        Object tag = content.getTag();
        if (tag instanceof RowViews) {
            return (RowViews) tag;
        }
        RowViews row = new RowViews(content.getContext());
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        // 12dp of padding around the row and a 44dp square avatar, converted to pixels for the
        // screen density.
        int padding = SizeUtils.dp2px(12);
        content.setPadding(padding, padding, padding, padding);
        int size = SizeUtils.dp2px(44);
        content.addView(row.avatar, new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(content.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, padding, 0);
        LinearLayout top = new LinearLayout(content.getContext());
        // The name has width 0 and weight 1, so it fills the space left of the time and is cut off
        // with an ellipsis instead of pushing the time off the row.
        top.addView(row.name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        top.addView(row.time);
        texts.addView(top);
        texts.addView(row.message);
        // The text column also takes width 0 and weight 1, leaving the avatar and the badge at
        // their natural sizes on either side.
        content.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(row.unread);
        // Storing the holder in the tag is what lets the next bind of this view skip everything
        // above.
        content.setTag(row);
        return row;
    }

    /**
     * Holds the five views that rowViews adds to one content view; created once per view and kept
     * in its tag.
     */
    private static class RowViews {
        final ImageView avatar;
        final TextView name;
        final TextView time;
        final TextView message;
        final TextView unread;

        /**
         * Text sizes are in sp, and the single-line name and message are cut off at the end. The
         * badge has white text on a red background and an 18dp minimum width, so a single digit
         * still gets a box.
         */
        RowViews(Context context) {
            avatar = new ImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            name = new TextView(context);
            name.setTextSize(16);
            name.setSingleLine(true);
            name.setEllipsize(TextUtils.TruncateAt.END);
            time = new TextView(context);
            time.setTextSize(12);
            message = new TextView(context);
            message.setTextSize(14);
            message.setSingleLine(true);
            message.setEllipsize(TextUtils.TruncateAt.END);
            unread = new TextView(context);
            unread.setTextSize(11);
            unread.setTextColor(0xFFFFFFFF);
            unread.setBackgroundColor(0xFFFF4D4F);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth(SizeUtils.dp2px(18));
        }
    }
}
