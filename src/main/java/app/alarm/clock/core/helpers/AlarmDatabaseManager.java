/*
 * Hands the default realm to every caller of this one manager: open() takes a realm reference,
 * getRealm() returns it in between, and close() releases it.
 */
package app.alarm.clock.core.helpers;

import io.realm.Realm;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The screens' handle on the default realm: a screen calls open() when it starts and close() when
 * it ends, and reads and writes through getRealm() in between. Screens open at the same time on
 * one thread share one instance, which stays open until the last of them closes it.
 */
@Singleton
public class AlarmDatabaseManager {
    /**
     * Null until the first open(), so getRealm() and close() need an open() before them; each
     * open() replaces the field, and close() releases whatever open() stored last.
     */
    public Realm realm;

    @Inject
    public AlarmDatabaseManager() {
    }

    public void open() {
        realm = Realm.getDefaultInstance();
    }

    public void close() {
        realm.close();
    }

    public Realm getRealm() {
        return realm;
    }
}
