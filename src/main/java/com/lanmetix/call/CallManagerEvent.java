package com.lanmetix.call;

import com.lanmetix.call.entity.CallMemberExEntity;

import java.util.List;

/**
 * What the call screen hears from CallManager while a call runs.
 */
public interface CallManagerEvent {

    /** The call's duration in seconds, once a second. */
    void onUpdateDuring(long during);

    /** Members that joined the call's list (the whole list right after the room login). */
    void onCallMemberAdd(List<CallMemberExEntity> members);

    /** A member's status changed: 1 waiting, 2 connected, 3 video muted. */
    void onCallMemberStatusUpdate(CallMemberExEntity member);

    /** A member left: status 4 timed out, 5 left. */
    void onCallMemberDel(CallMemberExEntity member);

    /** The room login succeeded and the call's timers run. */
    void onCallStart();

    /** The other side of a one-to-one call accepted. */
    void onSingleConfirm();
}
