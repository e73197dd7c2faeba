/*
 * Converts objects to and from JSON with one shared Gson, so every caller writes and parses with
 * the same settings.
 */
package app.alarm.clock.core.helpers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

/**
 * JSON through a Gson made as the app's AppModule makes it (lenient).
 */
public final class JsonUtils {
    /**
     * Lenient parsing also accepts input that strict JSON rejects, such as unquoted names or
     * single-quoted strings.
     */
    public static final Gson gson = new GsonBuilder().setLenient().create();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /** For generic types, e.g. new TypeToken&lt;ServerResponse&lt;SocketRegisterResponse&gt;&gt;() {}. */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        // The TypeToken keeps the generic arguments, which a plain Class would lose to erasure.
        return gson.fromJson(json, typeToken.getType());
    }
}
