// Stand-in for Google Play services' Tasks completion listener entry.
package com.google.android.gms.tasks;

interface TaskCompletionListener<TResult> {
    void onComplete(Task<TResult> task);
}
