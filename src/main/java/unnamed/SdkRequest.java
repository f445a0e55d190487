/*
 * The map's entries become the JSON body of a POST to path, and getBodyType always answers JSON.
 * The path field is transient, so it is not serialised along with the entries.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

import java.util.HashMap;

/**
 * A request of the IM SDK whose JSON body is this map's entries, sent to the path given.
 */
public class SdkRequest extends HashMap<String, Object> implements IRequestApi, IRequestType {

    private final transient String path;

    public SdkRequest(String path) {
        this.path = path;
    }

    /** Adds a body field; returns this request. */
    public SdkRequest with(String key, Object value) {
        // put replaces an earlier value for the same key, so the last with(...) call for a key
        // wins.
        put(key, value);
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return path;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
