// Stand-in for the Mobile Ads AdRequest under its short name. No ad is ever requested, so the
// test devices it is given are not kept.
package f.g.b.b.a;

public class d_2 {

    /** Builder */
    public static class a {

        /** addTestDevice */
        public a b(String deviceId) {
            return this;
        }

        /** build */
        public d_2 a() {
            return new d_2();
        }
    }
}
