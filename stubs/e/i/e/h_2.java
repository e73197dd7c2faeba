// Stand-in for AndroidX's NotificationCompat: its Builder (d_2) on the framework Notification.Builder.
package e.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class h_2 {

    public static class d_2 {
        public final Notification.Builder builder;

        public d_2(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        /** setContentIntent */
        public d_2 a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** setSmallIcon */
        public d_2 e(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** setContentText */
        public d_2 b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** setAutoCancel */
        public d_2 a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** build */
        public Notification a() {
            return builder.build();
        }
    }
}
