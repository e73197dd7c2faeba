// Stand-in for Realm's ColumnInfo: the columns of one class in an open realm.
package io.realm.internal;

public abstract class ColumnInfo {
    public final OsObjectSchemaInfo info;

    protected ColumnInfo(OsObjectSchemaInfo info) {
        this.info = info;
    }
}
