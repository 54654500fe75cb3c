/*
 * Success-side completion entry. When a task's queue calls onComplete, it hands an
 * OnSuccessRunnable built from itself and the task to the stored executor. A failed or incomplete
 * task is dropped.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

final class OnSuccessCompletionListener<TResult>
    implements TaskCompletionListener<TResult>
{
    private final Executor executor;
    final Object lock   = new Object();
    OnSuccessListener<? super TResult> listener;

    public OnSuccessCompletionListener(Executor executor, OnSuccessListener<? super TResult> listener)
    {
        this.executor    = executor;
        this.listener    = listener;
    }



    // Runs the listener only for tasks that succeeded.
    @Override
    public final void onComplete(Task<TResult> task)
    {
        if(!task.isSuccessful())
            return;
        // The listener is checked under lock, and a null listener means nothing is queued. The
        // executor call itself runs outside the lock.
        synchronized(lock)
        {
            if(listener == null)
                return;
        }
        executor.execute(new OnSuccessRunnable(this, task));
    }
}
