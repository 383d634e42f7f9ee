/*
 * Keeps one monitor per View in a static weak-keyed map and samples that view on the main thread.
 * Adding the first listener starts a Handler chain of ViewRateTask runs every 500 ms. Removing the
 * last listener, or the view being collected, clears the handler and ends the chain. The pool's
 * items list is also the lock shared with ViewRateTask.
 */
package com.amoad;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.amoad.common.ListenerPool;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Viewの表示中割合を定期的に監視します。
 */
final class AMoAdInViewRateMonitor {
    /**
     * 割合の計算に用いるサンプリング間隔[ミリ秒]
     */
    public static final long SAMPLE_INTERVAL_MILLIS = TimeUnit.MILLISECONDS.toMillis(500);
    /**
     * 一秒のミリ秒数
     */
    public static final long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1);
    /**
     * 監視対象とViewインスタンスの紐付けマップ
     */
    public static final WeakHashMap<View, AMoAdInViewRateMonitor> monitors = new WeakHashMap<>();
    /**
     * 割合を計算するViewのweak参照
     */
    public WeakReference<View> viewRef;
    /**
     * 割合変化を通知するテーブル
     */
    public ListenerPool<Listener> listeners;
    /**
     * 割合計算を行うHandler
     */
    public Handler handler;

    /**
     * Viewに対応するインスタンスを取得します。未登録なら生成して登録します。
     *
     * @param view 監視するView
     * @return Viewに対応するインスタンス
     */
    public static AMoAdInViewRateMonitor forView(View view) {
        AMoAdInViewRateMonitor monitor = monitors.get(view);
        if (monitor == null) {
            monitor = new AMoAdInViewRateMonitor();
            // Only a weak reference is kept, because a value that strongly held its WeakHashMap
            // key would keep the entry alive.
            monitor.viewRef = new WeakReference<>(view);
            monitor.listeners = new ListenerPool<>();
            monitors.put(view, monitor);
        }
        return monitor;
    }

    public AMoAdInViewRateMonitor() {
    }

    /**
     * 割合の監視を開始し、リスナを登録します。
     *
     * @param listener 割合変化を受けるリスナ
     */
    public void addListener(@NonNull Listener listener) {
        boolean added;
        synchronized (listeners.items) {
            // The contains check rejects duplicates, so adding the same listener twice neither
            // registers it twice nor restarts sampling.
            added = !listeners.items.contains(listener) && listeners.items.add(listener);
        }
        // Sampling starts only when the pool goes from empty to one listener. Pending callbacks of
        // any earlier handler are cleared first, so only one ViewRateTask chain runs, and the
        // first sample comes 500 ms later.
        if (added && listeners.items.size() == 1) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new ViewRateTask(this), SAMPLE_INTERVAL_MILLIS);
        }
    }

    /**
     * 割合の監視解除、リスナの登録解除を行います。
     *
     * @param listener 解除するリスナ
     */
    public void removeListener(@NonNull Listener listener) {
        // Removing an unknown listener leaves the handler alone.
        if (listeners.items.remove(listener) && listeners.items.size() == 0) {
            // Handler破棄しとく
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        }
    }

    /**
     * 表示割合の変化を通知するリスナ
     */
    public interface Listener {
        /**
         * 表示割合変化時に呼ばれます。
         *
         * @param rate 割合
         */
        void onRateChanged(float rate);
    }
}
