// Stand-in for Realm's RealmQuery: equality conditions on a model class's fields, run over the
// store's objects of that class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    public final Realm realm;
    public final Class<E> clazz;
    public final List<Field> fields = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();

    public RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        for (Field field : realm.getSchema().getColumnInfo(clazz).info.fields) {
            if (field.getName().equals(fieldName)) {
                fields.add(field);
                values.add(value);
                return this;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        synchronized (realm.store) {
            for (RealmModel object : realm.table(clazz)) {
                if (matches(object)) {
                    results.add(clazz.cast(object));
                }
            }
        }
        return results;
    }

    /** Null when nothing matches. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public boolean matches(RealmModel object) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                // Boxed values are compared with equals, so an Integer never matches a long field,
                // whereas Realm compares integer columns by number.
                if (!Objects.equals(fields.get(i).get(object), values.get(i))) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
