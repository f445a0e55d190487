/*
 * Builds the listener CallAbility is given, which hands back the engine config and app id and
 * passes every call message to handleCallEvent. handleCallEvent checks the message's call id
 * against the call that CallManager's single shared instance runs and drives that manager. An
 * invitation fills the manager through init, initCallInfo and one member, in that order, before
 * the call screen opens. End statuses either drop group members or end the call through closeCall.
 * closeCall closes any live call screen, or else removes the small window and releases the
 * manager.
 */
package com.lanmetix.call;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.call.activityex.CallSingleAudioActivity;
import com.lanmetix.call.engine.CallEngine;
import com.lanmetix.call.util.FloatPopHelperEx;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.call.BizCallEvent;
import com.lanmetix.imsdk.netty.model.call.CallMemberDTO;
import com.lanmetix.base.http.api.UserInfoApi;

import kotlin.Unit;
import standin.call.RoomCallEngine;
import unnamed.AppSettings;
import unnamed.CallAbility;

/**
 * Makes the call ability's listener for the engine the server's boot config names, and the engine
 * of each call. The listener also takes the IM session's call signalling (call messages, type 20)
 * and drives CallManager with it.
 */
public final class CallAbilityFactory {

    /**
     * The factory keeps no state, so one shared instance serves every caller.
     */
    public static final CallAbilityFactory INSTANCE = new CallAbilityFactory();

    private CallAbilityFactory() {
    }

    /** A new engine for one call: the RTC media service is reached through its stand-in. */
    public static CallEngine getCallEngine() {
        // Each call gets a fresh RoomCallEngine; nothing is cached here.
        return new RoomCallEngine();
    }

    public CallAbility.Listener getCallAbilityListener(String config, long appId) {
        // A null config is kept as an empty string, so getEngineConfig never returns null.
        final String engineConfig = config == null ? "" : config;
        return new CallAbility.Listener() {
            @Override
            public String getEngineConfig() {
                return engineConfig;
            }

            @Override
            public long getAppId() {
                return appId;
            }

            @Override
            public void onCallEvent(MsgBean msg) {
                handleCallEvent(msg);
            }
        };
    }

    /**
     * One call message: an invitation opens the call screen (or is refused while a call is set
     * up), an answer lets the caller into the room, members joining and leaving a group call go
     * to its list, and the end of the running call closes its screen. Statuses: 1 invited, 2
     * cancelled, 3 and 12 not answered, 4 refused, 5 hung up, 6 answered, 7 disconnected, 9
     * invited to a running group call, 10 joined, 11 group call over.
     */
    private static void handleCallEvent(MsgBean msg) {
        BizCallEvent event = msg.getBizCallEvent();
        // Messages without a call event or call id are ignored, since every case below keys on the
        // id.
        if (event == null || event.getCallId() == null) {
            return;
        }
        CallManager manager = CallManager.INSTANCE;
        UserInfoApi.UserInfo me = AppSettings.getInstance().getUserInfo();
        // Built with only the own uid, so contains() can ask whether an event's operated users
        // name this user.
        CallMemberDTO self = new CallMemberDTO();
        self.setUserUid(me.getUserUid());
        // True only for messages about the call CallManager runs now; with no running call the
        // null id never matches.
        boolean current = event.getCallId().equals(manager.getCallId());
        // message_mode 1 marks a group chat; any other value is handled as one-to-one.
        boolean group = msg.getMessage_mode() == 1;
        switch (event.getStatus()) {
            case 1:
                // Own invitations echoed back, and group invitations that do not name this user,
                // are skipped.
                if (msg.isMeSend() || (group && (event.getOperatedUsers() == null || !event.getOperatedUsers().contains(self)))) {
                    return;
                }
                // Any running call id counts as busy, whether it is ringing or connected; the
                // refusal's result is not looked at.
                if (manager.getCallId() != null) {
                    // Busy: the new call is refused, the running one goes on.
                    manager.callRejectApi(event.getCallId(), (ok, text) -> Unit.INSTANCE);
                    return;
                }
                // In a group the chat id is the peer, in a one-to-one call the sender; the own
                // name and avatar become empty strings when null.
                manager.init(group ? event.getChatId() : msg.getFromRealUid(), event.isVideo(), group, me.getUserUid(),
                        StringUtils.null2Length0(me.getNickname()), StringUtils.null2Length0(me.getAvatar()),
                        CallManager.CALL_START_STATUS_RECEIVE);
                // Bound to the invitation's call id right after init, so the current checks match
                // this call's later messages.
                manager.initCallInfo(event.getCallId());
                String name = StringUtils.null2Length0(msg.getFromNickName());
                String avatar = StringUtils.null2Length0(msg.getFromAvatar());
                if (group) {
                    manager.addGroupCallInviterMember(msg.getFromRealUid(), name, avatar);
                } else {
                    manager.addSingleCallMember(msg.getFromRealUid(), name, avatar);
                }
                // Opened last, once the manager holds the call and its first member.
                manager.startCallPage();
                break;
            case 6:
                // Only the one-to-one caller reacts to the other side's answer; its own echoed
                // answer is skipped.
                if (current && !msg.isMeSend() && !manager.isGroupCall()) {
                    manager.notifySingleConfirm();
                }
                break;
            case 9:
                if (current) {
                    manager.notifyGroupMemberInvite(event.getOperatedUsers());
                }
                break;
            case 10:
                if (current) {
                    manager.notifyGroupMemberJoin(event.getOperatedUsers());
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 12:
                if (!current) {
                    return;
                }
                // The whole call ends when it is one-to-one, when the event names no one, or when
                // it names this user.
                if (manager.isGroupCall() && event.getOperatedUsers() != null && !event.getOperatedUsers().contains(self)) {
                    // The group call goes on without the named members; the flag is true only for
                    // statuses 3 and 12, the not-answered ones.
                    manager.notifyGroupMemberLeave(event.getOperatedUsers(), event.getStatus() == 3 || event.getStatus() == 12);
                } else {
                    closeCall();
                }
                break;
            case 11:
                if (current) {
                    closeCall();
                }
                break;
            default:
                break;
        }
    }

    /** The running call ended elsewhere: its screen and small window close and its room is left. */
    private static void closeCall() {
        // Any call screen, whichever subclass, that is not already finishing is ended through its
        // own close().
        boolean closed = false;
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity instanceof CallSingleAudioActivity && !activity.isFinishing()) {
                ((CallSingleAudioActivity) activity).close();
                closed = true;
            }
        }
        // With no screen open the call lives only in the small window, so that window is removed
        // and the manager released here.
        if (!closed) {
            FloatPopHelperEx.dismiss();
            CallManager.INSTANCE.release();
        }
    }
}
