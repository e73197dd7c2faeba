// Stand-in for Dagger's DoubleCheck under its short name: hands on to dagger.internal.DoubleCheck.
package g.a;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class a {
    /** DoubleCheck.provider: the provider's value is made once and kept. */
    public static <T> Provider<T> a(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
