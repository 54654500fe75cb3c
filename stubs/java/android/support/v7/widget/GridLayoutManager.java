// Stand-in for the support library's GridLayoutManager (android.support.v7.widget).
package android.support.v7.widget;

import android.content.Context;

/**
 * Lays the items of a RecyclerView out in rows of spanCount equal columns.
 */
public class GridLayoutManager extends LinearLayoutManager {

    final int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        mSpanCount = spanCount;
    }
}
