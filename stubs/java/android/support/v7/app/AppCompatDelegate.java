// Stand-in for the support library's AppCompatDelegate (android.support.v7.app).
package android.support.v7.app;

public class AppCompatDelegate {

    /**
     * The platform loads vector drawables itself, so there is nothing to turn on.
     */
    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
    }
}
