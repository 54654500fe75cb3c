// Stand-in for the support library's AppCompatDelegate (android.support.v7.app).
package android.support.v7.app;

public class AppCompatDelegate {

    ActionBar mActionBar;

    /**
     * setCompatVectorFromResourcesEnabled(true): the platform loads vector drawables itself.
     */
    public static void l() {
    }

    /**
     * getSupportActionBar: null until setSupportActionBar has run.
     */
    public ActionBar a() {
        return mActionBar;
    }
}
