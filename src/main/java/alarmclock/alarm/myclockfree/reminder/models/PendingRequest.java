/*
 * Realm record pairing an event name with a request string. It has no primary key, so several
 * records with the same event name can be stored side by side. Getters and setters pass through
 * the realmGet$/realmSet$ accessors, which Realm's proxy overrides for managed instances.
 */
package alarmclock.alarm.myclockfree.reminder.models;

import io.realm.RealmObject;
import io.realm.alarmclock_alarm_myclockfree_reminder_models_PendingRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PendingRequest extends RealmObject implements alarmclock_alarm_myclockfree_reminder_models_PendingRequestRealmProxyInterface {

    /**
     * Unlike Category, these fields have no Gson annotations; PendingRequestFields names them for
     * queries.
     */
    public String eventName;
    public String request;

    public PendingRequest() {
        // Managed Realm proxies attach their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getEventName() {
        return realmGet$eventName();
    }

    public void setEventName(String eventName) {
        realmSet$eventName(eventName);
    }

    public String getRequest() {
        return realmGet$request();
    }

    public void setRequest(String request) {
        realmSet$request(request);
    }

    /**
     * These accessors touch the fields directly and are the only path the public getters and
     * setters use.
     */
    @Override
    public String realmGet$eventName() {
        return this.eventName;
    }

    @Override
    public void realmSet$eventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String realmGet$request() {
        return this.request;
    }

    @Override
    public void realmSet$request(String request) {
        this.request = request;
    }

}
