package app.core;

import android.content.Context;
import android.media.Ringtone;
import android.net.Uri;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import f.g.b.a.b1.d_2;
import f.g.b.a.b1.k_2;
import f.g.b.a.f0;
import f.g.b.a.g0;
import f.g.b.a.p0;
import f.g.b.a.q0;
import f.g.b.a.r;
import f.g.b.a.s0.i_2;
import f.g.b.a.t;
import f.g.b.a.z0.y;

public class AudioPlayer implements g0.b {

    public static final AudioPlayer INSTANCE = new AudioPlayer();
    public HlsMediaSource.Factory mediaFactory;

    public static void startPlayback(PlayerBuilder playerBuilder) {
        INSTANCE.init(playerBuilder);

    }

    public Context context;

    public p0 player;
    public Ringtone ringtone;
    public String currentUrl;

    public final void init(PlayerBuilder builder) {
        context = builder.context;
        if (player == null) {
            player = t.a(context, new d_2());
            player.a(this);
        }
    }

    public void playRingtone(Ringtone ringtone) {
        if (!ringtone.isPlaying()) {
            stop();
            ringtone.play();
        }
        this.ringtone = ringtone;
    }

    public void playUrlWith(String url, i_2 params) {
        player.h();
        player.a(params);
        playUrl(url);
    }

    public boolean isCurrentUrl(String url) {
        return currentUrl != null && currentUrl.equals(url);
    }

    public Context getContext() {
        return context;
    }

    public static class PlayerBuilder {

        public final Context context;

        public PlayerBuilder(Context context, String audioUrl) {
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
        player.a(mediaFactory.createMediaSource(Uri.parse(url)));
        player.b(true);
        currentUrl = url;
    }

    public boolean isPlaying() {
        return ringtone != null && ringtone.isPlaying();
    }

    public void stop() {
        if (isPlaying()) {
            ringtone.stop();
        }
        release();
    }

    public void release() {
        player.h();
        currentUrl = null;
    }


    @Override
    public void b(int value) {

    }

    @Override
    public void a(boolean flag) {

    }

    @Override
    public void a(f0 parameters) {

    }

    @Override
    public void a() {

    }

    @Override
    public void a(boolean flag, int state) {

    }

    @Override
    public void a(y groups, k_2 selections) {

    }

    @Override
    public void a(q0 timeline, Object manifest, int reason) {

    }

    @Override
    public void a(r error) {

    }
}
