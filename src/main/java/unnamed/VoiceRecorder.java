/*
 * Records voice clips to files in the app cache and reports progress to one RecordingListener
 * through a Handler. startRecording takes audio focus, creates the file, and starts the recorder
 * plus a Timer that posts the elapsed time and volume every 100 ms. stopRecording or
 * cancelRecording ends the timer and recorder and releases focus. Listener callbacks run on the
 * handler's thread, while the polling runs on the Timer thread. stopRecording reports clips of
 * 1500 ms or less as too short and reports longer ones 200 ms later.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class VoiceRecorder {
    /**
     * Lazily created singleton; getInstance does no locking.
     */
    public static VoiceRecorder instance;
    public RecordingListener listener;
    public MediaRecorderWrapper recorder;
    /**
     * Replaced on every start, since a cancelled Timer cannot schedule again.
     */
    public Timer timer = new Timer();
    public AudioManager mAudioManager = null;
    /**
     * True while this object holds audio focus; requestAudioFocus2 and abandonAudioFocus2 use it
     * to skip redundant calls.
     */
    public boolean mAudioFocus = false;
    public String filePath;
    /**
     * Reset right after the recorder starts; both the duration ticks and the too-short check
     * measure from it.
     */
    public long startTime = System.currentTimeMillis();
    public boolean recording = false;
    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that creates the
     * instance, and callbacks run there.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message code 1 carries the Integer volume sent by sendVolumeMessage.
            if (msg.what == 1 && VoiceRecorder.this.listener != null) {
                VoiceRecorder.this.listener.onVolumeChanged((Integer) msg.obj);
                return false;
            }
            return false;
        }
    });
    /**
     * Negative focus values clear the flag and positive ones set it. Each case updates mAudioFocus
     * first, so the abandonAudioFocus2 or requestAudioFocus2 call that follows sees the new value
     * and returns without calling AudioManager.
     */
    public AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focus) {
            switch (focus) {
                case -3:
                    VoiceRecorder.this.mAudioFocus = false;
                    VoiceRecorder.this.abandonAudioFocus2();
                    return;
                case -2:
                    VoiceRecorder.this.mAudioFocus = false;
                    VoiceRecorder.this.abandonAudioFocus2();
                    return;
                case -1:
                    VoiceRecorder.this.mAudioFocus = false;
                    VoiceRecorder.this.abandonAudioFocus2();
                    return;
                case 1:
                    VoiceRecorder.this.mAudioFocus = true;
                    VoiceRecorder.this.requestAudioFocus2();
                    return;
                case 2:
                    VoiceRecorder.this.mAudioFocus = true;
                    VoiceRecorder.this.requestAudioFocus2();
                    return;
                case 3:
                    VoiceRecorder.this.mAudioFocus = true;
                    VoiceRecorder.this.requestAudioFocus2();
                    return;
                // Any other focus value changes nothing.
                default:
                    StringBuilder sb = new StringBuilder();
                    sb.append("AudioFocusChange focus = ");
                    sb.append(focus);
                    return;
            }
        }
    };

    public static VoiceRecorder getInstance() {
        if (instance == null) {
            instance = new VoiceRecorder();
        }
        return instance;
    }

    /**
     * Returns filePath in every case, including a too-short clip and when no recorder was ever
     * made.
     */
    public synchronized String stopRecording() {
        cancelTimer();
        MediaRecorderWrapper mediaRecorderWrapper = this.recorder;
        if (mediaRecorderWrapper != null) {
            try {
                // A failure to stop is only logged; the outcome is still reported.
                mediaRecorderWrapper.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For example, a stop 1500 ms after start reports onTooShort, while at 1501 ms the
            // path goes to onFinished.
            if (System.currentTimeMillis() - this.startTime <= 1500) {
                notifyTooShort();
            } else {
                notifyFinishedDelayed(this.filePath);
            }
        } else {
            // With no recorder yet, only onStopped is sent.
            notifyStopped();
        }
        this.recording = false;
        abandonAudioFocus2();
        return this.filePath;
    }

    public synchronized void cancelRecording() {
        cancelTimer();
        MediaRecorderWrapper mediaRecorderWrapper = this.recorder;
        if (mediaRecorderWrapper != null) {
            try {
                mediaRecorderWrapper.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // deleteOnExit only marks the file for removal when the VM exits, so the file stays in
            // the cache until then.
            new File(this.filePath).deleteOnExit();
            notifyStopped();
        }
        this.recording = false;
        abandonAudioFocus2();
    }

    /**
     * A cancelled Timer discards its pending tasks and cannot be reused.
     */
    public final void cancelTimer() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Focus and onPrepared come first, and the file must exist before the recorder opens it.
     * startTime is taken after start so setup time is not counted. Any exception, including failed
     * file creation, ends with onError.
     */
    public void startRecording() {
        try {
            requestAudioFocus2();
            notifyPrepared();
            try {
                this.filePath = createCacheFile();
            } catch (IOException e) {
                e.printStackTrace();
                notifyError();
                return;
            }
            // An empty path is treated like a failed file creation.
            if (TextUtils.isEmpty(this.filePath)) {
                notifyError();
                return;
            }
            this.recorder = new MediaRecorderWrapper(new File(this.filePath));
            notifyStarted();
            this.recorder.start();
            this.startTime = System.currentTimeMillis();
            this.recording = true;
            // A fresh Timer each time, since cancelTimer leaves the old one unusable.
            Timer timer = new Timer();
            this.timer = timer;
            // Polls the volume and elapsed time every 100 ms while recording
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The volume is read on every tick, but progress is posted only while a
                    // listener is set.
                    int volume = VoiceRecorder.this.recorder.getVolume();
                    if (VoiceRecorder.this.listener != null) {
                        long cost = System.currentTimeMillis() - VoiceRecorder.this.startTime;
                        VoiceRecorder.this.postDuration(cost);
                        VoiceRecorder.this.sendVolumeMessage(volume);
                    }
                }
            }, 0L, 100L);
        } catch (Exception e2) {
            e2.printStackTrace();
            notifyError();
        }
    }

    /**
     * Double-checked lazy lookup through the application context rather than an Activity.
     */
    public final AudioManager getAudioManager() {
        if (this.mAudioManager == null) {
            synchronized (this) {
                if (this.mAudioManager == null) {
                    Context context = Utils.getApp().getApplicationContext();
                    this.mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                }
            }
        }
        return this.mAudioManager;
    }

    /**
     * Names the file after the current time in milliseconds with an .mp3 suffix. Two calls in the
     * same millisecond return the same path, and an existing file is reused rather than recreated.
     */
    public String createCacheFile() throws IOException {
        long time = System.currentTimeMillis();
        Context context = Utils.getApp().getApplicationContext();
        File file = new File(context.getCacheDir(), time + ".mp3");
        if (!file.exists()) {
            file.createNewFile();
        }
        return file.getPath();
    }

    public void setListener(RecordingListener listener) {
        this.listener = listener;
    }

    /**
     * Checks the listener both when posting and again 200 ms later, so a listener removed in
     * between gets no call.
     */
    public final void notifyFinishedDelayed(final String file) {
        if (this.listener != null) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RecordingListener current = VoiceRecorder.this.listener;
                    if (current != null) {
                        current.onFinished(file);
                    }
                }
            }, 200L);
        }
    }

    /**
     * The listener is checked only when posting; the task reads the field again when it runs.
     */
    public final void notifyStarted() {
        if (this.listener != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    VoiceRecorder.this.listener.onStarted();
                }
            });
        }
    }

    public final void notifyPrepared() {
        if (this.listener != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    VoiceRecorder.this.listener.onPrepared();
                }
            });
        }
    }

    public final void notifyTooShort() {
        if (this.listener != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    VoiceRecorder.this.listener.onTooShort();
                }
            });
        }
    }

    public final void notifyError() {
        // Unlike the other notify methods, the listener is checked when the task runs rather than
        // when it is posted.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                RecordingListener current = VoiceRecorder.this.listener;
                if (current != null) {
                    current.onError();
                }
            }
        });
    }

    public final void notifyStopped() {
        if (this.listener != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    VoiceRecorder.this.listener.onStopped();
                }
            });
        }
    }

    /**
     * what = 1 matches the handler callback, which passes the Integer on to onVolumeChanged.
     */
    public final void sendVolumeMessage(int volume) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = Integer.valueOf(volume);
        this.handler.sendMessage(msg);
    }

    /**
     * Reads listener when the task runs, without a null check; the Timer task calls this only
     * after it has seen a listener.
     */
    public final void postDuration(final long cost) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                VoiceRecorder.this.listener.onDuration(cost);
            }
        });
    }

    /**
     * Calls AudioManager only when focus is not already held; a result of 1 marks focus as held,
     * and any other result leaves the flag false.
     */
    public final void requestAudioFocus2() {
        StringBuilder sb = new StringBuilder();
        sb.append("requestAudioFocus mAudioFocus = ");
        sb.append(this.mAudioFocus);
        if (!this.mAudioFocus) {
            AudioManager audioManager = getAudioManager();
            int result = audioManager.requestAudioFocus(this.focusListener, 3, 2);
            if (result == 1) {
                this.mAudioFocus = true;
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("AudioManager request Audio Focus result = ");
                sb2.append(result);
            }
        }
    }

    /**
     * Abandons focus only when it is held, then clears the flag so a repeated call does nothing.
     */
    public final void abandonAudioFocus2() {
        StringBuilder sb = new StringBuilder();
        sb.append("abandonAudioFocus mAudioFocus = ");
        sb.append(this.mAudioFocus);
        if (this.mAudioFocus) {
            AudioManager audioManager = getAudioManager();
            audioManager.abandonAudioFocus(this.focusListener);
            this.mAudioFocus = false;
        }
    }
}
