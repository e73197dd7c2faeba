// Stand-in for Realm's RealmConfiguration: the realm file name, schema version, migration and
// module mediator of a realm.
package io.realm;

import io.realm.internal.RealmProxyMediator;

public class RealmConfiguration {
    public final String name;
    public final long schemaVersion;
    public final RealmMigration migration;
    public final RealmProxyMediator mediator;

    public RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        // Every configuration gets this one module mediator; Realm builds the mediator from the
        // modules set on the builder.
        mediator = new AppModuleMediator();
    }

    public static class Builder {
        public String name = "default.realm";
        public long schemaVersion;
        public RealmMigration migration;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        /** Every stand-in realm is kept in memory, with no file to delete, so this changes nothing. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
