/*
 * Has no fields of its own; like the other Realm models, its constructor injects the object
 * context only when the instance is a generated proxy.
 */
package alarmclock.alarm.myclockfree.reminder.models.responses;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * A class of the app's Realm module that no code reads or writes; it has no stored fields.
 */
public class MemoryAlarmData extends RealmObject {

    public MemoryAlarmData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
