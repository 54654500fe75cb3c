// Stand-in for Google Play services' Tasks success dispatch: runs the success listener of an OnSuccessCompletionListener.
package com.google.android.gms.tasks;

final class OnSuccessRunnable<TResult> implements Runnable {
    private final OnSuccessCompletionListener<TResult> entry;
    private final Task<TResult> task;

    OnSuccessRunnable(OnSuccessCompletionListener<TResult> entry, Task<TResult> task) {
        this.entry = entry;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (entry.lock) {
            if (entry.listener != null) {
                entry.listener.onSuccess(task.getResult());
            }
        }
    }
}
