/*
 * A request for a page's size that carries the levels needed to build its tiles. When the size
 * arrives it posts a TileInitializer with the same level, path and gridLevel to the manager's
 * dispatcher; an error posts b_2 instead.
 */
package app.log;

import androidx.annotation.NonNull;

import com.vungle.ads.internal.downloader.b_2;

import ad.render.CallbackAdapter2;

public final class SizeRequest extends KeyedRequest {

    public final PageRenderer2 tileManager;
    /**
     * Passed to TileInitializer as baseLevel, where zero means no base tile.
     */
    public final int level;
    public final String path;
    public final int gridLevel;

    public SizeRequest(PageRenderer2 tileManager, String cacheKey, int level, String path, int gridLevel) {
        super(cacheKey);
        this.tileManager = tileManager;
        this.level = level;
        this.path = path;
        this.gridLevel = gridLevel;
    }

    @Override
    public final void onError(@NonNull Throwable throwable) {
        tileManager.dispatcher.post(new b_2(this , path, throwable, 1));
    }

    @Override
    public final void onLoaded(@NonNull final Size2 size) {
        final CallbackAdapter2 dispatcher = tileManager.dispatcher;
        dispatcher.post(new TileInitializer(this, level, path, size, gridLevel));
    }
}
