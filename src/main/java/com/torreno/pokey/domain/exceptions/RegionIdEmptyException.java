/*
 * Checked exception whose only constructor sets a fixed message requiring a non-empty region id.
 */
package com.torreno.pokey.domain.exceptions;

public class RegionIdEmptyException extends Exception {
    public RegionIdEmptyException() {
        super("Region id cannot be empty or null");
    }
}
