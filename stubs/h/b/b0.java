// Stand-in for Realm's RealmConfiguration under its short name: the realm file name, schema
// version, migration and module mediator of a realm.
package h.b;

import io.realm.AppModuleMediator;
import io.realm.RealmMigration;
import io.realm.internal.RealmProxyMediator;

public class b0 {
    public final String name;
    public final long schemaVersion;
    public final RealmMigration migration;
    public final RealmProxyMediator mediator;

    public b0(a builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        mediator = new AppModuleMediator();
    }

    /** RealmConfiguration.Builder */
    public static class a {
        public String name = "default.realm";
        public long schemaVersion;
        public RealmMigration migration;

        /** name */
        public a a(String name) {
            this.name = name;
            return this;
        }

        /** schemaVersion */
        public a a(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** migration */
        public a a(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        /** The option the app sets before build(); every stand-in realm is kept in memory, so it changes nothing. */
        public a b() {
            return this;
        }

        /** build */
        public b0 a() {
            return new b0(this);
        }
    }
}
