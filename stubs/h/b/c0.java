// Stand-in for Realm's RealmList under its short name: io.realm.RealmList does the work.
package h.b;

import io.realm.RealmList;

public class c0<E> extends RealmList<E> {
}
