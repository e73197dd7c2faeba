// Stand-in for RxAndroid's AndroidSchedulers under its short name: the main-thread scheduler runs
// its work on the Android main Looper.
package h.a.k.b;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a {
    public static final Scheduler MAIN = Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    /** mainThread */
    public static Scheduler a() {
        return MAIN;
    }
}
