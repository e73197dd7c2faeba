// Stand-in for Realm's RealmSchema: the column info of each model class of an open realm, made
// once through the module's mediator.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    public final RealmProxyMediator mediator;
    public final OsSchemaInfo schemaInfo;
    public final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    public RealmSchema(RealmProxyMediator mediator) {
        this.mediator = mediator;
        this.schemaInfo = new OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values());
    }

    public synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return columnInfos.computeIfAbsent(clazz, c -> mediator.createColumnInfo(c, schemaInfo));
    }
}
