// Stand-in for the support library's Nullable annotation (android.support.annotation).
package android.support.annotation;

public @interface Nullable {
}
