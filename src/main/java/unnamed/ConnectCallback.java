/*
 * Single-method callback that receives the race outcome, together with the per-interface check
 * rows and the error built for that outcome.
 */
package unnamed;

import com.lanmetix.base.racing.models.BootInfo;

import java.util.List;

/**
 * Result of ConnectManager.connect/startRacing, on the main thread. bootInfo is null and error
 * non-null on failure; errorMessage is the user-facing text for the error.
 */
public interface ConnectCallback {
    void onResult(BootInfo bootInfo, List<ConnectErrorInfo> errors, String errorMessage, ErrorCodeBuilder.Error error);
}
