/*
 * Runs competing Callables on a pool with one thread per call and returns the first non-null
 * result. Every call is then stopped: tasks through their own cancel and futures by interrupt.
 * Subclasses supply execute, cancel, their failure list and tag. They report errors through
 * updateConnectError, which writes to the ConnectErrorEntity that all contenders share.
 */
package com.welnetia.network.race.base;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.exception.RaceException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import unnamed.NetLog;

/**
 * One contender of a race. Failures are recorded in the shared ConnectErrorEntity: the stage code
 * goes to its ErrorCodeBuilder and a RaceFailure to this task's failure list.
 */
public abstract class BaseRaceTask<T> implements Callable<T> {
    public static final String TAG = "NetWork->RaceTask";
    public final int priority;
    public final ConnectErrorEntity connectError;

    public BaseRaceTask(int priority, ConnectErrorEntity connectError) {
        this.priority = priority;
        this.connectError = connectError;
    }

    public abstract T execute() throws Exception;

    public abstract void cancel();

    public abstract List<RaceFailure> getFailureList();

    public abstract String getTag();

    public abstract int getPriority();

    @Override
    public T call() throws Exception {
        return execute();
    }

    public final RaceException updateConnectError(String code, String message) {
        return updateConnectError(code, message, true);
    }

    /**
     * record false is for cancellations: the loser of a race is not a failure.
     */
    public final RaceException updateConnectError(String code, String message, boolean record) {
        RaceException e = new RaceException(message);
        if (record) {
            // Contenders run on separate pool threads, so the code update and the failure-list add
            // share one lock on the shared entity. That keeps the two writes together. The last
            // writer's code stays in the builder.
            synchronized (connectError) {
                connectError.getErrorCodeBuilder().setCode(code);
                getFailureList().add(new RaceFailure(getTag(), e));
            }
        }
        NetLog.i(TAG, message);
        return e;
    }

    /**
     * Runs all calls at once and returns the first non-null result; the others are cancelled.
     * Each failure goes to onFailure (may be null). Returns null when every call failed.
     */
    public static <R> R race(List<? extends Callable<R>> calls, Consumer<Throwable> onFailure) {
        if (calls.isEmpty()) {
            return null;
        }
        // One thread per call, so no contender waits in a queue behind another.
        ExecutorService pool = Executors.newFixedThreadPool(calls.size());
        CompletionService<R> service = new ExecutorCompletionService<>(pool);
        List<Future<R>> futures = new ArrayList<>();
        for (Callable<R> call : calls) {
            futures.add(service.submit(call));
        }
        R winner = null;
        try {
            // The loop ends at the first non-null result or after every call has finished. A call
            // that returns null counts as finished but does not win. For example, with three calls
            // where the first two fail, the third one's result is taken.
            for (int i = 0; i < calls.size() && winner == null; i++) {
                try {
                    // take blocks until the next call finishes, in completion order rather than
                    // submission order.
                    winner = service.take().get();
                } catch (ExecutionException e) {
                    if (onFailure != null) {
                        onFailure.accept(e.getCause());
                    }
                }
            }
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the winner found so far is returned, which may be
            // null.
            Thread.currentThread().interrupt();
        } finally {
            // Tasks are asked to cancel their own work first, because interrupting a future alone
            // may not stop a blocked socket or client. This runs whether a winner was found or
            // not.
            for (Callable<R> call : calls) {
                if (call instanceof BaseRaceTask) {
                    ((BaseRaceTask<?>) call).cancel();
                }
            }
            for (Future<R> future : futures) {
                future.cancel(true);
            }
            pool.shutdownNow();
        }
        return winner;
    }
}
