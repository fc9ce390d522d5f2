/*
 * Unchecked exception whose only constructor sets its class name as the message.
 */
package com.torreno.pokey.domain.exceptions;

public class GenderNotSelectedException extends RuntimeException {

    public GenderNotSelectedException() {
        super("GenderNotSelectedException");
    }
}
