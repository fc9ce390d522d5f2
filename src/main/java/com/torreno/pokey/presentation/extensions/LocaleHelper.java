package com.torreno.pokey.presentation.extensions;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Wraps a context so its resources use the panelist's last locale instead of the system one.
 */
public class LocaleHelper {

    private LocaleHelper() {
    }

    /**
     * Takes a locale code such as "es_ES" (or "es"); a null or empty code returns the context
     * unchanged, so the system locale stays in force.
     */
    public static Context onAttach(Context context, String localeCode) {
        if (localeCode == null || localeCode.isEmpty()) {
            return context;
        }
        // Both underscore and hyphen split, so "es_ES" and "es-ES" each give language es and
        // country ES. Parts after the second are ignored.
        String[] parts = localeCode.split("[_-]");
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        // This also sets the process-wide default locale, which changes formatting everywhere, not
        // only in the returned context.
        Locale.setDefault(locale);

        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
