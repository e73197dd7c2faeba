package app.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import e.b.k.f_2;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base fragment that disposes disposables in T() before calling super.
 */
public class BaseFragment extends Fragment {

    static {
        f_2.a(true);
    }

    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void T() {
        disposables.dispose();
        super.T();
    }

    @Override
    public void Z() {
        super.Z();
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        Toast.makeText(h(), "", Toast.LENGTH_LONG);
        // setupViews runs at the end of c(), after super.c, so overrides see the completed base
        // setup.
        setupViews();
    }

    public void setupViews() {

    }
}
