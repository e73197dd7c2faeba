// Stand-in for AppCompat's AppCompatDelegate. a(true) is setCompatVectorFromResourcesEnabled; the
// framework inflates vector drawables itself, so there is nothing to switch on.
package e.b.k;

public class f_2 {

    public static void a(boolean enabled) {
    }
}
