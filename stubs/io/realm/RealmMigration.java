// Stand-in for Realm's RealmMigration: run when a realm is opened with a higher schema version
// than its store holds.
package io.realm;

public interface RealmMigration {
    void migrate(Realm realm, long oldVersion, long newVersion);
}
