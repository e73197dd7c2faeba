// Stand-in for Realm's OsObjectSchemaInfo: the schema of one model class, read from the class's
// instance fields; the field marked @PrimaryKey is the primary key.
package io.realm.internal;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    public final String className;
    public final Class<?> modelClass;
    public final List<Field> fields = new ArrayList<>();
    public Field primaryKey;

    public OsObjectSchemaInfo(String className, Class<?> modelClass) {
        this.className = className;
        this.modelClass = modelClass;
        for (Field field : modelClass.getDeclaredFields()) {
            // Only static and transient fields are left out, so a field marked with Realm's
            // @Ignore would still be stored here.
            if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                field.setAccessible(true);
                fields.add(field);
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    primaryKey = field;
                }
            }
        }
    }
}
