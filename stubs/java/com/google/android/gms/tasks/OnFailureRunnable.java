// Stand-in for Google Play services' Tasks failure dispatch: runs the failure listener of an OnFailureCompletionListener.
package com.google.android.gms.tasks;

final class OnFailureRunnable implements Runnable {
    private final OnFailureCompletionListener<?> entry;
    private final Task<?> task;

    OnFailureRunnable(OnFailureCompletionListener<?> entry, Task<?> task) {
        this.entry = entry;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (entry.lock) {
            if (entry.listener != null) {
                entry.listener.onFailure(task.getException());
            }
        }
    }
}
