/*
 * Process-wide singleton that plays streamed URLs through one SimpleExoPlayer and tracks one
 * Ringtone. PlayerBuilder.play calls startPlayback, and init stores the application context and
 * creates the player once. playRingtone and playUrl first call stop, which stops a playing
 * ringtone and the player and clears currentUrl, so only one sound plays at a time. init must run
 * before playUrl, stop or release, and playUrl also needs mediaFactory set.
 */
package app.core;

import android.content.Context;
import android.media.Ringtone;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class AudioPlayer implements Player.EventListener {

    public static final AudioPlayer INSTANCE = new AudioPlayer();
    public HlsMediaSource.Factory mediaFactory;

    public static void startPlayback(PlayerBuilder playerBuilder) {
        INSTANCE.init(playerBuilder);

    }

    public Context context;

    public SimpleExoPlayer player;
    public Ringtone ringtone;
    public String currentUrl;

    /**
     * The player is created only on the first call; later calls just replace the context.
     */
    public final void init(PlayerBuilder builder) {
        context = builder.context;
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector());
            player.addListener(this);
        }
    }

    /**
     * If this ringtone is already playing it is left as is and only recorded. Otherwise stop()
     * runs while the field still holds the previous ringtone, so that one is stopped before the
     * new one plays.
     */
    public void playRingtone(Ringtone ringtone) {
        if (!ringtone.isPlaying()) {
            stop();
            ringtone.play();
        }
        this.ringtone = ringtone;
    }

    public void playUrlWith(String url, AudioAttributes audioAttributes) {
        // The player is stopped before the new audio attributes are applied and the new URL is
        // prepared.
        player.stop();
        player.setAudioAttributes(audioAttributes);
        playUrl(url);
    }

    public boolean isCurrentUrl(String url) {
        // Null-safe, so it returns false after release clears currentUrl.
        return currentUrl != null && currentUrl.equals(url);
    }

    public Context getContext() {
        return context;
    }

    public static class PlayerBuilder {

        public final Context context;

        public PlayerBuilder(Context context, String audioUrl) {
            // Only the application context is kept, so the builder holds no activity.
            this.context = context.getApplicationContext();
        }

        public PlayerBuilder withUrl(String url) {
            return this;
        }

        public void play() {
            AudioPlayer.startPlayback(this);
        }

    }

    public void playUrl(String url) {
        stop();
        player.prepare(mediaFactory.createMediaSource(Uri.parse(url)));
        player.setPlayWhenReady(true);
        // currentUrl is set only after the source is prepared and playback is requested.
        currentUrl = url;
    }

    public boolean isPlaying() {
        // Reflects only the ringtone, not the ExoPlayer.
        return ringtone != null && ringtone.isPlaying();
    }

    public void stop() {
        if (isPlaying()) {
            ringtone.stop();
        }
        release();
    }

    public void release() {
        // Stops the player but keeps the instance, so init will not create a new one.
        player.stop();
        currentUrl = null;
    }


    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }
}
