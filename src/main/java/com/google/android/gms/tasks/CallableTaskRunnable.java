package com.google.android.gms.tasks;

import java.util.concurrent.Callable;

/**
 * Runs a Callable once and completes the given task with its outcome. Running it a second time
 * fails, because a task completes only once.
 */
public final class CallableTaskRunnable
    implements Runnable
{
    private TaskImpl task;
    private Callable callable;

    public CallableTaskRunnable(TaskImpl task, Callable callable)
    {
        this.task    = task;
        this.callable    = callable;
    }

    // Completes the task with the callable's result or with the exception it threw.
    @Override
    public final void run()
    {
        try
        {
            // Any Exception from call completes the task as failed; Errors are not caught.
            task.setResult(callable.call());
            // An exception from setResult itself, such as the task already being complete, also
            // lands in the catch below.
            return;
        }
        catch(Exception exception)
        {
            task.setException(exception);
        }
    }
}
