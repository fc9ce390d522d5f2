// Stand-in for Gander's in-memory storage (com.ashokvarma.gander:gander-imdb), which no registry here
// serves. It holds nothing, since the stand-in interceptor records nothing.
package com.ashokvarma.gander.imdb;

public class GanderIMDB {

    private static final GanderIMDB INSTANCE = new GanderIMDB();

    private GanderIMDB() {
    }

    public static GanderIMDB getInstance() {
        return INSTANCE;
    }
}
