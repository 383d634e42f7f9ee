/*
 * Receives viewer events from the message handlers: TextMessageHandler calls onTextChanged,
 * StringEventHandler calls onTextRemoved, ErrorMessageHandler calls onTextLoaded, ItemStateHandler
 * calls onPageChanged, ValueTextHandler calls onPositionChanged, and SetEnabledRunnable calls
 * onVisibilityChanged.
 */
package jp.welvimex.android.mars.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public interface ViewerListener {
    void onTextChanged(@NonNull String id);

    void onTextRemoved(@NonNull String id);

    void onTextLoaded(@NonNull String id);

    void onRenderInfo(
            @NonNull String id,
            @NonNull render.PageRenderInfo renderInfo,
            @NonNull ArrayList preloadPageIds,
            @NonNull render.RenderSettings renderSettings);

    void onTextCleared(@NonNull String id);

    /**
     * @param pageState 表示ページ
     * @param enabled ページが表示中かどうか
     */
    void onPageChanged(@NonNull PageState pageState, boolean enabled);

    void onPositionChanged(int max, @NonNull String cfi);

    void onVisibilityChanged(boolean prepared);
}
