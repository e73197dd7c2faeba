// Stand-in for Gson's GsonBuilder under its short name: hands on to com.google.gson.GsonBuilder.
package f.g.d;

import com.google.gson.GsonBuilder;

public class g_2 {
    public final GsonBuilder builder = new GsonBuilder();

    /** setLenient */
    public g_2 c() {
        builder.setLenient();
        return this;
    }

    /** create */
    public f_2 a() {
        return new f_2(builder.create());
    }
}
