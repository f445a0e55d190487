/*
 * Holds the view and duration that subclasses use to fade in, fade out and reset alpha;
 * prepareFadeOut lets them adjust the fade-out animator before it runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** Fades a view in and out over a duration in milliseconds. */
public abstract class BaseViewAnimator {
    public final View view;
    public final int duration;
    public boolean fadeOutDisabled;

    public BaseViewAnimator(View view, int duration) {
        this.view = view;
        this.duration = duration;
    }

    public abstract void fadeOut();

    public abstract void fadeIn();

    public abstract void resetAlpha();

    /** Readies the fade-out animator before it starts; subclasses may add to it. */
    public ViewPropertyAnimator prepareFadeOut(ViewPropertyAnimator animator) {
        // By default the animator is returned unchanged.
        return animator;
    }
}
