/*
 * Lets RepeatReminder objects be stored in a realm: the class extends RepeatReminder, implements
 * RealmObjectProxy and hands every static schema, copy, insert and detach step to ProxyHelper
 * under the name "RepeatReminder". Each object's realm context sits in proxyState, which
 * realm$injectObjectContext fills and realmGet$proxyState returns, so the getter yields null until
 * injection has run.
 */
package io.realm;

import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Managed RepeatReminder: a stored object of the realm, made and copied through ProxyHelper. */
public class alarmclock_alarm_myclockfree_reminder_models_responses_RepeatReminderRealmProxy extends RepeatReminder implements RealmObjectProxy {
    /**
     * Transient, so the realm context is left out of Java serialization.
     */
    public transient BaseRealm.RealmObjectContext proxyState;

    public static final class RepeatReminderColumnInfo extends ColumnInfo {
        RepeatReminderColumnInfo(OsObjectSchemaInfo info) {
            super(info);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyHelper.schema("RepeatReminder", RepeatReminder.class);
    }

    /**
     * Looks the schema entry up by the same "RepeatReminder" name that getExpectedObjectSchemaInfo
     * declares; the two names must stay equal.
     */
    public static RepeatReminderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RepeatReminderColumnInfo(schemaInfo.getObjectSchemaInfo("RepeatReminder"));
    }

    public static RepeatReminder copyOrUpdate(Realm realm, RepeatReminderColumnInfo columnInfo, RepeatReminder object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return ProxyHelper.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    /**
     * Passes false where both insertOrUpdate overloads pass true; that flag is all that separates
     * them.
     */
    public static void insert(Realm realm, RepeatReminder object, Map<RealmModel, Long> cache) {
        ProxyHelper.insert(realm, object, false, cache);
    }

    public static void insertOrUpdate(Realm realm, RepeatReminder object, Map<RealmModel, Long> cache) {
        ProxyHelper.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyHelper.insert(realm, objects, true, cache);
    }

    public static RepeatReminder createDetachedCopy(RepeatReminder realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        return ProxyHelper.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }

    @Override
    public void realm$injectObjectContext() {
        proxyState = ProxyHelper.state();
    }

    @Override
    public BaseRealm.RealmObjectContext realmGet$proxyState() {
        return proxyState;
    }
}
