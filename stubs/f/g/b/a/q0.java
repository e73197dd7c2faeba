// Stand-in for ExoPlayer's Timeline under its short name.
package f.g.b.a;

public class q0 {
}
