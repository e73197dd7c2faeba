// Stand-in for RxJava 2's CompositeDisposable under its short name: hands on to
// io.reactivex.disposables.CompositeDisposable.
package h.a.l;

import io.reactivex.disposables.CompositeDisposable;

public class a {
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** dispose */
    public void b() {
        disposables.dispose();
    }
}
