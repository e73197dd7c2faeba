// Stand-in for AppCompat's ActionBar: the display switches over the framework action bar.
package androidx.appcompat.app;

/**
 * Concrete here, while AppCompat's ActionBar is abstract.
 */
public class ActionBar {

    public final android.app.ActionBar actionBar;

    public ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setDisplayShowHomeEnabled(boolean enabled) {
        actionBar.setDisplayShowHomeEnabled(enabled);
    }

    public void setDisplayShowTitleEnabled(boolean enabled) {
        actionBar.setDisplayShowTitleEnabled(enabled);
    }
}
