/*
 * Lets its owner complete one ResultTask with a result, an exception or cancellation. The try
 * methods return whatever ResultTask reports about whether completion happened, and the set
 * methods turn a refusal into an IllegalStateException.
 */
package unnamed;

public class TaskResultSource<TResult> {

    public final ResultTask<TResult> task = new ResultTask<>();

    public ResultTask<TResult> getTask() {
        return task;
    }

    public void setCancelled() {
        // Throws when tryCancel returns false, which the message treats as the task having already
        // completed.
        if (!trySetCancelled()) {
            throw new IllegalStateException("Cannot cancel a completed task.");
        }
    }

    public void setException(Exception exception) {
        if (!trySetException(exception)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    public boolean trySetCancelled() {
        return task.tryCancel();
    }

    public boolean trySetException(Exception exception) {
        return task.tryError(exception);
    }

    public boolean trySetResult(TResult result) {
        return task.tryResult(result);
    }

}
