/*
 * Formatting helpers for the presentation layer: point counts are formatted with the grouping of
 * the default locale, and pixel sizes are converted to dp.
 */
package com.torreno.pokey.presentation;

import android.content.Context;
import android.util.DisplayMetrics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class PresentationUtils {

    public static class Country {
        public static String CO = "co";
        public static String ES = "es";
        public static String BR = "br";
    }

    /**
     * Grouping follows the device locale, so 1234567 becomes "1,234,567" under English and
     * "1.234.567" under Spanish.
     */
    public static String formatPoints(int points) {
        DecimalFormat decimalFormat =
            (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormat.setDecimalFormatSymbols(symbols);
        return decimalFormat.format(points);
    }

    public static String formatPoints(String points) {
        DecimalFormat decimalFormat =
            (DecimalFormat) NumberFormat.getInstance(Locale.getDefault());
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormat.setDecimalFormatSymbols(symbols);

        // An empty string formats as "0". Text that is not an integer makes parseInt throw
        // NumberFormatException, and a null argument fails on isEmpty.
        int pointsInt = 0;
        if (!points.isEmpty()) {
            pointsInt = Integer.parseInt(points);
        }

        return decimalFormat.format(pointsInt);
    }

    public static float convertPixelsToDp(float px, Context context){
        // The scale is densityDpi divided by 160 (the default density). At 480 dpi the scale is 3,
        // so 300 px gives 100 dp.
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
