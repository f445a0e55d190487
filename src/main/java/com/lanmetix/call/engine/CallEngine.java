/*
 * Declares the media side of one call; CallAbilityFactory makes a new engine per call. An
 * implementation gets its context through init and its listener through bindEvent. unBindEvent
 * drops that listener, so no more reports reach the call.
 */
package com.lanmetix.call.engine;

import android.content.Context;
import android.view.TextureView;

/**
 * The RTC room of a call: log in, publish the own stream, show the others' streams. Results come
 * through the bound CallEngineEvent, on the main thread.
 */
public interface CallEngine {

    void init(Context context);

    void bindEvent(CallEngineEvent event);

    void unBindEvent();

    /**
     * token is the caller's RTC token that the call service returns together with the room.
     */
    void loginRoom(String roomId, String token, String userId, String userName);

    /** Publishes the own stream under streamId; renderer shows the own camera (video calls). */
    void startPublish(String streamId, boolean isVideo, boolean isMicrophoneOn, TextureView renderer);

    /** Plays another member's stream into renderer (may be null for voice calls). */
    void startPreview(String streamId, TextureView renderer);

    /** Stops or resumes sending the own sound; the others hear of it as an audio mute. */
    void muteMicrophone(boolean mute);

    /** Turns the own camera on or off; the others hear of it as a video mute. */
    void enableCamera(boolean enable);

    /** Whether the own sound is stopped now. */
    boolean isMicrophoneMuted();

    /** Whether the own camera is on now. */
    boolean isCameraEnabled();

    /** Leaves the room and frees the engine. */
    void release();
}
