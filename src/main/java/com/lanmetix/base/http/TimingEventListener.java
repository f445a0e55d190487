/*
 * Times one OkHttp call: callStart records a monotonic timestamp, and callEnd or callFailed logs
 * the URL and the milliseconds since then. One instance serves one call, because the start time is
 * a single field.
 */
package com.lanmetix.base.http;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

import unnamed.LogUtil2;

/**
 * Logs how long each call took, from start to end or failure.
 */
public class TimingEventListener extends EventListener {

    private static final String TAG = "\u300eIM-BUSINESS\u300f";

    /**
     * The logged URL comes from this call, not from the callback argument.
     */
    private final Call mCall;
    private long mStartNanos;

    public TimingEventListener(Call call) {
        mCall = call;
    }

    @Override
    public void callStart(@NonNull Call call) {
        mStartNanos = System.nanoTime();
    }

    @Override
    public void callEnd(@NonNull Call call) {
        LogUtil2.i(TAG, "http call " + mCall.request().url() + " took " + elapsedMillis() + " ms");
    }

    @Override
    public void callFailed(@NonNull Call call, @NonNull IOException ioe) {
        LogUtil2.i(TAG, "http call " + mCall.request().url() + " failed after " + elapsedMillis() + " ms: " + ioe);
    }

    /**
     * Integer division truncates, so 1,999,999 ns logs as 1 ms.
     */
    private long elapsedMillis() {
        return (System.nanoTime() - mStartNanos) / 1_000_000;
    }
}
