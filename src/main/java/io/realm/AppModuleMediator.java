/*
 * Dispatches Realm persistence operations for nine model types to their matching proxy classes.
 * Each method first works out which model class it is dealing with, either from a Class argument
 * or from the object itself. It then walks the same nine-way if/else chain and calls the proxy's
 * static method of the same role, or throws the exception from getMissingProxyClassException when
 * nothing matches. MODEL_CLASSES, the schema map and every chain list the same nine classes, so a
 * model added to one must be added to all of them. Objects that are already proxies are mapped
 * back to their model class through getSuperclass, and the caller's cache maps pass through
 * unchanged.
 */
package io.realm;

import alarmclock.alarm.myclockfree.reminder.models.Category;
import alarmclock.alarm.myclockfree.reminder.models.PendingRequest;
import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.HabitData;
import alarmclock.alarm.myclockfree.reminder.models.responses.Memory;
import alarmclock.alarm.myclockfree.reminder.models.responses.MemoryAlarmData;
import alarmclock.alarm.myclockfree.reminder.models.responses.RepeatReminder;
import alarmclock.alarm.myclockfree.reminder.models.responses.Solar;
import alarmclock.alarm.myclockfree.reminder.models.responses.SunriseData;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Proxy to mediate the communication between the Java client and the Realm object store.
@RealmModule
public class AppModuleMediator extends RealmProxyMediator {
    /**
     * Fixed registry of the nine model classes this mediator handles. getModelClasses hands out
     * this exact instance, and because it is wrapped as unmodifiable, a caller that tries to add
     * or remove a class gets an UnsupportedOperationException instead of changing the registry.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Sized for the nine entries added below. It is filled in a static initializer so the
        // registry exists before any method of the class can run.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(9);
        modelClasses.add(Category.class);
        modelClasses.add(AlarmData.class);
        modelClasses.add(HabitData.class);
        modelClasses.add(Memory.class);
        modelClasses.add(RepeatReminder.class);
        modelClasses.add(SunriseData.class);
        modelClasses.add(MemoryAlarmData.class);
        modelClasses.add(Solar.class);
        modelClasses.add(PendingRequest.class);
        // Only the unmodifiable view is stored. The local HashSet is referenced nowhere else, so
        // the contents cannot change after class initialization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call, keyed by model class, holding the schema each proxy
     * expects. The keys are the same nine classes as MODEL_CLASSES, and the capacity of 9 matches
     * that count. Because the map is new each time, a caller may change it without touching any
     * state held here.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(9);
        infoMap.put(Category.class, alarmclock_alarm_myclockfree_reminder_models_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AlarmData.class, alarmclock_alarm_myclockfree_reminder_models_responses_AlarmDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HabitData.class, alarmclock_alarm_myclockfree_reminder_models_responses_HabitDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Memory.class, alarmclock_alarm_myclockfree_reminder_models_responses_MemoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RepeatReminder.class, alarmclock_alarm_myclockfree_reminder_models_responses_RepeatReminderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SunriseData.class, alarmclock_alarm_myclockfree_reminder_models_responses_SunriseDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MemoryAlarmData.class, alarmclock_alarm_myclockfree_reminder_models_responses_MemoryAlarmDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Solar.class, alarmclock_alarm_myclockfree_reminder_models_responses_SolarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PendingRequest.class, alarmclock_alarm_myclockfree_reminder_models_PendingRequestRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Asks the proxy of the given model class to build its column metadata from schemaInfo.
     * copyOrUpdate casts what realm.getSchema().getColumnInfo returns to the same proxy-specific
     * ColumnInfo subtype, so the proxy chosen in each branch here and the cast in the matching
     * branch there must name the same class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited check runs before the chain, so a class it rejects never reaches the
        // dispatch. A class it accepts that is none of the nine still ends in the throw at the
        // bottom.
        checkClass(clazz);

        if (clazz.equals(Category.class)) {
            return alarmclock_alarm_myclockfree_reminder_models_CategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AlarmData.class)) {
            return alarmclock_alarm_myclockfree_reminder_models_responses_AlarmDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HabitData.class)) {
            return alarmclock_alarm_myclockfree_reminder_models_responses_HabitDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Memory.class)) {
            return alarmclock_alarm_myclockfree_reminder_models_responses_MemoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RepeatReminder.class)) {
            return alarmclock_alarm_myclockfree_reminder_models_responses_RepeatReminderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SunriseData.class)) {
            return alarmclock_alarm_myclockfree_reminder_models_responses_SunriseDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MemoryAlarmData.class)) {
            return alarmclock_alarm_myclockfree_reminder_models_responses_MemoryAlarmDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Solar.class)) {
            return alarmclock_alarm_myclockfree_reminder_models_responses_SolarRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PendingRequest.class)) {
            return alarmclock_alarm_myclockfree_reminder_models_PendingRequestRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException returns the exception rather than throwing it, which
            // is why every chain in this class ends with an explicit throw.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its name, spelled out as a literal in each branch rather than read
     * from Class.getSimpleName. Renaming a model class in Java therefore leaves the returned
     * string unchanged until the literal here is edited too.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same inherited check as in createColumnInfo, run before any branch is tried.
        checkClass(clazz);

        if (clazz.equals(Category.class)) {
            return "Category";
        } else if (clazz.equals(AlarmData.class)) {
            return "AlarmData";
        } else if (clazz.equals(HabitData.class)) {
            return "HabitData";
        } else if (clazz.equals(Memory.class)) {
            return "Memory";
        } else if (clazz.equals(RepeatReminder.class)) {
            return "RepeatReminder";
        } else if (clazz.equals(SunriseData.class)) {
            return "SunriseData";
        } else if (clazz.equals(MemoryAlarmData.class)) {
            return "MemoryAlarmData";
        } else if (clazz.equals(Solar.class)) {
            return "Solar";
        } else if (clazz.equals(PendingRequest.class)) {
            return "PendingRequest";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an empty proxy for clazz bound to an existing row. Instead of passing baseRealm, row,
     * columnInfo, acceptDefaultValue and excludeFields to a constructor, it places them in the
     * object context from BaseRealm for the duration of the call, and the no-argument proxy
     * constructors run while that context is set.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and kept in a local, so the instance filled at the
        // start is the same one cleared in finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This is set before checkClass and before construction. Because it lies inside the
            // try, the finally still clears it when checkClass or the missing-proxy branch throws.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(Category.class)) {
                return clazz.cast(new alarmclock_alarm_myclockfree_reminder_models_CategoryRealmProxy());
            } else if (clazz.equals(AlarmData.class)) {
                return clazz.cast(new alarmclock_alarm_myclockfree_reminder_models_responses_AlarmDataRealmProxy());
            } else if (clazz.equals(HabitData.class)) {
                return clazz.cast(new alarmclock_alarm_myclockfree_reminder_models_responses_HabitDataRealmProxy());
            } else if (clazz.equals(Memory.class)) {
                return clazz.cast(new alarmclock_alarm_myclockfree_reminder_models_responses_MemoryRealmProxy());
            } else if (clazz.equals(RepeatReminder.class)) {
                return clazz.cast(new alarmclock_alarm_myclockfree_reminder_models_responses_RepeatReminderRealmProxy());
            } else if (clazz.equals(SunriseData.class)) {
                return clazz.cast(new alarmclock_alarm_myclockfree_reminder_models_responses_SunriseDataRealmProxy());
            } else if (clazz.equals(MemoryAlarmData.class)) {
                return clazz.cast(new alarmclock_alarm_myclockfree_reminder_models_responses_MemoryAlarmDataRealmProxy());
            } else if (clazz.equals(Solar.class)) {
                return clazz.cast(new alarmclock_alarm_myclockfree_reminder_models_responses_SolarRealmProxy());
            } else if (clazz.equals(PendingRequest.class)) {
                return clazz.cast(new alarmclock_alarm_myclockfree_reminder_models_PendingRequestRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing here means the values set for this row cannot be picked up by a later call
            // that reuses the same context object, whatever happened in the branches above.
            objectContext.clear();
        }
    }

    /**
     * Copies obj into realm, or with update true updates a stored object, through the proxy's
     * static copyOrUpdate. Each branch looks up the column metadata for its model class from
     * realm's schema and casts it to that proxy's ColumnInfo subtype. cache and flags are passed
     * through unchanged, so the proxy and any nested calls it makes use the same maps. The result
     * is cast back to E, unchecked, via the raw Class.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy instance is a subclass of its model class, which the casts below such as
        // (Category) obj rely on, so getSuperclass recovers the model class. An unmanaged object
        // is already of the model class. Example: an instance of the Category proxy yields
        // Category, and so does a new Category.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(Category.class)) {
            // The schema lookup runs on every call, and its result is cast to CategoryColumnInfo.
            // Each later branch follows the same pattern with its own model class and column info
            // type.
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_CategoryRealmProxy.copyOrUpdate(realm, (alarmclock_alarm_myclockfree_reminder_models_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), (Category) obj, update, cache, flags));
        } else if (clazz.equals(AlarmData.class)) {
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_responses_AlarmDataRealmProxy.copyOrUpdate(realm, (alarmclock_alarm_myclockfree_reminder_models_responses_AlarmDataRealmProxy.AlarmDataColumnInfo) realm.getSchema().getColumnInfo(AlarmData.class), (AlarmData) obj, update, cache, flags));
        } else if (clazz.equals(HabitData.class)) {
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_responses_HabitDataRealmProxy.copyOrUpdate(realm, (alarmclock_alarm_myclockfree_reminder_models_responses_HabitDataRealmProxy.HabitDataColumnInfo) realm.getSchema().getColumnInfo(HabitData.class), (HabitData) obj, update, cache, flags));
        } else if (clazz.equals(Memory.class)) {
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_responses_MemoryRealmProxy.copyOrUpdate(realm, (alarmclock_alarm_myclockfree_reminder_models_responses_MemoryRealmProxy.MemoryColumnInfo) realm.getSchema().getColumnInfo(Memory.class), (Memory) obj, update, cache, flags));
        } else if (clazz.equals(RepeatReminder.class)) {
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_responses_RepeatReminderRealmProxy.copyOrUpdate(realm, (alarmclock_alarm_myclockfree_reminder_models_responses_RepeatReminderRealmProxy.RepeatReminderColumnInfo) realm.getSchema().getColumnInfo(RepeatReminder.class), (RepeatReminder) obj, update, cache, flags));
        } else if (clazz.equals(SunriseData.class)) {
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_responses_SunriseDataRealmProxy.copyOrUpdate(realm, (alarmclock_alarm_myclockfree_reminder_models_responses_SunriseDataRealmProxy.SunriseDataColumnInfo) realm.getSchema().getColumnInfo(SunriseData.class), (SunriseData) obj, update, cache, flags));
        } else if (clazz.equals(MemoryAlarmData.class)) {
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_responses_MemoryAlarmDataRealmProxy.copyOrUpdate(realm, (alarmclock_alarm_myclockfree_reminder_models_responses_MemoryAlarmDataRealmProxy.MemoryAlarmDataColumnInfo) realm.getSchema().getColumnInfo(MemoryAlarmData.class), (MemoryAlarmData) obj, update, cache, flags));
        } else if (clazz.equals(Solar.class)) {
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_responses_SolarRealmProxy.copyOrUpdate(realm, (alarmclock_alarm_myclockfree_reminder_models_responses_SolarRealmProxy.SolarColumnInfo) realm.getSchema().getColumnInfo(Solar.class), (Solar) obj, update, cache, flags));
        } else if (clazz.equals(PendingRequest.class)) {
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_PendingRequestRealmProxy.copyOrUpdate(realm, (alarmclock_alarm_myclockfree_reminder_models_PendingRequestRealmProxy.PendingRequestColumnInfo) realm.getSchema().getColumnInfo(PendingRequest.class), (PendingRequest) obj, update, cache, flags));
        } else {
            // Reached for any resolved class outside the nine. For example, a non-proxy subclass
            // of Category resolves to that subclass through getClass and matches no branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes object straight into realm through the proxy's static insert, returning nothing.
     * cache holds Long values keyed by model object and is handed through, so the proxy and its
     * nested calls share it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same class resolution as in copyOrUpdate: the superclass for a proxy, otherwise the
        // object's own class.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(Category.class)) {
            alarmclock_alarm_myclockfree_reminder_models_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(AlarmData.class)) {
            alarmclock_alarm_myclockfree_reminder_models_responses_AlarmDataRealmProxy.insert(realm, (AlarmData) object, cache);
        } else if (clazz.equals(HabitData.class)) {
            alarmclock_alarm_myclockfree_reminder_models_responses_HabitDataRealmProxy.insert(realm, (HabitData) object, cache);
        } else if (clazz.equals(Memory.class)) {
            alarmclock_alarm_myclockfree_reminder_models_responses_MemoryRealmProxy.insert(realm, (Memory) object, cache);
        } else if (clazz.equals(RepeatReminder.class)) {
            alarmclock_alarm_myclockfree_reminder_models_responses_RepeatReminderRealmProxy.insert(realm, (RepeatReminder) object, cache);
        } else if (clazz.equals(SunriseData.class)) {
            alarmclock_alarm_myclockfree_reminder_models_responses_SunriseDataRealmProxy.insert(realm, (SunriseData) object, cache);
        } else if (clazz.equals(MemoryAlarmData.class)) {
            alarmclock_alarm_myclockfree_reminder_models_responses_MemoryAlarmDataRealmProxy.insert(realm, (MemoryAlarmData) object, cache);
        } else if (clazz.equals(Solar.class)) {
            alarmclock_alarm_myclockfree_reminder_models_responses_SolarRealmProxy.insert(realm, (Solar) object, cache);
        } else if (clazz.equals(PendingRequest.class)) {
            alarmclock_alarm_myclockfree_reminder_models_PendingRequestRealmProxy.insert(realm, (PendingRequest) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same routing as insert, but to each proxy's insertOrUpdate, with the same Long-valued cache
     * passed through unchanged.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(Category.class)) {
            alarmclock_alarm_myclockfree_reminder_models_CategoryRealmProxy.insertOrUpdate(realm, (Category) obj, cache);
        } else if (clazz.equals(AlarmData.class)) {
            alarmclock_alarm_myclockfree_reminder_models_responses_AlarmDataRealmProxy.insertOrUpdate(realm, (AlarmData) obj, cache);
        } else if (clazz.equals(HabitData.class)) {
            alarmclock_alarm_myclockfree_reminder_models_responses_HabitDataRealmProxy.insertOrUpdate(realm, (HabitData) obj, cache);
        } else if (clazz.equals(Memory.class)) {
            alarmclock_alarm_myclockfree_reminder_models_responses_MemoryRealmProxy.insertOrUpdate(realm, (Memory) obj, cache);
        } else if (clazz.equals(RepeatReminder.class)) {
            alarmclock_alarm_myclockfree_reminder_models_responses_RepeatReminderRealmProxy.insertOrUpdate(realm, (RepeatReminder) obj, cache);
        } else if (clazz.equals(SunriseData.class)) {
            alarmclock_alarm_myclockfree_reminder_models_responses_SunriseDataRealmProxy.insertOrUpdate(realm, (SunriseData) obj, cache);
        } else if (clazz.equals(MemoryAlarmData.class)) {
            alarmclock_alarm_myclockfree_reminder_models_responses_MemoryAlarmDataRealmProxy.insertOrUpdate(realm, (MemoryAlarmData) obj, cache);
        } else if (clazz.equals(Solar.class)) {
            alarmclock_alarm_myclockfree_reminder_models_responses_SolarRealmProxy.insertOrUpdate(realm, (Solar) obj, cache);
        } else if (clazz.equals(PendingRequest.class)) {
            alarmclock_alarm_myclockfree_reminder_models_PendingRequestRealmProxy.insertOrUpdate(realm, (PendingRequest) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk form: the class of the first element picks one proxy, which receives the first element
     * alone and then, if more remain, the rest of the same iterator. Example: for three AlarmData
     * objects, the AlarmData proxy's single-object insertOrUpdate writes the first. Its iterator
     * form is then handed the iterator positioned at the second element and receives the other
     * two, with one shared cache. An empty collection writes nothing and only creates the empty
     * map.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // Sized from the collection's size. The map is shared by both calls below, so the iterator
        // pass sees whatever the first call recorded.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // Resolved once, from the first element only. Later elements are not inspected here,
            // and the iterator call below goes to whichever proxy this class selects.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(Category.class)) {
                alarmclock_alarm_myclockfree_reminder_models_CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
            } else if (clazz.equals(AlarmData.class)) {
                alarmclock_alarm_myclockfree_reminder_models_responses_AlarmDataRealmProxy.insertOrUpdate(realm, (AlarmData) object, cache);
            } else if (clazz.equals(HabitData.class)) {
                alarmclock_alarm_myclockfree_reminder_models_responses_HabitDataRealmProxy.insertOrUpdate(realm, (HabitData) object, cache);
            } else if (clazz.equals(Memory.class)) {
                alarmclock_alarm_myclockfree_reminder_models_responses_MemoryRealmProxy.insertOrUpdate(realm, (Memory) object, cache);
            } else if (clazz.equals(RepeatReminder.class)) {
                alarmclock_alarm_myclockfree_reminder_models_responses_RepeatReminderRealmProxy.insertOrUpdate(realm, (RepeatReminder) object, cache);
            } else if (clazz.equals(SunriseData.class)) {
                alarmclock_alarm_myclockfree_reminder_models_responses_SunriseDataRealmProxy.insertOrUpdate(realm, (SunriseData) object, cache);
            } else if (clazz.equals(MemoryAlarmData.class)) {
                alarmclock_alarm_myclockfree_reminder_models_responses_MemoryAlarmDataRealmProxy.insertOrUpdate(realm, (MemoryAlarmData) object, cache);
            } else if (clazz.equals(Solar.class)) {
                alarmclock_alarm_myclockfree_reminder_models_responses_SolarRealmProxy.insertOrUpdate(realm, (Solar) object, cache);
            } else if (clazz.equals(PendingRequest.class)) {
                alarmclock_alarm_myclockfree_reminder_models_PendingRequestRealmProxy.insertOrUpdate(realm, (PendingRequest) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // With a single element the iterator is already exhausted and only the call above
            // runs. The chain is repeated because this second call takes the iterator rather than
            // one object.
            if (iterator.hasNext()) {
                if (clazz.equals(Category.class)) {
                    // The iterator is passed as is, already advanced past the first element, so
                    // that element is not written twice.
                    alarmclock_alarm_myclockfree_reminder_models_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AlarmData.class)) {
                    alarmclock_alarm_myclockfree_reminder_models_responses_AlarmDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HabitData.class)) {
                    alarmclock_alarm_myclockfree_reminder_models_responses_HabitDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Memory.class)) {
                    alarmclock_alarm_myclockfree_reminder_models_responses_MemoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RepeatReminder.class)) {
                    alarmclock_alarm_myclockfree_reminder_models_responses_RepeatReminderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SunriseData.class)) {
                    alarmclock_alarm_myclockfree_reminder_models_responses_SunriseDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MemoryAlarmData.class)) {
                    alarmclock_alarm_myclockfree_reminder_models_responses_MemoryAlarmDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Solar.class)) {
                    alarmclock_alarm_myclockfree_reminder_models_responses_SolarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PendingRequest.class)) {
                    alarmclock_alarm_myclockfree_reminder_models_PendingRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of realmObject through the proxy's createDetachedCopy, starting at
     * depth 0 and going no deeper than maxDepth. cache holds CacheData entries keyed by model
     * object and is shared with the nested copies the proxy makes.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike the other dispatchers there is no instanceof test; the superclass is taken
        // unconditionally. The model class is therefore found only when realmObject is a proxy
        // instance. A plain model object resolves to its own superclass and takes the
        // missing-proxy branch unless that superclass is one of the nine.
        Class clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(Category.class)) {
            // The literal 0 is the depth of this top-level object, and maxDepth is passed
            // unchanged, so a call with maxDepth 0 already begins at the limit it was given.
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_CategoryRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AlarmData.class)) {
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_responses_AlarmDataRealmProxy.createDetachedCopy((AlarmData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HabitData.class)) {
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_responses_HabitDataRealmProxy.createDetachedCopy((HabitData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Memory.class)) {
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_responses_MemoryRealmProxy.createDetachedCopy((Memory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RepeatReminder.class)) {
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_responses_RepeatReminderRealmProxy.createDetachedCopy((RepeatReminder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SunriseData.class)) {
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_responses_SunriseDataRealmProxy.createDetachedCopy((SunriseData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MemoryAlarmData.class)) {
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_responses_MemoryAlarmDataRealmProxy.createDetachedCopy((MemoryAlarmData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Solar.class)) {
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_responses_SolarRealmProxy.createDetachedCopy((Solar) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PendingRequest.class)) {
            return (E) clazz.cast(alarmclock_alarm_myclockfree_reminder_models_PendingRequestRealmProxy.createDetachedCopy((PendingRequest) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the shared unmodifiable registry itself, not a copy, so every caller sees the same
     * set.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Answers the constant true on every call; nothing in this class reads it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
