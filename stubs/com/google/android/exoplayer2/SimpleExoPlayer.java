// Stand-in for ExoPlayer's SimpleExoPlayer: plays nothing; media playback is not rebuilt on this host.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

public class SimpleExoPlayer implements Player {
    /**
     * The listener is dropped, so no player event ever reaches it.
     */
    public void addListener(Player.EventListener listener) {
    }

    public void setAudioAttributes(AudioAttributes audioAttributes) {
    }

    public void prepare(HlsMediaSource mediaSource) {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
    }

    public void stop() {
    }
}
