// Stand-in for ExoPlayer's HlsMediaSource: made by its Factory for an address; nothing plays it.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

public class HlsMediaSource {
    public static class Factory {
        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource();
        }
    }
}
