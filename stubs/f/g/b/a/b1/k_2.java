// Stand-in for ExoPlayer's TrackSelectionArray under its short name.
package f.g.b.a.b1;

public class k_2 {
}
