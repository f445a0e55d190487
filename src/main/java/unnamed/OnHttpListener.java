package unnamed;

import okhttp3.Call;

/**
 * Receives the outcome of a request, on the main thread.
 */
public interface OnHttpListener<T> {

    /** 请求开始 */
    default void onStart(Call call) {}

    /** 请求成功 */
    void onSucceed(T result);

    /** 请求出错 */
    void onFail(Exception e);

    /** 请求结束 */
    default void onEnd(Call call) {}
}
