// Stand-in for ExoPlayer's TrackGroupArray under its short name.
package f.g.b.a.z0;

public class y {
}
