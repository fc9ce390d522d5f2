// Stand-in for Gander's in-memory storage (com.ashokvarma.gander:gander-imdb), which no registry here
// serves. It keeps one line per HTTP call the interceptor saw (method, URL, status), newest first.
package com.ashokvarma.gander.imdb;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GanderIMDB {

    private static final GanderIMDB INSTANCE = new GanderIMDB();

    public final List<String> calls = new CopyOnWriteArrayList<>();

    private GanderIMDB() {
    }

    public static GanderIMDB getInstance() {
        return INSTANCE;
    }
}
