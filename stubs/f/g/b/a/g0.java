// Stand-in for ExoPlayer's Player under its short name, with its EventListener b.
package f.g.b.a;

import f.g.b.a.b1.k_2;
import f.g.b.a.z0.y;

public interface g0 {
    interface b {
        /** onRepeatModeChanged */
        void b(int value);

        /** onLoadingChanged */
        void a(boolean flag);

        /** onPlaybackParametersChanged */
        void a(f0 parameters);

        /** onSeekProcessed */
        void a();

        /** onPlayerStateChanged */
        void a(boolean flag, int state);

        /** onTracksChanged */
        void a(y groups, k_2 selections);

        /** onTimelineChanged */
        void a(q0 timeline, Object manifest, int reason);

        /** onPlayerError */
        void a(r error);
    }
}
