package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class ViewFadeHelper extends BaseViewAnimator {
    public ViewFadeHelper(View v, int duration) {
        super(v, duration);
    }

    @Override
    public void fadeOut() {
        if (fadeOutDisabled) {
            return;
        }
        ViewPropertyAnimator animator = view.animate()
                .alpha(0.0f)
                .setDuration(duration)
                .withLayer();


        ViewPropertyAnimator fadeOutAnimator = prepareFadeOut(animator);

        fadeOutAnimator.start();

    }

    @Override
    public void fadeIn() {

        ViewPropertyAnimator animator = view.animate()
                .alpha(1.0f)
                .setDuration(duration).withLayer();

        animator.start();

    }

    @Override
    public void resetAlpha() {
        view.setAlpha(0.0f);

    }

}
