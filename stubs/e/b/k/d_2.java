// Stand-in for AppCompat's AppCompatActivity: a framework Activity whose support action bar is the
// framework one set from a toolbar (Activity.setActionBar), and whose fragment manager is the
// framework one.
package e.b.k;

import android.app.Activity;
import android.app.FragmentManager;

import androidx.appcompat.widget.Toolbar;

public class d_2 extends Activity {

    /** setSupportActionBar */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar: null while no action bar is set. */
    public a m() {
        return getActionBar() == null ? null : new a(getActionBar());
    }

    /** onSupportNavigateUp: the toolbar's navigation button lands here. */
    public boolean o() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return o();
    }

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    public FragmentManager g() {
        return getSupportFragmentManager();
    }
}
