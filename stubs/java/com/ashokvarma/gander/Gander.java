// Stand-in for Gander's entry point (com.ashokvarma.gander), which no registry here serves. Its
// interceptor records nothing, so there is no log screen: the launch intent names no screen.
package com.ashokvarma.gander;

import android.content.Context;
import android.content.Intent;

import com.ashokvarma.gander.imdb.GanderIMDB;

public class Gander {

    private Gander() {
    }

    public static void setGanderStorage(GanderIMDB storage) {
    }

    public static Intent getLaunchIntent(Context context) {
        return new Intent();
    }
}
