// Stand-in for Realm's RealmResults under its short name: the objects a query found.
package h.b;

import io.realm.RealmModel;

import java.util.ArrayList;

public class i0<E extends RealmModel> extends ArrayList<E> {
}
