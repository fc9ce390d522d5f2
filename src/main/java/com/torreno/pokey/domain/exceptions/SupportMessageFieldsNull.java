/*
 * NullPointerException subtype, so unchecked, with no members and a null message.
 */
package com.torreno.pokey.domain.exceptions;

public class SupportMessageFieldsNull extends NullPointerException {

}
