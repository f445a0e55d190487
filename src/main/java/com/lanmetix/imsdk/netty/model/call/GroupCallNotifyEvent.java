/*
 * Plain bean filled by Gson, so chat_id, hash, mode and participantDTOs must keep their exact
 * names to match the JSON keys. It shares ICallEvent with BizCallEvent so either call model's
 * group state can be passed as one type.
 */
package com.lanmetix.imsdk.netty.model.call;

import java.util.List;

/**
 * A group call state of the newer call model, read with Gson from the extra of call system
 * messages. mode 0 is a video call, anything else voice.
 */
public class GroupCallNotifyEvent implements ICallEvent {

    private String chat_id;
    /** The call's id. */
    private String hash;
    /**
     * Defaults to 0 when the key is missing, which the class note reads as video.
     */
    private int mode;
    /**
     * Null when the JSON lacks the list; entries compare by userUid.
     */
    private List<CallMemberDTO> participantDTOs;

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public List<CallMemberDTO> getParticipantDTOs() {
        return participantDTOs;
    }

    public void setParticipantDTOs(List<CallMemberDTO> participantDTOs) {
        this.participantDTOs = participantDTOs;
    }

    @Override
    public String toString() {
        return "GroupCallNotifyEvent{" +
                "chat_id='" + chat_id + '\'' +
                ", mode=" + mode +
                ", participantDTOs=" + participantDTOs +
                '}';
    }
}
