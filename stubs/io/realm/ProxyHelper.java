// Stand-in for the part of Realm that each generated proxy calls into: the field-by-field copy
// into the store (by primary key where the class has one) and back out as a detached object.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ProxyHelper {

    /** The schema of a model class, read from its fields. */
    public static OsObjectSchemaInfo schema(String className, Class<?> modelClass) {
        return new OsObjectSchemaInfo(className, modelClass);
    }

    /** The realm, row and columns of the proxy being built, from the thread's object context. */
    public static BaseRealm.RealmObjectContext state() {
        return BaseRealm.objectContext.get().copy();
    }

    /**
     * The stored object for the given one: itself when it is already stored in this realm;
     * otherwise the object stored under its primary key (which takes the new values when update
     * is set, and is an error when not) or a new stored object. Linked objects are copied the
     * same way; each object is copied once per call.
     */
    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> E copyOrUpdate(Realm realm, ColumnInfo columnInfo, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm == realm) {
            return object;
        }
        if (cache.containsKey(object)) {
            return (E) cache.get(object);
        }
        OsObjectSchemaInfo info = columnInfo.info;
        List<RealmModel> table = realm.table(info.modelClass);
        try {
            E stored = null;
            if (info.primaryKey != null) {
                Object key = info.primaryKey.get(object);
                for (RealmModel row : table) {
                    if (Objects.equals(info.primaryKey.get(row), key)) {
                        stored = (E) row;
                        break;
                    }
                }
                if (stored != null && !update) {
                    // Realm throws RealmPrimaryKeyConstraintException for this case; this stub
                    // throws IllegalArgumentException instead, so a catch of the former will not
                    // see it.
                    throw new IllegalArgumentException("Primary key value already exists: " + key);
                }
            }
            if (stored == null) {
                stored = (E) realm.configuration.mediator.newInstance((Class<E>) info.modelClass, realm, new Row(realm.store.nextKey++), columnInfo, false, Collections.emptyList());
                table.add(stored);
            }
            cache.put(object, (RealmObjectProxy) stored);
            for (Field field : info.fields) {
                Object value = field.get(object);
                if (value instanceof RealmModel) {
                    value = realm.configuration.mediator.copyOrUpdate(realm, (RealmModel) value, update, cache, EnumSet.noneOf(ImportFlag.class));
                } else if (value instanceof List) {
                    // List elements are kept as they are, so model objects inside a list are not
                    // copied into the store, unlike Realm, which stores each one.
                    value = new RealmList<>((List<?>) value);
                }
                field.set(stored, value);
            }
            return stored;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An unmanaged copy of a stored object, with linked objects copied down to maxDepth. */
    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> E createDetachedCopy(E realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(realmObject);
        if (cached != null && cached.minDepth <= currentDepth) {
            return (E) cached.object;
        }
        try {
            E copy = (E) realmObject.getClass().getSuperclass().getDeclaredConstructor().newInstance();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, copy));
            for (Field field : ((RealmObjectProxy) realmObject).realmGet$proxyState().columnInfo.info.fields) {
                Object value = field.get(realmObject);
                if (value instanceof RealmModel) {
                    value = createDetachedCopy((RealmModel) value, currentDepth + 1, maxDepth, cache);
                } else if (value instanceof List) {
                    // List elements are not detached here: model objects inside a list stay the
                    // stored objects, whereas Realm makes detached copies of them too.
                    value = new RealmList<>((List<?>) value);
                }
                field.set(copy, value);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores the object (see copyOrUpdate) and notes its row key in the cache. */
    public static void insert(Realm realm, RealmModel object, boolean update, Map<RealmModel, Long> cache) {
        if (!cache.containsKey(object)) {
            Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
            @SuppressWarnings("unchecked")
            RealmModel stored = copyOrUpdate(realm, realm.getSchema().getColumnInfo((Class<? extends RealmModel>) clazz), object, update, new HashMap<>());
            cache.put(object, ((RealmObjectProxy) stored).realmGet$proxyState().row.key);
        }
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, boolean update, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, objects.next(), update, cache);
        }
    }
}
