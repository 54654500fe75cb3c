// Stand-in for the support library's AppCompatActivity (android.support.v7.app).
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

/**
 * An activity whose action bar is a Toolbar from its own layout.
 */
public class AppCompatActivity extends Activity {

    private ActionBar mActionBar;

    /**
     * Makes the toolbar the action bar: its up button then reaches onOptionsItemSelected with
     * android.R.id.home. The theme must have no window action bar.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        mActionBar = new ActionBar(getActionBar());
    }

    /**
     * Null until setSupportActionBar has run.
     */
    public ActionBar getSupportActionBar() {
        return mActionBar;
    }
}
