package com.google.android.gms.c;

import com.google.android.gms.common.internal.x;

import java.util.concurrent.Executor;

/**
 * Task completed once with a result or an exception; listeners registered before or after
 * completion are both notified.
 */
public final class o<TResult> extends d<TResult>
{
    private boolean c;
    private Exception e;
    private final Object a   = new Object();
    private final m<TResult> b = new m<>();
    private TResult d;



    private final void e()
    {
        // Completing twice fails this check.
        x.a(!c, "Task is already complete");
    }

    // Notifies the listeners right away when the task has already completed.
    private final void f()
    {
        synchronized(a)
        {
            if(!c)
                return;
        }
        // Runs outside the lock so listener dispatch cannot deadlock with task state reads.
        b.a(this);
    }

    @Override
    public final d<TResult> a(Executor executor, a_2 listener)
    {
        b.a(new h(executor, listener));
        f();
        return this;
    }

    @Override
    public final d<TResult> a(Executor executor, b_2<? super TResult> listener)
    {
        b.a(new j(executor, listener));
        f();
        return this;
    }

    public final void a(Exception exception)
    {
        // A null exception is rejected, since b() treats a null exception as success.
        x.a(exception, "Exception must not be null");
        synchronized(a)
        {
            e();
            c   = true;
            e   = exception;
        }
        // Notification happens after the lock is released.
        b.a(this);
    }

    public final void a(TResult result)
    {
        synchronized(a)
        {
            e();
            c   = true;
            // A null result still counts as success.
            d  = result;
        }
        b.a(this);
    }

    @Override
    public final boolean a()
    {
        synchronized(a)
        {
            return c;
        }
    }

    @Override
    public final boolean b()
    {
        synchronized(a)
        {
            return c && e == null;
        }
    }

    @Override
    public final TResult c()
    {
        synchronized(a)
        {
            x.a(c, "Task is not yet complete");
            // Failed tasks rethrow their exception wrapped in c instead of returning a result.
            if(e != null)
                throw new c(e);
            return d;
        }
    }

    @Override
    public final Exception d()
    {
        synchronized(a)
        {
            return e;
        }
    }
}
