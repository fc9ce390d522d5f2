/*
 * Checked exception whose only constructor sets a fixed message about the birth date.
 */
package com.torreno.pokey.domain.exceptions;

public class InvalidBirthDateException extends Exception {
    public InvalidBirthDateException() { super("BirthDate greater than today"); }
}
