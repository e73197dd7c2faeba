// Stand-in for Realm's Realm under its short name: io.realm.Realm does the work; this adds
// init, the default configuration and the per-thread instances that close() releases.
package h.b;

import android.content.Context;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

public class x extends Realm {
    public static b0 defaultConfiguration;
    public static final ThreadLocal<Map<String, x>> instances = ThreadLocal.withInitial(HashMap::new);

    public int references;

    public x(b0 configuration) {
        super(configuration);
    }

    /** init: the default configuration until one is set. */
    public static synchronized void b(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new b0.a().a();
        }
    }

    /** setDefaultConfiguration */
    public static synchronized void d(b0 configuration) {
        defaultConfiguration = configuration;
    }

    /** getDefaultInstance: this thread's open instance of the default realm, opened if need be. */
    public static x A() {
        b0 configuration;
        synchronized (x.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        x realm = instances.get().computeIfAbsent(configuration.name, name -> new x(configuration));
        realm.references++;
        return realm;
    }

    /** Releases one getDefaultInstance; the last one closes this thread's instance. */
    public void close() {
        if (references > 0 && --references == 0) {
            instances.get().remove(configuration.name);
        }
    }
}
