// Stand-in for AndroidX's Fragment on the framework Fragment, with the short lifecycle names its
// subclasses override: c(Bundle) onCreate, a(View, Bundle) onViewCreated, Z() onResume,
// T() onDestroy, and h() for its context.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class Fragment extends android.app.Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c(savedInstanceState);
    }

    public void c(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }

    public void a(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        Z();
    }

    public void Z() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        T();
    }

    public void T() {
        super.onDestroy();
    }

    public Context h() {
        return getContext();
    }
}
