/*
 * Checked exception with no members of its own, so its message is null.
 */
package com.torreno.pokey.domain.exceptions;

public class InvalidLocaleException extends Exception { }
