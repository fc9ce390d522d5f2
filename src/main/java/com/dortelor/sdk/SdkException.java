package com.dortelor.sdk;

/**
 * Unchecked error of the Dortelor SDK for a call it rejects.
 */
public class SdkException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it; if it is never caught, it ends the calling
     * thread.
     */
    public SdkException(String message) {
        super(message);
    }
}
