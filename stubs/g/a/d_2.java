// Stand-in for Dagger's Preconditions under its short name: hands on to dagger.internal.Preconditions.
package g.a;

import dagger.internal.Preconditions;

public final class d_2 {
    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T a(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> void a(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
