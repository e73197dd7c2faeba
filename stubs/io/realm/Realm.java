// Stand-in for Realm's Realm: an in-memory store per realm file name, kept for the life of the
// process. Writes and detached copies go through the configuration's module mediator and its
// proxies, as in the library; a managed object is the stored object itself, so changes made to it
// in a transaction are what later queries find. h.b.x is the short name the app opens it under.
package io.realm;

import h.b.b0;

import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    /** The stores by realm file name. */
    public static final Map<String, Store> stores = new HashMap<>();

    public final Store store;
    public final RealmSchema schema;

    protected Realm(b0 configuration) {
        super(configuration);
        synchronized (stores) {
            Store existing = stores.get(configuration.name);
            store = existing != null ? existing : new Store(configuration.schemaVersion);
            stores.put(configuration.name, store);
        }
        schema = new RealmSchema(configuration.mediator);
        synchronized (store) {
            if (store.version < configuration.schemaVersion) {
                if (configuration.migration != null) {
                    configuration.migration.migrate(this, store.version, configuration.schemaVersion);
                }
                store.version = configuration.schemaVersion;
            }
        }
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** The stored objects of one model class. */
    public List<RealmModel> table(Class<?> clazz) {
        return store.tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** where */
    public <E extends RealmModel> RealmQuery<E> c(Class<E> clazz) {
        return where(clazz);
    }

    /** executeTransaction: one writer at a time per store. */
    public void a(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
    }

    /** copyToRealm: a primary key already stored is an error. */
    public <E extends RealmModel> E d(E object) {
        return copy(object, false);
    }

    /** copyToRealmOrUpdate: an object stored under the same primary key takes the new values. */
    public <E extends RealmModel> E e(E object) {
        return copy(object, true);
    }

    /** copyFromRealm: an unmanaged copy of a managed object and all it links to. */
    public <E extends RealmModel> E c(E realmObject) {
        return configuration.mediator.createDetachedCopy(realmObject, Integer.MAX_VALUE, new HashMap<>());
    }

    public <E extends RealmModel> E copy(E object, boolean update) {
        synchronized (store) {
            return configuration.mediator.copyOrUpdate(this, object, update, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The objects of one realm file. */
    public static final class Store {
        public long version;
        public long nextKey;
        public final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();

        public Store(long version) {
            this.version = version;
        }
    }
}
