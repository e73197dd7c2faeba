/*
 * Lets MemoryAlarmData objects be stored in a realm: the class extends MemoryAlarmData, implements
 * RealmObjectProxy and hands every static schema, copy, insert and detach step to ProxyHelper
 * under the name "MemoryAlarmData". Each object's realm context sits in proxyState, which
 * realm$injectObjectContext fills and realmGet$proxyState returns, so the getter yields null until
 * injection has run.
 */
package io.realm;

import alarmclock.alarm.myclockfree.reminder.models.responses.MemoryAlarmData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Managed MemoryAlarmData: a stored object of the realm, made and copied through ProxyHelper. */
public class alarmclock_alarm_myclockfree_reminder_models_responses_MemoryAlarmDataRealmProxy extends MemoryAlarmData implements RealmObjectProxy {
    /**
     * Transient, so the realm context is left out of Java serialization.
     */
    public transient BaseRealm.RealmObjectContext proxyState;

    public static final class MemoryAlarmDataColumnInfo extends ColumnInfo {
        MemoryAlarmDataColumnInfo(OsObjectSchemaInfo info) {
            super(info);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyHelper.schema("MemoryAlarmData", MemoryAlarmData.class);
    }

    /**
     * Looks the schema entry up by the same "MemoryAlarmData" name that
     * getExpectedObjectSchemaInfo declares; the two names must stay equal.
     */
    public static MemoryAlarmDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MemoryAlarmDataColumnInfo(schemaInfo.getObjectSchemaInfo("MemoryAlarmData"));
    }

    public static MemoryAlarmData copyOrUpdate(Realm realm, MemoryAlarmDataColumnInfo columnInfo, MemoryAlarmData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return ProxyHelper.copyOrUpdate(realm, columnInfo, object, update, cache);
    }

    /**
     * Passes false where both insertOrUpdate overloads pass true; that flag is all that separates
     * them.
     */
    public static void insert(Realm realm, MemoryAlarmData object, Map<RealmModel, Long> cache) {
        ProxyHelper.insert(realm, object, false, cache);
    }

    public static void insertOrUpdate(Realm realm, MemoryAlarmData object, Map<RealmModel, Long> cache) {
        ProxyHelper.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyHelper.insert(realm, objects, true, cache);
    }

    public static MemoryAlarmData createDetachedCopy(MemoryAlarmData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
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
