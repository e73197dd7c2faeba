// Stand-in for Play services' Task under its short name: a task that is already complete, with a
// result or an exception; completion listeners run on the main Looper as the real ones do.
package f.g.b.b.l;

import android.os.Handler;
import android.os.Looper;

public class h<T> {
    public final T result;
    public final Exception exception;

    public h(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** addOnCompleteListener */
    public h<T> a(c_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    /** isSuccessful */
    public boolean e() {
        return exception == null;
    }

    /** getException */
    public Exception a() {
        return exception;
    }

    /** getResult */
    public T b() {
        return result;
    }
}
