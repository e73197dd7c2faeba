// Stand-in for ExoPlayer's AudioAttributes under its short name.
package f.g.b.a.s0;

public class i_2 {
}
