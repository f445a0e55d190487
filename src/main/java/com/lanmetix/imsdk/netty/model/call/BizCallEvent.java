/*
 * Plain bean that Gson fills from, and writes to, the JSON of a call message; it does no work
 * itself. Gson matches fields to keys by name, so renaming a field changes the JSON it reads and
 * writes. Lists absent from the JSON stay null, so callers must check roomUsers and operatedUsers
 * before iterating. Implementing ICallEvent lets it travel alongside GroupCallNotifyEvent.
 */
package com.lanmetix.imsdk.netty.model.call;

import java.util.List;

/**
 * A call event of the business call model, stored as Gson JSON in call messages (type 20).
 * status: 1 started, 2 cancelled, 3 and 12 missed, 5 and 7 ended with a duration, 11 group call
 * ended. duration is in seconds.
 */
public class BizCallEvent implements ICallEvent {

    private String chatId;
    private String callId;
    private boolean video;
    private int status;
    /**
     * Zero when the JSON omits it, since Gson leaves primitives at their defaults. A status of 0
     * likewise means none was given.
     */
    private int duration;
    private List<CallMemberDTO> roomUsers;
    private List<CallMemberDTO> operatedUsers;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public List<CallMemberDTO> getRoomUsers() {
        return roomUsers;
    }

    public void setRoomUsers(List<CallMemberDTO> roomUsers) {
        this.roomUsers = roomUsers;
    }

    public List<CallMemberDTO> getOperatedUsers() {
        return operatedUsers;
    }

    public void setOperatedUsers(List<CallMemberDTO> operatedUsers) {
        this.operatedUsers = operatedUsers;
    }

    @Override
    public String toString() {
        return "BizCallEvent{" +
                "chatId='" + chatId + '\'' +
                ", video=" + video +
                ", status=" + status +
                ", duration=" + duration +
                ", roomUsers=" + roomUsers +
                ", operatedUsers=" + operatedUsers +
                '}';
    }
}
