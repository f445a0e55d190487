/*
 * Callbacks an engine sends to the listener bound with CallEngine.bindEvent, covering room login,
 * the own stream's publishing, other members' streams and weak network per user.
 */
package com.lanmetix.call.engine;

/**
 * What a call engine reports about its room. Stream ids are the ids of the users publishing them.
 */
public interface CallEngineEvent {

    void onLoginRoomFailed(String roomId, String msg);

    void onLoginRoomSuccess(String roomId);

    void onNetworkQualityLow(String userId);

    void onPublishFailed(String streamId, String msg);

    void onPublishSuccess(String streamId);

    void onStreamAudioMuteChange(String streamId, boolean isMute);

    void onStreamJoin(String streamId);

    void onStreamLeave(String streamId);

    void onStreamVideoMuteChange(String streamId, boolean isMute);
}
