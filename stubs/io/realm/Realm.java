// Stand-in for Realm's Realm: an in-memory store per realm file name, kept for the life of the
// process. Writes and detached copies go through the configuration's module mediator and its
// proxies, as in the library; a managed object is the stored object itself, so changes made to it
// in a transaction are what later queries find. Also init, the default configuration and the
// per-thread instances that close() releases.
package io.realm;

import android.content.Context;

import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    /** The stores by realm file name. */
    public static final Map<String, Store> stores = new HashMap<>();
    public static RealmConfiguration defaultConfiguration;
    public static final ThreadLocal<Map<String, Realm>> instances = ThreadLocal.withInitial(HashMap::new);

    public final Store store;
    public final RealmSchema schema;
    public int references;

    protected Realm(RealmConfiguration configuration) {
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

    /** Sets a default configuration if none is set yet. */
    public static synchronized void init(Context context) {
        // The context is not used here; Realm throws when it is null and reads the app's files
        // directory from it.
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** This thread's open instance of the default realm, opened if need be. */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Realm realm = instances.get().computeIfAbsent(configuration.name, name -> new Realm(configuration));
        realm.references++;
        return realm;
    }

    /** Releases one getDefaultInstance; the last one closes this thread's instance. */
    public void close() {
        if (references > 0 && --references == 0) {
            instances.get().remove(configuration.name);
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

    /** One writer at a time per store. */
    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            // A transaction that throws keeps whatever it already changed, unlike Realm, which
            // cancels the write transaction and rolls it back.
            transaction.execute(this);
        }
    }

    /** A primary key already stored is an error. */
    public <E extends RealmModel> E copyToRealm(E object) {
        // No write transaction is needed here, whereas Realm throws IllegalStateException when
        // copying into a realm outside one.
        return copy(object, false);
    }

    /** An object stored under the same primary key takes the new values. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    /** An unmanaged copy of a managed object and all it links to. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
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
