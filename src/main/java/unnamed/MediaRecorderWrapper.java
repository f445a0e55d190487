/*
 * Configures and prepares the recorder in the constructor, so the order of calls is construct,
 * start, then stop once. Because stop also releases the recorder, the wrapper can't be used after
 * that.
 */
package unnamed;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/** Records the microphone into a file, for VoiceRecorder. */
public class MediaRecorderWrapper {

    private final MediaRecorder recorder = new MediaRecorder();

    public MediaRecorderWrapper(File file) throws IOException {
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(file.getPath());
        recorder.prepare();
    }

    public void start() {
        recorder.start();
    }

    public void stop() {
        try {
            // stop can throw when too little was recorded; the finally still releases the
            // recorder.
            recorder.stop();
        } finally {
            recorder.release();
        }
    }

    /** The loudest level since the last call, 0 to 32767. */
    public int getVolume() {
        return recorder.getMaxAmplitude();
    }
}
