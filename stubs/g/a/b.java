// Stand-in for Dagger's Factory under its short name.
package g.a;

import javax.inject.Provider;

public interface b<T> extends Provider<T> {
}
