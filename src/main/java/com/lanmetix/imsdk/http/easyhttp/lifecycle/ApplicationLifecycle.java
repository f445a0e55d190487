/*
 * Acts as its own LifecycleOwner, as one shared instance, for requests that belong to no screen;
 * any code that checks its state always sees RESUMED.
 */
package com.lanmetix.imsdk.http.easyhttp.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle for requests not bound to a screen: always resumed, never destroyed.
 */
public final class ApplicationLifecycle extends Lifecycle implements LifecycleOwner {

    /**
     * One instance serves every caller, since the constructor is private.
     */
    private static final ApplicationLifecycle INSTANCE = new ApplicationLifecycle();

    public static ApplicationLifecycle getInstance() {
        return INSTANCE;
    }

    private ApplicationLifecycle() {
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return this;
    }

    /**
     * Observers are dropped, so they never receive any lifecycle event, not even the move to
     * RESUMED.
     */
    @Override
    public void addObserver(@NonNull LifecycleObserver observer) {
        // The state never changes, so there is nothing to dispatch.
    }

    /**
     * addObserver stored nothing, so there is nothing to remove.
     */
    @Override
    public void removeObserver(@NonNull LifecycleObserver observer) {
    }

    @NonNull
    @Override
    public State getCurrentState() {
        return State.RESUMED;
    }
}
