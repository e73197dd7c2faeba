// Stand-in for ExoPlayer's ExoPlaybackException under its short name.
package f.g.b.a;

public class r {
}
