// Stand-in for greenrobot's EventBus under its short name: hands on to org.greenrobot.eventbus.EventBus.
package k.a.a;

import org.greenrobot.eventbus.EventBus;

public class c_2 {
    public static final c_2 DEFAULT = new c_2(EventBus.getDefault());

    public final EventBus bus;

    public c_2(EventBus bus) {
        this.bus = bus;
    }

    /** getDefault */
    public static c_2 d() {
        return DEFAULT;
    }

    /** post */
    public void a(Object event) {
        bus.post(event);
    }
}
