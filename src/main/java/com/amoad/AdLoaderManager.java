/*
 * Lazily created singleton that keeps AdLoader instances by tag, so a thread waiting on a loader
 * can be woken by its tag; LoaderFinishListener removes finished entries.
 */
package com.amoad;

import java.util.HashMap;

/**
 * AdLoaderのマネージャ。
 */
final class AdLoaderManager {
    public static AdLoaderManager instance;
    /**
     * 識別名ごとのロード処理を登録します。
     */
    public final HashMap<String, AdLoader> loaders;

    /**
     * コンストラクタ。
     */
    public AdLoaderManager() {
        loaders = new HashMap<>();
    }

    /**
     * インスタンスを取得します。
     *
     * @return マネージャ
     */
    public static synchronized AdLoaderManager getInstance() {
        if (instance == null) instance = new AdLoaderManager();
        return instance;
    }

    /**
     * 完了待ちになっているロード処理に通知します。
     *
     * @param loaderTag ロード処理の識別名
     */
    public synchronized void notifyLoader(String loaderTag) {
        // Null or unknown tags are ignored.
        if (loaderTag == null) return;
        AdLoader loader = loaders.get(loaderTag);
        if (loader == null) return;
        synchronized (loader) {
            synchronized (loader) {
                try {
                    // notifyAll needs the loader's monitor, which the enclosing synchronized block
                    // holds; the nested block on the same object just re-enters it.
                    loader.notifyAll();
                } catch (IllegalMonitorStateException e) {
                }
            }
        }
    }
}
