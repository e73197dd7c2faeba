// Stand-in for the Mobile Ads AdListener under its short name.
package f.g.b.b.a;

public abstract class b {
    /** onAdLoaded */
    public void e() {
    }

    /** onAdFailedToLoad */
    public void a(int errorCode) {
    }

    /** onAdClosed */
    public void a() {
    }
}
