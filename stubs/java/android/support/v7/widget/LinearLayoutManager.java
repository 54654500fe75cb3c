// Stand-in for the support library's LinearLayoutManager (android.support.v7.widget).
package android.support.v7.widget;

import android.content.Context;

/**
 * Lays the items of a RecyclerView out one below the other.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
