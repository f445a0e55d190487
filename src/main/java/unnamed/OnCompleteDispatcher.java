/*
 * Answers a completion notice by calling the finished task's own checkComplete. The executor and
 * handler passed to the constructor are only stored in fields.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class OnCompleteDispatcher<TResult> implements OnCompleteListener<TResult> {
    public final Object lock = new Object();
    public OnCompleteHandler listener;
    public Executor executor;

    public OnCompleteDispatcher(Executor executor, OnCompleteHandler listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(Task task) {
        task.checkComplete();
    }
}
