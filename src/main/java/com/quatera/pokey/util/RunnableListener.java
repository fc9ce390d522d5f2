/*
 * Callback that RunnableManager calls each time its repeating timer fires.
 */
package com.quatera.pokey.util;

public interface RunnableListener {
    void runnableTimeout();
}
