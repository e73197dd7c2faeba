// Stand-in for the data-binding library's DataBindingComponent: the type of the component handed
// to each binding's constructor (the app never sets one, so it is always null).
package androidx.databinding;

public interface DataBindingComponent {
}
