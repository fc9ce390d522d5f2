/*
 * Runs a process-wide repeating timer on the main looper. start() posts Runner after timeout
 * milliseconds, and each run clears running, calls the listener, then calls start() again, so the
 * timer repeats until stop() removes the pending callback. Set the timeout and listener before
 * calling start(). The running flag stops a second start() from posting a duplicate Runner.
 */
package com.quatera.pokey.util;

import android.os.Handler;
import android.os.Looper;

public class RunnableManager {
    private Runner runner = new Runner();
    private Handler handler = new Handler(Looper.getMainLooper());
    private static RunnableManager instance;
    private long timeout;
    private boolean running = false;
    private RunnableListener listener;

    /**
     * The single shared instance is created lazily on the first call.
     */
    public static RunnableManager getInstance() {
        if (instance == null) {
            instance = new RunnableManager();
        }
        return instance;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setListener(RunnableListener list) {
        this.listener = list;
    }

    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(runner, timeout);
        }
        else {
            Debug.log("Warning the handler is already running...");
        }
    }
    public void stop() {
        Debug.log("SHUTTING DOWN THE RUNNABLE MANAGER");
        running = false;
        // Removing the callback cancels a pending run; the cleared flag lets a later start() post
        // again.
        handler.removeCallbacks(runner);
    }


    class Runner implements Runnable {
        @Override
        public void run() {
            // The flag is cleared before the listener runs so that the start() below is accepted
            // and reposts the timer with the current timeout.
            running = false;
            if (listener != null) {
                listener.runnableTimeout();
            }
            start();
        }
    }
}
