package com.google.android.gms.c;

/**
 * Producer side of task o; a(result) completes that task once.
 */
public final class e<TResult>
{
    public final o<TResult> a  = new o<>();

    public e()
    {
    }

    public final void a(TResult result)
    {
        a.a(result);
    }
}
