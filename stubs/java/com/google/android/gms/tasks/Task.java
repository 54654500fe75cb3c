// Stand-in for Google Play services' Tasks Task.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Lacks most of the real Task's methods.
 */
public abstract class Task<TResult> {

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();
}
