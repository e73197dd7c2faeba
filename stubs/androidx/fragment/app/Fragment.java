// Stand-in for AndroidX's Fragment on the framework Fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
