package unnamed;

import androidx.annotation.NonNull;

/**
 * An API object: its fields are the request parameters and getApi() its path under the server's
 * base URL.
 */
public interface RequestApi {

    /** 请求接口 */
    @NonNull
    String getApi();
}
