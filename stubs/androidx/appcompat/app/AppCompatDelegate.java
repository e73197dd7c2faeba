// Stand-in for AppCompat's AppCompatDelegate. The framework inflates vector drawables itself, so
// setCompatVectorFromResourcesEnabled has nothing to switch on.
package androidx.appcompat.app;

public class AppCompatDelegate {

    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
    }
}
