package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Failure listener entry; runs on the given executor.
 */
final class OnFailureCompletionListener<TResult>
    implements TaskCompletionListener<TResult>
{
    private final Executor executor;
    /**
     * Guards listener; it is package-visible so code that clears the listener can lock on the same
     * object.
     */
    final Object lock   = new Object();
    /**
     * Setting this to null under the lock stops any later dispatch.
     */
    OnFailureListener listener;

    public OnFailureCompletionListener(Executor executor, OnFailureListener listener)
    {
        this.executor    = executor;
        this.listener    = listener;
    }

    // Runs the listener only for tasks that did not succeed.
    @Override
    public final void onComplete(Task<TResult> task)
    {
        // isSuccessful() is true only for success, so successful tasks are skipped.
        if(task.isSuccessful())
            return;
        synchronized(lock)
        {
            // A cleared listener means nothing is dispatched.
            if(listener == null)
                return;
        }
        // The listener runs on the executor, not on the thread that completed the task.
        executor.execute(new OnFailureRunnable(this, task));
    }
}
