// Stand-in for ExoPlayer's PlaybackParameters under its short name.
package f.g.b.a;

public class f0 {
}
