/*
 * A task that completes once, by either setResult or setException under lock. After completion the
 * listener queue is flushed outside the lock. Listeners added after completion trigger an
 * immediate flush. Success means complete with no exception, so a null result still counts as
 * success.
 */
package com.google.android.gms.tasks;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executor;

public final class TaskImpl<TResult> extends Task<TResult>
{
    /**
     * Written only under lock and never reset, which makes the first completion final.
     */
    private boolean complete;
    private Exception exception;
    private final Object lock   = new Object();
    private final TaskCompletionListenerQueue<TResult> listenerQueue = new TaskCompletionListenerQueue<>();
    private TResult result;



    private final void checkNotComplete()
    {
        // A second setResult or setException throws here, inside the lock, before any field
        // changes.
        Preconditions.checkState(!complete, "Task is already complete");
    }

    // Notifies the listeners right away when the task has already completed.
    private final void flushIfComplete()
    {
        synchronized(lock)
        {
            if(!complete)
                return;
        }
        listenerQueue.flush(this);
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener)
    {
        // The listener is queued before the completion check. A listener added while the task is
        // completing is therefore covered by a flush either way.
        listenerQueue.add(new OnFailureCompletionListener(executor, listener));
        flushIfComplete();
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener)
    {
        listenerQueue.add(new OnSuccessCompletionListener(executor, listener));
        flushIfComplete();
        return this;
    }

    public final void setException(Exception exception)
    {
        // A null exception is rejected, since isSuccessful() treats a null exception as success.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized(lock)
        {
            checkNotComplete();
            complete   = true;
            this.exception   = exception;
        }
        // Flushed after leaving the lock, so listener code does not run while the lock is held.
        listenerQueue.flush(this);
    }

    public final void setResult(TResult result)
    {
        synchronized(lock)
        {
            checkNotComplete();
            complete   = true;
            this.result  = result;
        }
        listenerQueue.flush(this);
    }

    @Override
    public final boolean isComplete()
    {
        synchronized(lock)
        {
            return complete;
        }
    }

    @Override
    public final boolean isSuccessful()
    {
        synchronized(lock)
        {
            // For example, setResult(null) leaves complete true and exception null, so this
            // returns true. Before completion it returns false.
            return complete && exception == null;
        }
    }

    @Override
    public final TResult getResult()
    {
        synchronized(lock)
        {
            Preconditions.checkState(complete, "Task is not yet complete");
            // Failed tasks rethrow their exception wrapped in RuntimeExecutionException instead of
            // returning a result.
            if(exception != null)
                throw new RuntimeExecutionException(exception);
            return result;
        }
    }

    @Override
    public final Exception getException()
    {
        synchronized(lock)
        {
            return exception;
        }
    }
}
