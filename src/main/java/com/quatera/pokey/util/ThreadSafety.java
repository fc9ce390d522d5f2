/*
 * Watches one thread against a time limit in milliseconds. Call setThread and then start(), which
 * records elapsedRealtime and starts the thread if it is not alive. Callers poll isDone, which is
 * true once the thread has ended or has run longer than maxRunTime. They then call cleanup, which
 * interrupts a timed-out thread and drops the reference.
 */
package com.quatera.pokey.util;

import android.os.SystemClock;

public class ThreadSafety {
    private Thread thread;
    private long maxRunTime;
    private long startTime;

    public ThreadSafety(long maxRunTime) {
        this.maxRunTime = maxRunTime;
    }

    public void setThread(Thread thread) {
        this.thread = thread;
    }

    public void start() {
        this.startTime = SystemClock.elapsedRealtime();
        if (this.thread != null) {
            // A thread that is already alive is not started again, but its clock still restarts
            // from this call.
            if (!this.thread.isAlive()) {
                this.thread.start();
            }
        }
    }

    public boolean isDone() {
        if (this.thread != null) {
            // With no thread set, or after cleanup, the thread counts as done.
            return !this.thread.isAlive() || isTimedOut();
        }
        return true;
    }

    public void cleanup() {
        if (isTimedOut()) {
            // maxRunTime is in milliseconds and is logged as whole seconds, so 30500 prints as 30.
            Debug.log("Thread is still alive after " + (this.maxRunTime / 1000) + " sec. killing it now");
            // Interrupting only asks the thread to stop, and the thread has to respond to it.
            thread.interrupt();
        }
        thread = null;
    }

    public boolean isTimedOut() {
        if (this.thread != null) {
            if (this.thread.isAlive()) {
                long now = SystemClock.elapsedRealtime();
                // The limit must be strictly exceeded: with maxRunTime 5000, an elapsed time of
                // exactly 5000 ms is not yet timed out.
                if (now - this.startTime > this.maxRunTime) {
                    return true;
                }
            }
        }
        return false;
    }
}
