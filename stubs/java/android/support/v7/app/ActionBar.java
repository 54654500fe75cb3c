// Stand-in for the support library's ActionBar (android.support.v7.app).
package android.support.v7.app;

/**
 * Passes its calls to the platform action bar.
 */
public class ActionBar {

    private final android.app.ActionBar mActionBar;

    ActionBar(android.app.ActionBar actionBar) {
        mActionBar = actionBar;
    }

    /**
     * setDisplayHomeAsUpEnabled.
     */
    public void a(boolean showHomeAsUp) {
        mActionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /**
     * setDisplayShowTitleEnabled(false): the layout's own text view shows the title.
     */
    public void a() {
        mActionBar.setDisplayShowTitleEnabled(false);
    }
}
