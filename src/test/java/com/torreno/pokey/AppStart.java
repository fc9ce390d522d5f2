package com.torreno.pokey;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command runs this: the stand-in panel server, then the app from its own manifest
 * (NqApplication, the launcher), to the screen it lands on; prints that screen's texts and writes a PNG.
 */
@RunWith(AppHostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity screen = AppHost.launch();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppHost.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        // Absolute, so the printed path can be opened from anywhere.
        File png = new File("target/start-screen.png").getAbsoluteFile();
        // The native graphics mode set on the class makes this draw the real screen.
        AppHost.writePng(screen, png);
        System.out.println("PNG: " + png);
    }
}
