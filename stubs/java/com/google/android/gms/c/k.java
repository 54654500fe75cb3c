// Stand-in for Google Play services' Tasks success dispatch (decompiled name k): runs the success listener of entry j.
package com.google.android.gms.c;

final class k<TResult> implements Runnable {
    private final j<TResult> entry;
    private final d<TResult> task;

    k(j<TResult> entry, d<TResult> task) {
        this.entry = entry;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (entry.a) {
            if (entry.b != null) {
                entry.b.a(task.c());
            }
        }
    }
}
