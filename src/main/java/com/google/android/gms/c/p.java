package com.google.android.gms.c;

import java.util.concurrent.Callable;

public final class p
    implements Runnable
{
    private o a;
    private Callable b;

    public p(o task, Callable callable)
    {
        a    = task;
        b    = callable;
    }

    // Completes the task with the callable's result or with the exception it threw.
    @Override
    public final void run()
    {
        try
        {
            // Any Exception from call completes the task as failed; Errors are not caught.
            a.a(b.call());
            return;
        }
        catch(Exception exception)
        {
            a.a(exception);
        }
    }
}
