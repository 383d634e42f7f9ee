/*
 * Plays one VAST video ad through an Android MediaPlayer and reports its progress, using state
 * objects that hold this context and call changeState, pause, play, skip and the timer methods on
 * it. The constructor loads the cached media file into a muted player and enters InitializedState.
 * Each transition runs the new state's prepare and then fires AdstirVastPlayerListener callbacks
 * chosen from the pair of old and new state classes. While the timer runs, a background executor
 * asks the main thread every 100 ms to read the playback position and pass it to every registered
 * VastMediaPlayerListener, starting with the tracking events object. The fragment and dialog
 * listeners returned by the getters turn clicks, skips and volume toggles into tracking calls and
 * state operations.
 */
package com.jalreza.vast_player.state;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jalreza.common.AdStirHttpClient;
import com.jalreza.common.AdstirErrorCode;
import com.jalreza.common.Http;
import com.jalreza.common.Intent;
import com.jalreza.common.Log;
import com.jalreza.interstitial.AdstirInterstitialErrorCode;
import com.jalreza.vast_player.AdstirVastAd;
import com.jalreza.vast_player.AdstirVastAdMacroConverter;
import com.jalreza.vast_player.AdstirVastImpressions;
import com.jalreza.vast_player.AdstirVastPlayerListener;
import com.jalreza.vast_player.AdstirVastTrackingEvents;
import com.jalreza.vast_player.AdstirVastVideo;
import com.jalreza.vast_player.SkipDialogFragment;
import com.jalreza.vast_player.VastAdDisplayFragment;
import com.jalreza.vast_player.VastMediaPlayerListener;
import com.jalreza.vast_player.VastVolumeButtonView;
import com.jalreza.vast_player.vast.AdstirVastElementException;
import com.jalreza.vast_player.vast.ClickTracking;
import com.jalreza.vast_player.vast.InLine;
import com.jalreza.vast_player.vast.VideoClicks;
import com.jalreza.videoreward.AdstirVideoRewardErrorCode;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * VastPlayerのコンテキストクラス
 *
 * このクラスの役割
 * ・現在のステート確認・更新
 * ・MediaPlayerインスタンスとそれに紐づくハンドラのgetter/setterをステートから呼び出す
 * ・VastAd（vastMediaPlayerListener）へのコールバック
 * ・VastAdDisplayFragmentからのコールバックメソットの実装
 */
public class VastPlayerContext {
    /**
     * 現在のステート
     */
    private VastPlayerState playerState;

    /**
     * タイマー
     */
    private ScheduledExecutorService timer;

    /**
     * フューチャー
     */
    private ScheduledFuture<?> future;

    /**
     * メディアプレイヤー
     */
    protected MediaPlayer mediaPlayer;

    /**
     * AdインスタンスのVastDisplayFragment
     */
    VastAdDisplayFragment vastAdDisplayFragment;

    /**
     * FragmentManager
     */
    private final FragmentManager fragmentManager;

    /**
     * Vast動画ファイル
     */
    private final AdstirVastVideo adstirVastVideo;

    /**
     * AdType
     */
    final AdstirVastAd.AdType adType;

    /**
     * Vastのイベント挙動処理クラス
     */
    @NonNull
    protected final AdstirVastTrackingEvents adstirVastTrackingEvents;

    /**
     * Vastのインプレッション処理クラス
     */
    @NonNull
    protected final AdstirVastImpressions adstirVastImpressions;

    /**
     * ミュート状態
     */
    private boolean isMediaPlayerMuted = true;

    /**
     * 現在の再生位置
     */
    protected int currentMediaPlayerPosition;

    /**
     * VastMediaPlayerListener
     * MediaPlayerの再生位置をVastTrackingEventsクラスでもつメソットに受け渡すため必要
     */
    private final List<VastMediaPlayerListener> vastMediaPlayerListeners = new ArrayList<>();

    /**
     * コールバック
     */
    private AdstirVastPlayerListener adstirVastPlayerListener;
    /**
     * These listeners are created lazily by their getters and cached, so every later call returns
     * the same instance.
     */
    private VastAdDisplayFragment.VastAdDisplayFragmentListener vastAdDisplayFragmentListener;
    private SkipDialogFragment.SkipDialogFragmentListener skipDialogFragmentListener;

    /**
     * コンストラクタ
     *
     * @param vastAdFragmentManager        VastAdのフラグメントマネージャ
     * @param adType                       adType
     * @param onVideoSizeChangedListener   onVideoSizeChangedListener
     */
    public VastPlayerContext(
            @NonNull FragmentManager vastAdFragmentManager,
            @NonNull AdstirVastVideo adstirVastVideo,
            String sessionId,
            AdstirVastAd.AdType adType,
            @NonNull MediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener)
    {
        // Any failure during construction releases the player and rethrows the original throwable
        // unchanged, including a checked IOException, through sneakyThrow, so the constructor
        // declares no checked exception.
        try {
            this.fragmentManager = vastAdFragmentManager;
            this.adstirVastVideo = adstirVastVideo;

            // MediaPlayer
            mediaPlayer = new MediaPlayer();
            // 共通のコールバックリスナ
            mediaPlayer.setOnVideoSizeChangedListener(onVideoSizeChangedListener);
            // MediaPlayer初期は音声オフ
            if (isMediaPlayerMuted) mediaPlayer.setVolume(0, 0);

            // Vast
            adstirVastTrackingEvents = new AdstirVastTrackingEvents(adstirVastVideo, sessionId);
            this.adType = adType;
            // The tracking events object is the first position listener, so the timer's position
            // updates reach it.
            addVastMediaPlayerListener(adstirVastTrackingEvents);

            // Inline
            InLine inLine = adstirVastVideo.getAd().getInLine();
            // An ad with no InLine element is rejected here; the player already exists, so the
            // outer catch releases it.
            if (inLine == null)
                throw new AdstirVastElementException("InLine is null");

            // AdstirVastImpressions
            adstirVastImpressions = new AdstirVastImpressions(inLine, sessionId);

            FileInputStream inputStream = null;
            try {
                // Playback reads the locally cached copy of the selected media file, handed to the
                // player as a file descriptor.
                File content = new File(adstirVastVideo.getSelectedMediaFile().getCachePath());
                inputStream = new FileInputStream(content);
                FileDescriptor fd = inputStream.getFD();
                mediaPlayer.setDataSource(fd);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            } catch (IOException exception) {
                throw exception;
            } finally {
                try {
                    // The stream is closed right after setDataSource; a failed close is only
                    // logged, so it never aborts an otherwise successful setup.
                    if (inputStream != null) inputStream.close();
                } catch (Exception exception) {
                    Log.e(exception);
                }
            }
            // playerState is still null here, so this transition always runs prepare; no callbacks
            // fire because the player listener cannot have been set yet.
            changeState(InitializedState.getInstance());
        } catch (Throwable throwable) {
            if (mediaPlayer != null) mediaPlayer.release();
            throw sneakyThrow(throwable);
        }
    }

    /**
     * addVastMediaPlayerListener
     * @param vastMediaPlayerListener vastMediaPlayerListener
     */
    public void addVastMediaPlayerListener(VastMediaPlayerListener vastMediaPlayerListener) {
        this.vastMediaPlayerListeners.add(vastMediaPlayerListener);
    }

    /**
     * ステートに応じて処理を変更する
     *
     * ・ステートに応じて処理を変更する
     * @param playerState VastPlayerState
     */
    public void changeState(VastPlayerState playerState) {
        // Moving to a state of the same class as the current one does nothing: no prepare and no
        // callbacks. States are compared by class, not by instance.
        if (this.playerState == null || this.playerState.getClass() != playerState.getClass()) {
            Class fromVAstPlayState = null;
            if (this.playerState != null) fromVAstPlayState = this.playerState.getClass();
            this.playerState = playerState;
            // The checks below read this.playerState after prepare returns, so if prepare itself
            // moves to another state, the callbacks reflect that later state.
            playerState.prepare(this);
            if (adstirVastPlayerListener == null) return;
            // This check stands apart from the else-if chain below, so Prepared to Started fires
            // OnVastVideoStart and then also OnVastVideoResume from the Started branch.
            if (fromVAstPlayState == PreparedState.class && this.playerState.getClass() == StartedState.class)
            {
                adstirVastPlayerListener.OnVastVideoStart();
            }
            // Arriving in CompletePlayState from PausedState counts as a skip: skip, reward false,
            // then end card. Arriving in CompletePlayState from any other state gives reward true
            // and end card.
            if (fromVAstPlayState == PausedState.class && this.playerState.getClass() == CompletePlayState.class) {
                adstirVastPlayerListener.OnVastVideoSkip();
                adstirVastPlayerListener.OnReward(false);
                adstirVastPlayerListener.OnVastVideoShowEndCard();
            }
            else if (this.playerState.getClass() == PausedState.class)
            {
                adstirVastPlayerListener.OnVastVideoPause();
            }
            else if (this.playerState.getClass() == StartedState.class)
            {
                adstirVastPlayerListener.OnVastVideoResume();
            }
            else if (this.playerState.getClass() == CompletePlayState.class)
            {
                adstirVastPlayerListener.OnReward(true);
                adstirVastPlayerListener.OnVastVideoShowEndCard();
            }
        }
    }

    /**
     * 閉じる動作をトラッキングする
     */
    public void closeLiner() {
        // Records the close event through the tracking events object.
        adstirVastTrackingEvents.trackCloseLiner();
    }

    /**
     * タイマーの終了
     */
    public void endTimer() {
        // Cancels the periodic task, stops the executor and clears it, so the next startTimer
        // builds a new executor; calling this again with no timer does nothing.
        if (timer != null) {
            pauseTimer();
            timer.shutdownNow();
            timer = null;
        }
    }

    /**
     * タイマー処理
     *
     * 与えられたタイミングで実行させたい処理を記述する
     * Runnableのrun内に実装する。
     *
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // The scheduled task runs on the executor thread, so the position read and listener
            // calls are posted to the main thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(taskMediaPlayerNotice);
        }
    };

    /**
     * Trackingイベントをうけとれるに、
     * 定期的に現在のMediaPlayerの再生位置を通知する
     */
    private final Runnable taskMediaPlayerNotice = new Runnable() {
        @Override
        public void run() {
            // After release sets mediaPlayer to null, posts still queued do nothing. If
            // getCurrentPosition throws IllegalStateException, the error is logged and no listener
            // is told for that tick.
            if (mediaPlayer == null) return;
            try {
                // The position, in milliseconds, is also stored in a field for use by the states.
                currentMediaPlayerPosition = mediaPlayer.getCurrentPosition();
                for (VastMediaPlayerListener vastMediaPlayerListener : vastMediaPlayerListeners) {
                    vastMediaPlayerListener.updateCurrentPosition(currentMediaPlayerPosition);
                }
            } catch (IllegalStateException exception) {
                Log.e(exception);
            }
        }
    };

    /**
     * get
     */
    public AdstirVastVideo getAdstirVastVideo() {
        return adstirVastVideo;
    }
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public SkipDialogFragment.SkipDialogFragmentListener getSkipDialogFragmentListener()
    {
        // The dialog's negative button resumes through the current state's doPlay, and the
        // positive button skips.
        if (this.skipDialogFragmentListener == null) {
            this.skipDialogFragmentListener = new SkipDialogFragment.SkipDialogFragmentListener() {
                @Override
                public void onClickNegativeButton() {
                    play();
                }

                @Override
                public void onClickPositiveButton() {
                    skip();
                }
            };
        }
        return skipDialogFragmentListener;
    }
    public VastAdDisplayFragment.VastAdDisplayFragmentListener getVastAdDisplayFragmentListener(){
        if (this.vastAdDisplayFragmentListener == null) {
            this.vastAdDisplayFragmentListener = new VastAdDisplayFragment.VastAdDisplayFragmentListener() {
                @Override
                public void onClickVideo(View view) {
                        // Each ClickTracking URL is macro-converted and sent with the device user
                        // agent. Then any ClickThrough link is opened with ACTION_VIEW. The view's
                        // context is cast to Activity, so the view must be hosted in an Activity.
                        VideoClicks videoClicks = adstirVastVideo.getLinear().getVideoClicks();
                        if (videoClicks != null) {
                            // ClickTrackingあれば送信
                            for (ClickTracking clickTracking : videoClicks.getClickTrackings()) {
                                String trackingUrl = AdstirVastAdMacroConverter.ConvertVideoMacro(clickTracking.getContent());
                                AdStirHttpClient.sendTrackingRequest(trackingUrl, Http.getUA(view.getContext()), 5);
                                Log.d(trackingUrl);
                            }
                            if (videoClicks.getClickThrough() != null) {
                                // ClickThroughあれば開く
                                String link = AdstirVastAdMacroConverter.ConvertVideoMacro(videoClicks.getClickThrough().getContent());
                                Log.d(link);
                                Intent.send(
                                        (Activity) view.getContext(),
                                        android.content.Intent.ACTION_VIEW,
                                        link,
                                        "text/html",
                                        null,
                                        0
                                );
                            }
                        }
                }
                @Override
                public void onClickSkipButton(View view){
                    // 動画は止めておく
                    pause();
                    // 報酬動画はskipのタイミングでダイアログ表示
                    if (adType  == AdstirVastAd.AdType.REWARD) {
                        changeState(DisplaySkipDialogState.getInstance());
                    }
                    // 報酬動画以外はそのままスキップ
                    else {
                        skip();
                    }
                }

                @Override
                public void onClickVolumeButton(VastVolumeButtonView vastVolumeButtonView) {
                    // Each press flips the flag after setting the volume, recording mute or unmute
                    // and switching the icon; once the player is released, only the tracking and
                    // the icon change.
                    if (isMediaPlayerMuted) {
                        if (mediaPlayer != null) mediaPlayer.setVolume(1, 1);
                        adstirVastTrackingEvents.trackUnMute();
                        vastVolumeButtonView.setUnMuteImage();
                        isMediaPlayerMuted = false;
                    } else {
                        if (mediaPlayer != null)mediaPlayer.setVolume(0, 0);
                        adstirVastTrackingEvents.trackMute();
                        vastVolumeButtonView.setMuteImage();
                        isMediaPlayerMuted = true;
                    }
                }
            };
        }
        return vastAdDisplayFragmentListener;
    }

    /**
     * 各ステートサブクラスで使用される操作
     */
    public void pause()
    {
        // pause, play and skip delegate to the current state, so their effect depends on which
        // state is active; playerState is non-null once construction succeeds.
        playerState.doPause(this);
    }

    public void pauseTimer()
    {
        // Only the most recent scheduled task is cancelled, with interruption; the executor stays
        // alive for reuse.
        if (future != null) future.cancel(true);
    }

    public void play()
    {
        playerState.doPlay(this);
    }

    public void release()
    {
        // Returns at once on a second call. The listener setters run before mediaPlayer is nulled
        // because each one dereferences it.
        if (mediaPlayer == null) return;
        mediaPlayer.release();
        setOnInfoListener(null);
        setOnErrorListener(null);
        setOnCompletionListener(null);
        setOnPreparedListener(null);
        setOnSeekCompleteListener(null);
        mediaPlayer = null;
    }


    /**
     * Tells the listener that the video could not start, with the error code of this ad's type.
     */
    public void failToStart() {
        if (adstirVastPlayerListener == null) return;
        // Interstitial ads report Internal and all other types, reward included, report
        // FailedToPlayback; the first argument is always null.
        AdstirErrorCode errorCode =
                (adType == AdstirVastAd.AdType.INTERSTITIAL) ? AdstirInterstitialErrorCode.Internal : AdstirVideoRewardErrorCode.FailedToPlayback;
        adstirVastPlayerListener.OnVastVideoFailToStart(null, errorCode);
    }

    /**
     * Player状態監視
     */
    public void setAdstirVastPlayerListener(AdstirVastPlayerListener adstirVastPlayerListener){
        // changeState returns before any callback while this is unset, so only transitions made
        // after this call are reported.
        this.adstirVastPlayerListener = adstirVastPlayerListener;
    }
    public void setDisplay(SurfaceHolder surfaceHolder)
    {
        // Once playback is complete, no new surface is attached to the player.
        if (mediaPlayer != null && !(playerState instanceof CompletePlayState)) mediaPlayer.setDisplay(surfaceHolder);
    }

    // MediaPlayerリスナ
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener)
    {
        // These setters dereference mediaPlayer without a check, so they must be called before
        // release clears it.
        mediaPlayer.setOnCompletionListener(onCompletionListener);
    }
    public void setOnErrorListener(MediaPlayer.OnErrorListener onErrorListener)
    {
        mediaPlayer.setOnErrorListener(onErrorListener);
    }
    public void setOnInfoListener(MediaPlayer.OnInfoListener onInfoListener) {
        mediaPlayer.setOnInfoListener(onInfoListener);
    }
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener onPreparedListener) {
        mediaPlayer.setOnPreparedListener(onPreparedListener);
    }
    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener) {
        mediaPlayer.setOnSeekCompleteListener(onSeekCompleteListener);
    }

    public void skip() {
        // The skip is tracked first, then the current state's endPlay decides how playback ends.
        adstirVastTrackingEvents.trackSkip();
        playerState.endPlay(this);
    }

    public void startTimer() {
        // One executor is reused across calls. Each call schedules a new task that runs at once
        // and then every 100 ms, about ten position updates a second. Only the newest task is kept
        // in future.
        if (timer == null) timer = Executors.newSingleThreadScheduledExecutor();
        future = timer.scheduleAtFixedRate(task, 0, 100, TimeUnit.MILLISECONDS);
    }

    /**
     * 検査例外を宣言せずにそのまま投げ直す
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as an unchecked type at the call site, and the cast is erased at run time,
        // so the original throwable, even a checked one, is thrown as-is. The RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
