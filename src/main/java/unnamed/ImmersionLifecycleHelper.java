/*
 * Turns a fragment's forwarded lifecycle calls into ImmersionCallbacks calls, keyed on the
 * fragment's user-visible hint. onCreate may fire onPageStart. onActivityCreated opens the gate
 * that setUserVisibleHint checks. Each of onPageStart and onPageStop fires at most once per
 * helper. onDestroy drops both references, after which every method does nothing.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Drives a fragment's status bar and visibility callbacks from its lifecycle (ImmersionBar's
 * fragment proxy). The fragment forwards its lifecycle calls here and must implement
 * ImmersionCallbacks.
 */
public class ImmersionLifecycleHelper {

    private Fragment fragment;
    private ImmersionCallbacks callbacks;
    private boolean activityCreated;
    private boolean pageStarted;
    private boolean pageStopped;

    public ImmersionLifecycleHelper(Fragment fragment) {
        this.fragment = fragment;
        // A fragment that does not implement ImmersionCallbacks fails here, at construction,
        // rather than at a later callback.
        if (!(fragment instanceof ImmersionCallbacks)) {
            throw new IllegalArgumentException("Fragment must implement ImmersionCallbacks");
        }
        this.callbacks = (ImmersionCallbacks) fragment;
    }

    private boolean isVisible() {
        return fragment != null && fragment.getUserVisibleHint();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Hint changes that arrive before onActivityCreated are ignored; onActivityCreated does
        // the first visible setup itself.
        if (fragment == null || !activityCreated) {
            return;
        }
        if (isVisibleToUser) {
            if (callbacks.shouldUseImmersion()) {
                callbacks.initImmersionBar();
            }
            // pageStopped keeps onPageStop to a single call, whichever of this method or
            // onActivityCreated first sees the fragment visible.
            if (!pageStopped) {
                callbacks.onPageStop();
                pageStopped = true;
            }
            callbacks.onLazyVisible();
        } else {
            callbacks.onLazyInvisible();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        // onCreate runs before the view exists, so onPageStart fires only for a fragment whose
        // hint is already true. The flag keeps it to one call.
        if (isVisible() && !pageStarted) {
            callbacks.onPageStart();
            pageStarted = true;
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        // The flag is set first, so hint changes arriving from now on are acted on.
        activityCreated = true;
        if (isVisible()) {
            if (callbacks.shouldUseImmersion()) {
                callbacks.initImmersionBar();
            }
            if (!pageStopped) {
                callbacks.onPageStop();
                pageStopped = true;
            }
        }
    }

    public void onResume() {
        // A resume of a fragment whose hint is false stays silent.
        if (isVisible()) {
            callbacks.onLazyVisible();
        }
    }

    public void onPause() {
        // onPause reports invisible whatever the hint is; only a destroyed helper is skipped.
        if (fragment != null) {
            callbacks.onLazyInvisible();
        }
    }

    public void onDestroy() {
        // After this, isVisible returns false and the null checks stop every callback, so any
        // later lifecycle call does nothing.
        fragment = null;
        callbacks = null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // A configuration change reapplies the status bar and repeats onLazyVisible, but only for
        // a visible fragment.
        if (isVisible()) {
            if (callbacks.shouldUseImmersion()) {
                callbacks.initImmersionBar();
            }
            callbacks.onLazyVisible();
        }
    }

    /** A hidden fragment counts as not visible, so show/hide switches drive the same callbacks. */
    public void onHiddenChanged(boolean hidden) {
        if (fragment != null) {
            fragment.setUserVisibleHint(!hidden);
        }
    }
}
