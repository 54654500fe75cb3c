package com.google.android.gms.c;

import java.util.concurrent.Executor;

/**
 * Failure listener entry; runs on the given executor.
 */
final class h<TResult>
    implements l<TResult>
{
    private final Executor c;
    final Object a   = new Object();
    a_2 b;

    public h(Executor executor, a_2 listener)
    {
        c    = executor;
        b    = listener;
    }

    // Runs the listener only for tasks that did not succeed.
    @Override
    public final void a(d<TResult> task)
    {
        // b() is true only for success, so successful tasks are skipped.
        if(task.b())
            return;
        synchronized(a)
        {
            // A cleared listener means nothing is dispatched.
            if(b == null)
                return;
        }
        c.execute(new i(this, task));
    }
}
