/*
 * An ApiRequestTask fixed to GET, whose api override returns RequestBuilder so chained calls keep
 * this type.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * A GET request built step by step: api(...), then request(...).
 */
public class RequestBuilder extends ApiRequestTask {

    public RequestBuilder(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner, "GET");
    }

    @Override
    public RequestBuilder api(Object api) {
        super.api(api);
        return this;
    }
}
