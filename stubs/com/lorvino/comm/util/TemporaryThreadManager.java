/*
 * Stand-in for the ad SDK core (an ad service is not rebuilt here): runs a task on a new thread.
 */
package com.lorvino.comm.util;

public final class TemporaryThreadManager {
    private static final TemporaryThreadManager instance = new TemporaryThreadManager();

    public static TemporaryThreadManager get() {
        return instance;
    }

    public void start(Runnable task) {
        new Thread(task, "ad-sdk").start();
    }
}
