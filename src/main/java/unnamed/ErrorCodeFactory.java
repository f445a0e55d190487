/*
 * Builds a media error type by appending one token-failure digit to the OSS type digit.
 */
package unnamed;

/**
 * Media error types of upload failures: the OSS type digit ("0" direct, "1"/"2" OSS, "3" COS,
 * "4" OBS) followed by "1" when the STS token could not be had, else "0"; e.g. "41".
 */
public class ErrorCodeFactory {

    public static String create(String ossType, boolean tokenFailed) {
        // For example, type "3" with a token failure gives "31", and type "0" without one gives
        // "00".
        return ossType + (tokenFailed ? "1" : "0");
    }
}
