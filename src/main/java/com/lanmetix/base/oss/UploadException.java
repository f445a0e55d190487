/*
 * Checked exception that carries, next to its message, the media error type string given at
 * construction. getMediaErrorType returns that string exactly as passed, null included.
 */
package com.lanmetix.base.oss;

/**
 * An upload failure with the two-digit media error type (see ErrorCodeFactory) that error reports
 * carry.
 */
public class UploadException extends Exception {

    private final String mediaErrorType;

    public UploadException(String message, String mediaErrorType) {
        super(message);
        this.mediaErrorType = mediaErrorType;
    }

    public String getMediaErrorType() {
        return mediaErrorType;
    }
}
