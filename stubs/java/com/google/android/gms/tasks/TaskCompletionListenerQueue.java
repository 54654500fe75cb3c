// Stand-in for Google Play services' Tasks listener queue: each entry hears of the task's completion once.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

final class TaskCompletionListenerQueue<TResult> {
    private final Queue<TaskCompletionListener<TResult>> listeners = new ArrayDeque<>();

    void add(TaskCompletionListener<TResult> listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    void flush(Task<TResult> task) {
        while (true) {
            TaskCompletionListener<TResult> listener;
            synchronized (listeners) {
                listener = listeners.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(task);
        }
    }
}
