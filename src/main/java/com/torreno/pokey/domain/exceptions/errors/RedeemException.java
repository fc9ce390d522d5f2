package com.torreno.pokey.domain.exceptions.errors;

/**
 * A failed redeem, logged with the text of the error that caused it.
 */
public class RedeemException extends Exception {

    public RedeemException(String message) {
        super(message);
    }
}
