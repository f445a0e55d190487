/*
 * Hook given mutable parameter and header holders for one ApiRequest, called before that request
 * is built.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Called for every request before it is built, to add or change its parameters and headers.
 */
public interface RequestArgumentsInterceptor {

    void interceptArguments(@NonNull ApiRequest<?> request, @NonNull RequestParams params, @NonNull RequestHeaders headers);
}
