// Stand-in for Realm's Row: the key of one stored object in its table.
package io.realm.internal;

public class Row {
    public final long key;

    public Row(long key) {
        this.key = key;
    }
}
