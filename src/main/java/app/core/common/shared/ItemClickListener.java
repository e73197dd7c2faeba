/*
 * The view argument tells apart taps on different views of the same row.
 */
package app.core.common.shared;

import android.view.View;

/**
 * Receives a click on a list row or on one of its views, with the row's position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
