// Stand-in for Gson's Gson under its short name: hands every call on to com.google.gson.Gson.
package f.g.d;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class f_2 {
    public final Gson gson;

    public f_2(Gson gson) {
        this.gson = gson;
    }

    /** toJson */
    public String a(Object src) {
        return gson.toJson(src);
    }

    /** fromJson by class */
    public <T> T a(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /** fromJson by type */
    public <T> T a(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
