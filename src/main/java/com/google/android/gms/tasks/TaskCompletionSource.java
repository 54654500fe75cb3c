package com.google.android.gms.tasks;

/**
 * Producer side of a TaskImpl; setResult(result) completes that task once.
 */
public final class TaskCompletionSource<TResult>
{
    public final TaskImpl<TResult> task  = new TaskImpl<>();

    public TaskCompletionSource()
    {
    }

    public final void setResult(TResult result)
    {
        // A second call throws, since TaskImpl allows only one completion.
        task.setResult(result);
    }
}
