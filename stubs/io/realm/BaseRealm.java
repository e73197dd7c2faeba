// Stand-in for Realm's BaseRealm: an open realm's configuration, and the per-thread context that
// hands a new managed object its realm, row and columns.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public final RealmConfiguration configuration;

    protected BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;

        /**
         * acceptDefaultValue and excludeFields are dropped here, while Realm's context keeps them
         * for the proxy to read.
         */
        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
        }

        /** A copy for the object being built, which keeps it after the thread's context is cleared. */
        public RealmObjectContext copy() {
            RealmObjectContext copy = new RealmObjectContext();
            copy.set(realm, row, columnInfo, false, null);
            return copy;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }
}
