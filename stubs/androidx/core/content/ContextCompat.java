// Stand-in for AndroidX's ContextCompat: a colour by id, and whether this process holds a permission.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {

    public static int getColor(Context context, int colorId) {
        return context.getColor(colorId);
    }

    public static int checkSelfPermission(Context context, String permission) {
        // This stub has no null check, whereas AndroidX throws IllegalArgumentException for a null
        // permission.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
