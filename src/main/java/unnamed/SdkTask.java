/*
 * Subclasses run on a worker thread, call the blocking post, and hand results back through onMain.
 * post builds the full HttpData type for the requested data type at runtime and gives it to
 * IMEasyHttp, bound to the application lifecycle. request wraps the same flow in an anonymous task
 * submitted to TaskExecutor, for callers that need only a Result.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.lanmetix.imsdk.R;
import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.easyhttp.IMEasyHttp;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.lanmetix.imsdk.http.easyhttp.model.ResponseClass;

import java.lang.reflect.Type;

/**
 * Base of the SDK's background tasks: a blocking request (an IRequestApi object) to the IM
 * server's HTTP API and a way back to the main thread. Failures without a server reply use code 1401 (no reply) or 1402
 * (exception), as the SDK's other tasks do.
 */
public abstract class SdkTask implements Runnable {

    /**
     * One handler on the main looper is shared by every task, so runnables posted from any task
     * run on the main thread in posting order.
     */
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Posts the request and returns the reply with its data parsed as dataType. */
    protected static <T> HttpData<T> post(Object request, Type dataType) throws Exception {
        // For example, dataType String.class yields HttpData<String>, which a class literal cannot
        // express because generic types are erased.
        final Type type = TypeToken.getParameterized(HttpData.class, dataType).getType();
        return IMEasyHttp.post(ApplicationLifecycle.getInstance())
                .api(request)
                .execute(new ResponseClass<HttpData<T>>() {
                    @Override
                    public Type getType() {
                        return type;
                    }
                });
    }

    protected static void onMain(Runnable runnable) {
        MAIN.post(runnable);
    }

    /**
     * Reads the current config on every call, so it reflects whichever user the config now holds.
     */
    protected static String userId() {
        return AppConfigManager.getConfig().getUserId();
    }

    protected static String networkError() {
        // The message comes from the SDK's string resources, so it follows the app's language.
        return AppConfigManager.getInstance().getString(R.string.error_network);
    }

    /** Runs request as a task; the result (or code and message of the failure) comes on the main thread. */
    public static <T> void request(Object request, Type dataType, Result<T> result) {
        TaskExecutor.getInstance().execute(new SdkTask() {
            @Override
            public void run() {
                try {
                    HttpData<T> data = post(request, dataType);
                    // A null reply becomes 1401. A reply flagged unsuccessful passes its own code
                    // and message. Data on success is passed through unchanged, even if it is
                    // null.
                    if (data == null) {
                        onMain(() -> result.onFail(1401, networkError()));
                    } else if (data.isSuccess()) {
                        onMain(() -> result.onSuccess(data.getData()));
                    } else {
                        onMain(() -> result.onFail(data.getCode(), data.getMessage()));
                    }
                } catch (Exception e) {
                    // The request is logged by its path, so it has to be an IRequestApi such as
                    // SdkRequest.
                    Logger.error("IM request " + ((IRequestApi) request).getApi() + " failed: " + e);
                    onMain(() -> result.onFail(1402, e.getLocalizedMessage()));
                }
            }
        });
    }

    public interface Result<T> {
        void onSuccess(T data);

        void onFail(int code, String message);
    }
}
