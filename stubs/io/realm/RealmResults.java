// Stand-in for Realm's RealmResults: the objects a query found.
package io.realm;

import java.util.ArrayList;

/**
 * A fixed snapshot here, unlike Realm's live, auto-updating results.
 */
public class RealmResults<E extends RealmModel> extends ArrayList<E> {
}
