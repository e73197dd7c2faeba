// Stand-in for AppCompat's ActionBar: the short-named display switches over the framework action bar.
package e.b.k;

import android.app.ActionBar;

public class a {

    public final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void d(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayShowHomeEnabled */
    public void e(boolean enabled) {
        actionBar.setDisplayShowHomeEnabled(enabled);
    }

    /** setDisplayShowTitleEnabled */
    public void f(boolean enabled) {
        actionBar.setDisplayShowTitleEnabled(enabled);
    }
}
