/*
 * Callback set for one recording: prepared and started, periodic volume and duration updates, and
 * the outcomes finished with a file, too short, stopped and error.
 */
package unnamed;

/** What VoiceRecorder reports of a recording, on the thread that made the recorder. */
public interface RecordingListener {

    void onPrepared();

    void onStarted();

    /** The volume of the last 100 ms. */
    void onVolumeChanged(int volume);

    /** Milliseconds recorded so far. */
    void onDuration(long cost);

    /** The recording's file. */
    void onFinished(String file);

    void onTooShort();

    void onStopped();

    void onError();
}
