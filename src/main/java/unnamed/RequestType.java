package unnamed;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

/**
 * Lets an API object choose how its parameters are sent in a POST body.
 */
public interface RequestType {

    /** 参数提交类型 */
    @NonNull
    BodyType getBodyType();
}
