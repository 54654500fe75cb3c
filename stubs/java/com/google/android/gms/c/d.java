// Stand-in for Google Play services' Tasks Task (decompiled name d): listeners, complete a(), successful b(), result c(), exception d().
package com.google.android.gms.c;

import java.util.concurrent.Executor;

public abstract class d<TResult> {

    public abstract d<TResult> a(Executor executor, a_2 listener);

    public abstract d<TResult> a(Executor executor, b_2<? super TResult> listener);

    public abstract boolean a();

    public abstract boolean b();

    public abstract TResult c();

    public abstract Exception d();
}
