/*
 * Checks the date pattern getFormatDate picks for each shop code: month first for "US", and day
 * first for lowercase "gb" and for an empty code.
 */
package com.torreno.pokey;

import static org.junit.Assert.assertEquals;

import com.torreno.pokey.extensions.Date_UtilsKt;

import org.junit.Test;

public class DateFormatRuleTest {

    @Test
    public void onlyTheUsShopWritesTheMonthFirst() {
        assertEquals("MM/dd/yyyy", Date_UtilsKt.getFormatDate("US"));
        assertEquals("dd/MM/yyyy", Date_UtilsKt.getFormatDate("gb"));
        assertEquals("dd/MM/yyyy", Date_UtilsKt.getFormatDate(""));
    }
}
