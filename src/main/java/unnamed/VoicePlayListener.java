/*
 * Callbacks for one clip, named by its path, from start through progress to completion.
 */
package unnamed;

/**
 * Progress of a voice message being played; progress is 0-100.
 */
public interface VoicePlayListener {

    void onStart(String path);

    void onProgress(String path, int progress);

    void onComplete(String path);
}
