// Stand-in for Gander's entry point (com.ashokvarma.gander), which no registry here serves. It holds
// the storage the interceptor records into; its launch intent opens HttpLogActivity, which lists it.
package com.ashokvarma.gander;

import android.content.Context;
import android.content.Intent;

import com.ashokvarma.gander.imdb.GanderIMDB;

public class Gander {

    static GanderIMDB storage;

    private Gander() {
    }

    public static void setGanderStorage(GanderIMDB storage) {
        Gander.storage = storage;
    }

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, HttpLogActivity.class);
    }
}
