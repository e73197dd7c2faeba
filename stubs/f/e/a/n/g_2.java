// Stand-in for the permission library's result handler under its short name: the activity's
// onRequestPermissionsResult goes through it to PermissionUtils, which holds the pending requests.
package f.e.a.n;

import android.app.Activity;

import lib.common.base.permission.PermissionUtils;

public class g_2 extends PermissionUtils {

    public static void a(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }
}
