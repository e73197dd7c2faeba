// Stand-in for ExoPlayer's Player, with its EventListener.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Holds only EventListener, and every implementer must override all eight callbacks.
 */
public interface Player {
    interface EventListener {
        void onRepeatModeChanged(int repeatMode);

        void onLoadingChanged(boolean isLoading);

        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

        void onSeekProcessed();

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        void onTimelineChanged(Timeline timeline, Object manifest, int reason);

        void onPlayerError(ExoPlaybackException error);
    }
}
