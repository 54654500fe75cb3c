// Stand-in for the support library's ActivityCompat (android.support.v4.app).
package android.support.v4.app;

import android.support.v4.content.ContextCompat;

/**
 * The app calls only the helpers it inherits from ContextCompat.
 */
public class ActivityCompat extends ContextCompat {
}
