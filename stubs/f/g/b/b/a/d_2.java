// Stand-in for the Mobile Ads AdRequest under its short name. No ad is ever requested.
package f.g.b.b.a;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final List<String> testDevices;

    public d_2(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    /** Builder */
    public static class a {
        public final List<String> testDevices = new ArrayList<>();

        /** addTestDevice */
        public a b(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        /** build */
        public d_2 a() {
            return new d_2(testDevices);
        }
    }
}
