// Stand-in for Gson's TypeToken under its short name: a subclass captures its type argument.
package f.g.d.z;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a<T> {
    public final Type type;

    public a() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
