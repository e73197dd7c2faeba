// Stand-in for AndroidX's ContextCompat: a colour by id, and whether this process holds a permission.
package e.i.f;

import android.content.Context;
import android.os.Process;

public class a {

    /** getColor */
    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
