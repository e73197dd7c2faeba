// Stand-in for Realm's RealmObjectProxy: implemented by the managed subclass of each model.
package io.realm.internal;

import io.realm.BaseRealm;
import io.realm.RealmModel;

public interface RealmObjectProxy {
    /** Takes the realm, row and columns of the object being built from the thread's object context. */
    void realm$injectObjectContext();

    BaseRealm.RealmObjectContext realmGet$proxyState();

    /** One detached copy and the least depth it was made at. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
