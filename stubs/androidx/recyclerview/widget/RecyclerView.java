// Stand-in for AndroidX's RecyclerView on the framework ListView: the adapter's view holders are
// created and bound for each row the list shows, and a scroll is reported to a nested-scrolling
// parent (CoordinatorLayout) as RecyclerView reports it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class RecyclerView extends ListView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    /**
     * The manager is ignored, unlike RecyclerView, which lays out its children through it; rows
     * here always stack as a ListView.
     */
    public void setLayoutManager(LayoutManager layoutManager) {
    }

    public void setAdapter(Adapter<?> adapter) {
        super.setAdapter(adapter == null ? null : adapter.rows);
    }

    /** Scrolls the rows by y pixels and reports it to the nested-scrolling parent. */
    @Override
    public void scrollBy(int x, int y) {
        startNestedScroll(SCROLL_AXIS_VERTICAL);
        scrollListBy(y);
        dispatchNestedScroll(0, y, 0, 0, null);
        stopNestedScroll();
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        /** The list view's adapter: each row it asks for is a new view holder, bound to its position. */
        public final BaseAdapter rows = new BaseAdapter() {
            @Override
            public int getCount() {
                return getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public int getItemViewType(int position) {
                return ITEM_VIEW_TYPE_IGNORE;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is ignored, so every row shown makes a new holder, whereas
                // RecyclerView reuses recycled holders of the same view type.
                VH holder = onCreateViewHolder(parent, Adapter.this.getItemViewType(position));
                onBindViewHolder(holder, position);
                return holder.itemView;
            }
        };

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            rows.notifyDataSetChanged();
        }
    }
}
