// Stand-in for InverseBindingListener under its short name; a() is its onChange().
package e.l;

import lib.binding.BindingCallback;

public interface g_2 extends BindingCallback {
    void a();

    @Override
    default void onChange() {
        a();
    }
}
