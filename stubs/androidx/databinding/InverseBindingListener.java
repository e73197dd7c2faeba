// Stand-in for the data-binding library's InverseBindingListener: told when a bound view's value
// changes, so the binding can write it back.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
