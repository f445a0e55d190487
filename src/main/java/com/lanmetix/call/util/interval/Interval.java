/*
 * Drives a self-reposting Runnable on a main-looper Handler. start clears any pending tick, zeroes
 * the count and posts the first tick after initialDelay. Each tick reposts itself before telling
 * the subscriber. Ticks and both callbacks run on the main thread, so they may update views.
 */
package com.lanmetix.call.util.interval;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A timer on the main thread: after initialDelay, then every period, the subscriber gets the
 * number of ticks so far (1, 2, ...). stop() ends it and hands the count to the finish listener;
 * start() begins again from 0.
 */
public class Interval {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long periodMillis;
    private final long initialDelayMillis;
    private Function1<Long, Unit> subscriber;
    private Function1<Long, Unit> finisher;
    private long count;
    private boolean running;

    /**
     * Reposting before the subscriber runs means a stop() called inside the subscriber still
     * removes the next tick.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            count++;
            handler.postDelayed(this, periodMillis);
            if (subscriber != null) {
                subscriber.invoke(count);
            }
        }
    };

    public Interval(long period, TimeUnit unit) {
        // Example: Interval(1, SECONDS) first ticks after 1000 ms, then every 1000 ms, with counts
        // 1, 2, 3 and so on.
        this(period, unit, period);
    }

    public Interval(long period, TimeUnit unit, long initialDelay) {
        this.periodMillis = unit.toMillis(period);
        this.initialDelayMillis = unit.toMillis(initialDelay);
    }

    public Interval subscribe(Function1<Long, Unit> subscriber) {
        this.subscriber = subscriber;
        return this;
    }

    public Interval finish(Function1<Long, Unit> finisher) {
        this.finisher = finisher;
        return this;
    }

    public void start() {
        handler.removeCallbacks(tick);
        count = 0;
        running = true;
        handler.postDelayed(tick, initialDelayMillis);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        // running makes a second stop, or a stop before any start, skip the finisher.
        if (running) {
            running = false;
            if (finisher != null) {
                finisher.invoke(count);
            }
        }
    }
}
