/*
 * An unchecked exception, so it passes through lambdas and callers without a throws clause, with
 * the gathered error details attached.
 */
package com.welnetia.network.exception;

import com.welnetia.network.entity.ConnectErrorEntity;

/**
 * Failure of a whole connect-config lookup, carrying the race failures and error codes gathered.
 */
public class ConnectException extends RuntimeException {
    private final ConnectErrorEntity connectError;

    public ConnectException(String message, ConnectErrorEntity connectError) {
        super(message);
        this.connectError = connectError;
    }

    public ConnectErrorEntity getConnectError() {
        return connectError;
    }

    @Override
    public String toString() {
        // Includes connectError, so a logged exception shows the gathered failures.
        return "ConnectException{message=" + getMessage() + ", connectError=" + connectError + '}';
    }
}
