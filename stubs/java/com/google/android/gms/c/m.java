// Stand-in for Google Play services' Tasks listener queue (decompiled name m): each entry hears of the task's completion once.
package com.google.android.gms.c;

import java.util.ArrayDeque;
import java.util.Queue;

final class m<TResult> {
    private final Queue<l<TResult>> listeners = new ArrayDeque<>();

    void a(l<TResult> listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    void a(d<TResult> task) {
        while (true) {
            l<TResult> listener;
            synchronized (listeners) {
                listener = listeners.poll();
            }
            if (listener == null) {
                return;
            }
            listener.a(task);
        }
    }
}
