// Stand-in for Realm's RealmObject: the base class of the app's models.
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    /** Removes this stored object from its realm; objects it links to stay stored. */
    public final void deleteFromRealm() {
        if (!(this instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("This object is not managed by Realm.");
        }
        // No write transaction is needed here, unlike Realm.
        BaseRealm.RealmObjectContext state = ((RealmObjectProxy) this).realmGet$proxyState();
        ((Realm) state.realm).table(state.columnInfo.info.modelClass).remove(this);
    }
}
