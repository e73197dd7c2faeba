// Stand-in for AndroidX's LinearLayoutManager: the vertical list the RecyclerView stand-in's
// ListView already lays out.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
