// Stand-in for a helper library's network check under its short name: asks the ConnectivityManager
// whether the active network is connected.
package f.e.a.p;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class d_2 {
    /** isNetworkConnected */
    public static boolean b(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
