/*
 * Builds media periods for one media item from a data source factory and an extractors factory,
 * and publishes one timeline describing the item's duration, seekability and liveness. The
 * timeline starts wrapped in WrappedTimeline while placeholder is true. The first updateSourceInfo
 * call replaces it with an unwrapped one, and later calls republish only when a value changes. p
 * stores the transfer listener that d attaches to every new data source, and h tears a period down
 * so queued callbacks no longer reach it, while MediaSourceFactoryImpl creates instances with
 * fixed defaults.
 */
package app.playback;

import O7.i_2;

import android.net.Uri;
import android.os.Looper;

import androidx.annotation.Nullable;

import app.player.listener.u0_2;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class DrmMediaSource extends A7.a_2 {

    public final app.player.listener.U_2.f_2 localConfiguration;

    public final app.player.listener.U_2 mediaItem;

    public final i_2.a_2 dataSourceFactory;

    public final DelegatingCallback extractorsFactoryHolder;

    public final com.google.android.exoplayer2.drm.d_2 drmSessionManager;

    public final O7.s_2 loadErrorHandlingPolicy;

    public final int continueLoadingCheckIntervalBytes;

    public boolean placeholder;

    /**
     * Starts at the unset sentinel, the most negative long plus one, until updateSourceInfo
     * supplies a real value.
     */
    public long durationUs = -9223372036854775807L;

    public boolean seekable;

    public boolean live;

    /**
     * Set by p and attached to each data source that d creates afterwards; a period built before p
     * ran does not get it.
     */
    @Nullable
    public O7.F_2 transferListener;

    public DrmMediaSource(app.player.listener.U_2 mediaItem, i_2.a_2 dataSourceFactory, DelegatingCallback extractorsFactoryHolder, com.google.android.exoplayer2.drm.d_2 drmSessionManager, O7.s_2 loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        app.player.listener.U_2.f_2 localConfiguration = mediaItem.b;
        // Throws NullPointerException when the media item has no local configuration, because the
        // URI of every period is read from it.
        localConfiguration.getClass();
        this.localConfiguration = localConfiguration;
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactoryHolder = extractorsFactoryHolder;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.placeholder = true;
    }

    @Override
    public final app.player.listener.U_2 a() {
        return this.mediaItem;
    }

    @Override
    public final A7.v_2 d(A7.x_2.b_2 mediaPeriodId, O7.l_2 allocator, long startPositionUs) {
        i_2 mediaDataSource = this.dataSourceFactory.createDataSource();
        O7.F_2 transferListener = this.transferListener;
        if (transferListener != null) {
            mediaDataSource.b(transferListener);
        }
        Object periodDefaults = A7.K_2.L;
        Uri uri = this.localConfiguration.a;
        P7.a_2.e(g);
        // The extractors factory is carried as the target of the DelegatingCallback, not through
        // any of its callback methods.
        h7.f_2 extractorsFactory = (h7.f_2) this.extractorsFactoryHolder.target;
        A7.b_2 extractor = new A7.b_2(extractorsFactory);
        CopyOnWriteArrayList<com.google.android.exoplayer2.drm.c_2.a_2.a_3> copyOnWriteArrayList = d.c;
        com.google.android.exoplayer2.drm.c_2.a_2 drm = new com.google.android.exoplayer2.drm.c_2.a_2(copyOnWriteArrayList, 0, mediaPeriodId);
        CopyOnWriteArrayList<A7.D_2.a_2.a_3> copyOnWriteArrayList_2 = c.c;
        A7.D_2.a_2 video = new A7.D_2.a_2(copyOnWriteArrayList_2, 0, mediaPeriodId);
        return new A7.K_2(uri, mediaDataSource, extractor, this.drmSessionManager, drm, this.loadErrorHandlingPolicy, video, this, allocator, this.continueLoadingCheckIntervalBytes);
    }

    @Override
    public final void h(A7.v_2 mediaPeriod) {
        A7.K_2 period = (A7.K_2) mediaPeriod;
        // Streams are released only when u is set on the period, and each stream's session fields
        // are cleared after its h() call.
        if (period.u) {
            for (A7.P_2 stream : period.r) {
                stream.h();
                com.google.android.exoplayer2.drm.b_2 session = stream.h;
                if (session != null) {
                    com.google.android.exoplayer2.drm.c_2.a_2 manager = stream.e;
                    session.getClass();
                    stream.h = null;
                    stream.g = null;
                }
            }
        }
        O7.A_2 loader = period.j;
        O7.A_2.c_2 sampleStream = loader.b;
        if (sampleStream != null) {
            // Called with true before the loader's executor gets the release task; shutdown right
            // after still lets that task run but refuses any new work.
            sampleStream.a(true);
        }
        O7.A_2.e_2 runnable = new O7.A_2.e_2(period);
        ExecutorService executorService = loader.a;
        executorService.execute(runnable);
        executorService.shutdown();
        // Dropping pending handler messages, nulling p and setting K together stop
        // CallbackRunnable tag 0 from calling back into this period.
        period.o.removeCallbacksAndMessages(null);
        period.p = null;
        period.K = true;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void p(@Nullable O7.F_2 mediaTransferListener) {
        this.transferListener = mediaTransferListener;
        com.google.android.exoplayer2.drm.d_2 manager = this.drmSessionManager;
        manager.getClass();
        Looper.myLooper().getClass();
        P7.a_2.e(g);
        manager.getClass();
        // Publishes the first timeline at once, which stays a placeholder until updateSourceInfo
        // runs.
        refreshSourceInfo();
    }

    @Override
    public final void r() {
        this.drmSessionManager.getClass();
    }

    public final void refreshSourceInfo() {
        u0_2 timeline = new A7.U_2(this.durationUs, this.seekable, this.live, this.mediaItem);
        q(this.placeholder ? new WrappedTimeline(timeline) : timeline);
    }

    public final void updateSourceInfo(long durationUs, boolean seekable, boolean live) {
        // An unset duration keeps the one already known.
        if (durationUs == -9223372036854775807L) {
            durationUs = this.durationUs;
        }
        // A refresh is skipped only when nothing changed and a real timeline is already out: a
        // stored 5000000 µs seekable, non-live source updated with the unset duration, true and
        // false returns here, while the first call always publishes because placeholder is still
        // true.
        if (!this.placeholder && this.durationUs == durationUs && this.seekable == seekable && this.live == live) {
            return;
        }
        this.durationUs = durationUs;
        this.seekable = seekable;
        this.live = live;
        this.placeholder = false;
        refreshSourceInfo();
    }

    public static final class MediaSourceFactoryImpl implements A7.x_2.a_2 {

        public final i_2.a_2 dataSourceFactory;

        public final DelegatingCallback extractorsFactoryHolder;

        public final g7.a_2 drmSessionManagerProvider;

        public final O7.s_2 loadErrorHandlingPolicy;

        public final int continueLoadingCheckIntervalBytes;

        public MediaSourceFactoryImpl(i_2.a_2 dataSourceFactory, h7.f_2 extractorsFactory) {
            DelegatingCallback delegatingCallback = new DelegatingCallback(extractorsFactory, 0);
            g7.a_2 drm = new g7.a_2();
            O7.s_2 policy = new O7.s_2();
            this.dataSourceFactory = dataSourceFactory;
            this.extractorsFactoryHolder = delegatingCallback;
            this.drmSessionManagerProvider = drm;
            this.loadErrorHandlingPolicy = policy;
            // 1048576 bytes, that is 1 MiB, is passed to every source this factory creates.
            this.continueLoadingCheckIntervalBytes = 1048576;
        }

        @Override
        public final A7.x_2 a(app.player.listener.U_2 mediaItem) {
            // These checks throw NullPointerException at once for an item without local
            // configuration.
            mediaItem.b.getClass();
            mediaItem.b.getClass();
            this.drmSessionManagerProvider.getClass();
            mediaItem.b.getClass();
            mediaItem.b.getClass();
            // Every source made here gets the shared static manager d_2.a.
            com.google.android.exoplayer2.drm.d_2 drmSessionManager = com.google.android.exoplayer2.drm.d_2.a;
            O7.s_2 loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
            return new DrmMediaSource(mediaItem, this.dataSourceFactory, this.extractorsFactoryHolder, drmSessionManager, loadErrorHandlingPolicy, this.continueLoadingCheckIntervalBytes);
        }
    }

    // Marks periods and windows as placeholders until real source info arrives.
    public static final class WrappedTimeline extends A7.p_2 {

        public WrappedTimeline(u0_2 timeline) {
            super(timeline);
        }

        @Override
        public final u0_2.b_2 f(int periodIndex, u0_2.b_2 period, boolean setIds) {
            // For periods and for windows the wrapped timeline fills the object first, so the flag
            // set afterwards overrides whatever it reported.
            super.f(periodIndex, period, setIds);
            period.f = true;
            return period;
        }

        @Override
        public final u0_2.c_2 m(int windowIndex, u0_2.c_2 window, long defaultPositionUs) {
            super.m(windowIndex, window, defaultPositionUs);
            window.k = true;
            return window;
        }
    }

}
