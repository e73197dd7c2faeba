// Stand-in for ExoPlayer's HlsMediaSource: holds the address it was made for.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

public class HlsMediaSource {
    public final Uri uri;

    public HlsMediaSource(Uri uri) {
        this.uri = uri;
    }

    public static class Factory {
        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(uri);
        }
    }
}
