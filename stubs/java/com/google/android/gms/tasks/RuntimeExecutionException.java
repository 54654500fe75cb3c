// Stand-in for Google Play services' Tasks RuntimeExecutionException: wraps a failed task's exception.
package com.google.android.gms.tasks;

public final class RuntimeExecutionException extends RuntimeException {

    public RuntimeExecutionException(Exception cause) {
        super(cause);
    }
}
