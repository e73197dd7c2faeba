/*
 * Forwards a click to one ClickHandler together with the fixed number the listener was built with.
 * The handler switches on that number to tell which source fired.
 */
package app.ui.generated.callback;

import android.view.View;

/**
 * The click callback the data-binding compiler writes: a view's click goes to the binding's
 * handler with the id of the expression the listener was made for.
 */
public final class ClickListener implements View.OnClickListener {

    public final ClickHandler handler;
    /**
     * Final, so a listener's id never changes after construction.
     */
    public final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
