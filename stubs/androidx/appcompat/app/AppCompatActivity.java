// Stand-in for AppCompat's AppCompatActivity: a framework Activity whose support action bar is the
// framework one set from a toolbar (Activity.setActionBar), and whose fragment manager is the
// framework one.
package androidx.appcompat.app;

import android.app.Activity;
import android.app.FragmentManager;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Null while no action bar is set. */
    public ActionBar getSupportActionBar() {
        // This stub builds a new wrapper on each call, whereas AppCompat returns the same action
        // bar object for as long as it stays set.
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }

    /** The toolbar's navigation button lands here. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
