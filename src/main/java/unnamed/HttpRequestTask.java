/*
 * Fixes the method to GET and overrides api only to narrow the return type, so chained calls keep
 * this type.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * A request sent by GET, the API object's fields as query parameters.
 */
public class HttpRequestTask extends ApiRequestTask {

    public HttpRequestTask(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner, "GET");
    }

    @Override
    public HttpRequestTask api(Object api) {
        super.api(api);
        return this;
    }
}
