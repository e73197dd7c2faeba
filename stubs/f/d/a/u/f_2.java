// Stand-in for Glide's RequestOptions: b() asks for a circle crop, which the host loader
// (common.base.GlideApp) does not draw.
package f.d.a.u;

public class f_2 {

    public f_2 b() {
        return this;
    }
}
