/*
 * A checked exception holding only a message.
 */
package com.welnetia.network.exception;

/**
 * Failure of one race task (one node, one lookup).
 */
public class RaceException extends Exception {
    public RaceException(String message) {
        super(message);
    }
}
