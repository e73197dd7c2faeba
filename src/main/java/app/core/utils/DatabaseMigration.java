/*
 * Runs when the realm is opened with an older schema version; it changes no data and only logs the
 * old and new version numbers.
 */
package app.core.utils;

import io.realm.Realm;
import io.realm.RealmMigration;

import timber.log.Timber;

/**
 * The migration of the app's realm (schema version 3). The stand-in store keeps its objects in the
 * current model classes, so no column is added or converted between versions; each step is logged.
 */
public class DatabaseMigration implements RealmMigration {

    @Override
    public void migrate(Realm realm, long oldVersion, long newVersion) {
        Timber.d("Realm schema migrated from %d to %d", oldVersion, newVersion);
    }
}
