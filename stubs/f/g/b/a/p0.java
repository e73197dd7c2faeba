// Stand-in for ExoPlayer's SimpleExoPlayer under its short name: keeps the player's state and plays
// nothing; media playback is not rebuilt on this host.
package f.g.b.a;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import f.g.b.a.s0.i_2;

import java.util.ArrayList;
import java.util.List;

public class p0 implements g0 {
    public final List<g0.b> listeners = new ArrayList<>();
    public i_2 audioAttributes;
    public HlsMediaSource source;
    public boolean playWhenReady;

    /** addListener */
    public void a(g0.b listener) {
        listeners.add(listener);
    }

    /** setAudioAttributes */
    public void a(i_2 attributes) {
        audioAttributes = attributes;
    }

    /** prepare */
    public void a(HlsMediaSource mediaSource) {
        source = mediaSource;
    }

    /** setPlayWhenReady */
    public void b(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** stop */
    public void h() {
        playWhenReady = false;
        source = null;
    }
}
