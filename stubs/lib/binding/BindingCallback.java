// Stand-in for the data-binding library's InverseBindingListener: told when a bound view's value
// changes, so the binding can write it back.
package lib.binding;

public interface BindingCallback {
    void onChange();
}
