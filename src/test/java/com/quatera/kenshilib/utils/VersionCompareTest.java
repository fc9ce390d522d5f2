/*
 * Two tests: one checks ordering and equality of versions, the other checks which strings are
 * rejected.
 */
package com.quatera.kenshilib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** How the rules library orders the library versions that bound a rule. */
public class VersionCompareTest {

    @Test
    public void partsCompareAsNumbersAndMissingPartsCountAsZero() {
        // Parts compare as numbers, not text: 10 > 9, so 1.10 ranks above 1.9.
        assertTrue(new VersionCompare("1.10").compareTo(new VersionCompare("1.9")) > 0);
        assertTrue(new VersionCompare("2.0.1").compareTo(new VersionCompare("2.1")) < 0);
        assertEquals(0, new VersionCompare("1.2").compareTo(new VersionCompare("1.2.0")));
        assertEquals(new VersionCompare("1"), new VersionCompare("1.0.0"));
        // Any version ranks above null.
        assertEquals(1, new VersionCompare("0").compareTo(null));
    }

    @Test
    public void onlyDotSeparatedDigitsAreVersions() {
        for (String bad : new String[] {null, "", "1.a", "-1", "1..2", ".1", "1."}) {
            // The bad string is used as the assertion message, so a failure names the input that
            // was wrongly accepted.
            assertThrows(bad, IllegalArgumentException.class, () -> new VersionCompare(bad));
        }
    }
}
