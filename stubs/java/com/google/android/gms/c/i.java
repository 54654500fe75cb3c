// Stand-in for Google Play services' Tasks failure dispatch (decompiled name i): runs the failure listener of entry h.
package com.google.android.gms.c;

final class i implements Runnable {
    private final h<?> entry;
    private final d<?> task;

    i(h<?> entry, d<?> task) {
        this.entry = entry;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (entry.a) {
            if (entry.b != null) {
                entry.b.a(task.d());
            }
        }
    }
}
