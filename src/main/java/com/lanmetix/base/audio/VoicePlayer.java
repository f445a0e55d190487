/*
 * Keeps one MediaPlayer behind a process-wide instance and, before each play, routes audio to the
 * loudspeaker or the earpiece. play first stops any current message, stores the listener, path and
 * id, then prepares asynchronously; the prepared callback starts playback, calls onStart and
 * begins the progress loop on the main looper. Completion, playback errors, stop and a failed
 * setup all end in finish, which releases the player, clears the listener and id, and calls
 * onComplete once with the stored path.
 */
package com.lanmetix.base.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import unnamed.VoicePlayListener;

/**
 * Plays one voice message at a time with MediaPlayer, through the loudspeaker or the earpiece,
 * and reports its progress (0-100) every 100 ms. Starting another message stops the current one.
 */
public class VoicePlayer {

    private static final VoicePlayer INSTANCE = new VoicePlayer();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private VoicePlayListener listener;
    private String path;
    private String playingId;

    public static VoicePlayer getInstance() {
        return INSTANCE;
    }

    /**
     * Re-posts itself every 100 ms only while the player is playing and a listener is set, so
     * pause or finish ends the loop. Example: at 1500 ms of a 3000 ms message it reports 1500 *
     * 100 / 3000 = 50.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying() && listener != null) {
                int duration = player.getDuration();
                // While the duration is still zero or unknown no progress is sent, but polling
                // continues.
                if (duration > 0) {
                    listener.onProgress(path, player.getCurrentPosition() * 100 / duration);
                }
                handler.postDelayed(this, 100);
            }
        }
    };

    public void play(VoicePlayListener listener, String id, String path, Context context, boolean loudSpeaker) {
        // Runs before the new fields are set, so the previous listener gets onComplete with its
        // own path, not the new one.
        stop();
        this.listener = listener;
        this.path = path;
        this.playingId = id;
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(loudSpeaker);
            // With the speaker off, communication mode together with USAGE_VOICE_COMMUNICATION
            // below sends the sound to the earpiece.
            audioManager.setMode(loudSpeaker ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION);
        }
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(loudSpeaker ? AudioAttributes.USAGE_MEDIA : AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                if (this.listener != null) {
                    this.listener.onStart(this.path);
                }
                handler.post(progressTask);
            });
            mediaPlayer.setOnCompletionListener(mp -> finish());
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                finish();
                return true;
            });
            // Stored before prepareAsync, so a stop during preparation still releases this player.
            player = mediaPlayer;
            // Returns at once; playback starts in the prepared listener.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Any setup failure, e.g. setDataSource rejecting the path, goes through finish, so
            // the listener still gets onComplete.
            finish();
        }
    }

    /**
     * False while the player is still preparing and after pause, even though a player exists.
     */
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * Null after finish, so callers can tell which message, if any, is current.
     */
    public String getPlayingId() {
        return playingId;
    }

    /**
     * Keeps the player, listener and id; only the progress ticks stop.
     */
    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            handler.removeCallbacks(progressTask);
        }
    }

    /**
     * Stops playing; the listener is told the message completed.
     */
    public void stop() {
        if (player != null) {
            finish();
        }
    }

    public void onDestroy() {
        // Cleared before stop, so this final stop notifies no listener.
        listener = null;
        stop();
    }

    private void finish() {
        handler.removeCallbacks(progressTask);
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
            player = null;
        }
        // The listener is copied and cleared before the callback, so a play started inside
        // onComplete sets new state that this finish does not clear afterwards; path is left as it
        // is.
        VoicePlayListener done = listener;
        String donePath = path;
        listener = null;
        playingId = null;
        if (done != null) {
            done.onComplete(donePath);
        }
    }
}
