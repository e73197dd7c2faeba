// Stand-in for ExoPlayer's DefaultTrackSelector under its short name.
package f.g.b.a.b1;

public class d_2 {
}
