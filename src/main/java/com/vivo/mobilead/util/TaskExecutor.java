/*
 * Posts each task to the main looper and returns at once, so a task runs later even when it is
 * posted from the main thread.
 */
package com.vivo.mobilead.util;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    // on the main thread
    public void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
