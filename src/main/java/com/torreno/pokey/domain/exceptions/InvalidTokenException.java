/*
 * Checked IOException subtype whose message is always its own class name.
 */
package com.torreno.pokey.domain.exceptions;

import java.io.IOException;

public class InvalidTokenException extends IOException {

    public InvalidTokenException() {
        super("InvalidTokenException");
    }
}
