/*
 * Starts the application under AppHostRunner and checks two things: it carries the app's package
 * name, and a theme built from AppTheme resolves the Material colorPrimary attribute.
 */
package com.torreno.pokey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The host runs against the project's own manifest and linked resources. */
@RunWith(AppHostRunner.class)
public class HostResourcesTest {

    @Test
    public void appThemeResolvesFromTheProjectsResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.torreno.pokey", app.getPackageName());
        Resources.Theme theme = app.getResources().newTheme();
        theme.applyStyle(R.style.AppTheme, true);
        TypedValue value = new TypedValue();
        // resolveAttribute returns false when no style in the theme chain defines the attribute,
        // so this fails if the Material styles are missing from the resources.
        assertTrue(theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true));
    }
}
