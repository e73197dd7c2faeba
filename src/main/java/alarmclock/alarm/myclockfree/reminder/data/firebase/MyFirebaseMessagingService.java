/*
 * Receives push messages and refreshed push tokens from Firebase Cloud Messaging. A new token is
 * stored in app preferences under the push-token key. An incoming message is logged, and for a
 * logged-in user its EventName and parsed Data are copied into a JSON object shaped like a success
 * response with code 201.
 */
package alarmclock.alarm.myclockfree.reminder.data.firebase;

import app.core.utils.App;
import app.data.AppPrefs;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Set again from the application context at the start of each callback, so saveToken works
     * only after one of them has assigned it.
     */
    public AppPrefs preferences;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        preferences = new AppPrefs(getApplicationContext());
        Timber.d( "From: " + remoteMessage.getFrom());

        Timber.d( "Message Notification Body: " + remoteMessage.getData());

        if (remoteMessage.getData().size() > 0) {
            Timber.i("Message data payload: " + remoteMessage.getData());
        }
        // Messages reach payload parsing only while the app reports a logged-in user; otherwise
        // they are only logged.
        if (App.getInstance().isLoggedIn()) {
            if (remoteMessage.getData() != null) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ReturnValue", true);
                    jsonObject.put("ReturnMsg", "SUCCESS");
                    jsonObject.put("ReturnCode", "201");
                    jsonObject.put("EventName", remoteMessage.getData().get("EventName"));
                    // If the payload has no Data entry or it is not valid JSON, the JSONObject
                    // constructor throws and the catch below logs the message.
                    jsonObject.put("Data", new JSONObject(remoteMessage.getData().get("Data")));

                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.d( "onMessageReceived: " + e.getMessage());

                }

            }

        }

    }

    @Override
    public void onNewToken(String token) {
        Timber.d("Refreshed token: " + token);
        // Must be assigned before saveToken, which reads this field.
        preferences = new AppPrefs(getApplicationContext());
        saveToken(token);
    }

    public final void saveToken(String token) {
        preferences.putString(App.PREF_PUSH_TOKEN, token);
    }

}
