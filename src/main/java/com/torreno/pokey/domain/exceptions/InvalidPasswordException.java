/*
 * NullPointerException subtype, so unchecked, whose message is always its class name.
 */
package com.torreno.pokey.domain.exceptions;

public class InvalidPasswordException  extends NullPointerException {

    public InvalidPasswordException() {
        super("InvalidPasswordException");
    }
}
