// Stand-in for the support library's RecyclerView (android.support.v7.widget).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Creates, binds and shows a view for every item of its adapter, laid out by its layout manager
 * in rows of one or more columns. It does not recycle or scroll.
 */
public class RecyclerView extends ViewGroup {

    public static final int NO_POSITION = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mObservable.mRecyclerViews.remove(this);
            removeItems();
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mObservable.mRecyclerViews.add(this);
        }
        dataSetChanged();
    }

    private void removeItems() {
        while (!mHolders.isEmpty()) {
            itemRemoved(mHolders.size() - 1);
        }
    }

    @SuppressWarnings("unchecked")
    void dataSetChanged() {
        removeItems();
        for (int position = 0; mAdapter != null && position < mAdapter.getItemCount(); position++) {
            // Every item gets view type 0 and a new holder; the library asks getItemViewType and
            // reuses holders.
            ViewHolder holder = mAdapter.onCreateViewHolder(this, 0);
            holder.mPosition = position;
            mHolders.add(holder);
            mAdapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    @SuppressWarnings("unchecked")
    void itemChanged(int position) {
        mAdapter.onBindViewHolder(mHolders.get(position), position);
    }

    @SuppressWarnings("unchecked")
    void itemRemoved(int position) {
        ViewHolder holder = mHolders.remove(position);
        holder.mPosition = NO_POSITION;
        removeView(holder.itemView);
        if (mAdapter != null) {
            mAdapter.onViewDetachedFromWindow(holder);
        }
        for (int i = position; i < mHolders.size(); i++) {
            mHolders.get(i).mPosition = i;
        }
    }

    private int columns() {
        return mLayout instanceof GridLayoutManager ? ((GridLayoutManager) mLayout).mSpanCount : 1;
    }

    /**
     * Without a layout manager nothing is laid out. Each row is as tall as its tallest item; the
     * height is the sum of the rows, within the limit of heightSpec.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthSpec);
        int columnWidth = (width - getPaddingLeft() - getPaddingRight()) / columns();
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        for (int i = 0; mLayout != null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Every grid item takes exactly one column here, while the library's GridLayoutManager
            // can give an item several spans.
            int childWidthSpec = columns() > 1
                    ? MeasureSpec.makeMeasureSpec(columnWidth - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY),
                            lp.leftMargin + lp.rightMargin, lp.width);
            child.measure(childWidthSpec, getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    0, lp.height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % columns() == columns() - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columnWidth = (r - l - getPaddingLeft() - getPaddingRight()) / columns();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; mLayout != null && i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + (i % columns()) * columnWidth + lp.leftMargin;
            child.layout(left, top + lp.topMargin, left + child.getMeasuredWidth(),
                    top + lp.topMargin + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % columns() == columns() - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Creates the item views and binds them to positions; the notify calls refresh the views.
     */
    public abstract static class Adapter<VH extends ViewHolder> {

        /**
         * The views that show this adapter.
         */
        private final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        /**
         * Abstract here; the library's getItemId has a default body that returns NO_ID.
         */
        public abstract long getItemId(int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /**
         * The item's view has left the list.
         */
        public void onViewDetachedFromWindow(VH holder) {
        }

        /**
         * Creates and binds a view for every item again.
         */
        public final void notifyDataSetChanged() {
            // Views change within the notify call itself, while the library applies the change at
            // its next layout pass.
            for (RecyclerView view : mObservable.mRecyclerViews) {
                view.dataSetChanged();
            }
        }

        /**
         * Binds the item at position again.
         */
        public final void notifyItemChanged(int position) {
            for (RecyclerView view : mObservable.mRecyclerViews) {
                view.itemChanged(position);
            }
        }

        /**
         * Drops the view of the item at position; later items move up.
         */
        public final void notifyItemRemoved(int position) {
            for (RecyclerView view : mObservable.mRecyclerViews) {
                view.itemRemoved(position);
            }
        }
    }

    static class AdapterDataObservable {
        final ArrayList<RecyclerView> mRecyclerViews = new ArrayList<>();
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * The item's current position, or NO_POSITION once it is removed.
         */
        public final int getAdapterPosition() {
            return mPosition;
        }

        public final void setIsRecyclable(boolean recyclable) {
        }
    }

    public abstract static class LayoutManager {
    }
}
