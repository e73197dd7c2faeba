// Stand-in for AndroidX's ViewPager on a framework FrameLayout: it shows the adapter's page for the
// current item (made on demand, the previous page destroyed) and tells its page listeners (j_2).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    public PagerAdapter adapter;
    public int currentItem;
    public Object currentPage;
    public final List<j_2> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removePage();
        this.adapter = adapter;
        currentItem = 0;
        showPage();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        a(item, false);
    }

    /**
     * setCurrentItem(item, smoothScroll): pages change at once. An item past either end is
     * clamped to the adapter's range.
     */
    public void a(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem && currentPage != null) {
            return;
        }
        removePage();
        currentItem = item;
        showPage();
        for (j_2 listener : new ArrayList<>(listeners)) {
            listener.b(item);
        }
    }

    public void addOnPageChangeListener(j_2 listener) {
        listeners.add(listener);
    }

    private void removePage() {
        if (adapter != null && currentPage != null) {
            adapter.destroyItem(this, currentItem, currentPage);
        }
        currentPage = null;
    }

    private void showPage() {
        if (adapter != null && adapter.getCount() > 0) {
            currentPage = adapter.instantiateItem(this, currentItem);
        }
    }

    /** OnPageChangeListener: a(position, offset, offsetPixels) scrolled, b(position) selected, a(state). */
    public interface j_2 {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int position);

        void a(int state);
    }
}
