package com.google.android.gms.c;

import java.util.concurrent.Executor;

/**
 * Success listener entry; runs on the given executor.
 */
final class j<TResult>
    implements l<TResult>
{
    private final Executor c;
    final Object a   = new Object();
    b_2<? super TResult> b;

    public j(Executor executor, b_2<? super TResult> listener)
    {
        c    = executor;
        b    = listener;
    }



    // Runs the listener only for tasks that succeeded.
    @Override
    public final void a(d<TResult> task)
    {
        // Failed or still pending tasks are skipped.
        if(!task.b())
            return;
        synchronized(a)
        {
            // A cleared listener means nothing is dispatched.
            if(b == null)
                return;
        }
        c.execute(new k(this, task));
    }
}
