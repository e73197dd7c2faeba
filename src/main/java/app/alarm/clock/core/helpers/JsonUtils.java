package app.alarm.clock.core.helpers;

import f.g.d.f_2;
import f.g.d.g_2;
import f.g.d.z.a;

/**
 * JSON through a Gson made as the app's AppModule makes it (lenient).
 */
public final class JsonUtils {
    public static final f_2 gson = new g_2().c().a();

    public static String toJson(Object object) {
        return gson.a(object);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.a(json, classOfT);
    }

    /** For generic types, e.g. new a&lt;ServerResponse&lt;SocketRegisterResponse&gt;&gt;() {}. */
    public static <T> T fromJson(String json, a<T> typeToken) {
        return gson.a(json, typeToken.getType());
    }
}
