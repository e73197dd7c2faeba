// Stand-in for ExoPlayer's SimpleExoPlayer under its short name: plays nothing; media playback is
// not rebuilt on this host.
package f.g.b.a;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import f.g.b.a.s0.i_2;

public class p0 implements g0 {
    /** addListener */
    public void a(g0.b listener) {
    }

    /** setAudioAttributes */
    public void a(i_2 attributes) {
    }

    /** prepare */
    public void a(HlsMediaSource mediaSource) {
    }

    /** setPlayWhenReady */
    public void b(boolean playWhenReady) {
    }

    /** stop */
    public void h() {
    }
}
