package unnamed;

public interface ResultCallback<TResult> {
    /**
     *当任务完成后,该方法将被调用
     */
    void onResult(Task task);
}
