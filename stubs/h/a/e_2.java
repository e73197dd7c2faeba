// Stand-in for RxJava 2's Observable under its short name: hands on to io.reactivex.Observable.
package h.a;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class e_2<T> {
    public final Observable<T> observable;

    public e_2(Observable<T> observable) {
        this.observable = observable;
    }

    /** timer: one 0L after the delay */
    public static e_2<Long> a(long delay, TimeUnit unit) {
        return new e_2<>(Observable.timer(delay, unit));
    }

    /** observeOn */
    public e_2<T> a(Scheduler scheduler) {
        return new e_2<>(observable.observeOn(scheduler));
    }

    /** doOnNext */
    public e_2<T> b(Consumer<? super T> onNext) {
        return new e_2<>(observable.doOnNext(onNext));
    }

    /** subscribe */
    public Disposable a() {
        return observable.subscribe();
    }
}
