// Stand-in for Glide's DiskCacheStrategy: the host loader (common.base.GlideApp) keeps no cache,
// so the strategy is only a token.
package f.d.a.q.n;

public class j_2 {
    public static final j_2 a_4 = new j_2();
}
