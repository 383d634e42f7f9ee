/*
 * Prepares a movie-data status for playback from shared loader state, choosing between a fully
 * cached file and a background prepare. accept fills the status with a new source, reader and file
 * IO mediator. If the file is fully cached, it records the downloaded length on the mediator and
 * dispatches a cache-ready event. Otherwise it posts a prepare task to the loader thread. On
 * failure the status moves to state 3 and the state's listener gets the error once.
 */
package ad.model;

import events.CacheReadyEvent;

import app.cache.data.MovieDataState;
import app.cache.data.MovieDataStatus;
import app.cache.data.MovieDataLoader;
import app.cache.data.FileIOMediator;
import app.cache.data.MovieDataSource;

import app.imagecache.CacheEntry;
import app.lambda.KeywordClickHandler;
import common.BasicResult;
import common.Reader;
import common.Result;
import errors.MediaSource;
import errors.MovieDataErrorCode;
import loader.LoaderThread;
import loader.PrepareTask;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class MovieCacheSetup implements MovieDataLoader
{
    /**
     * accept casts this to MovieDataState, so it must hold one whenever accept runs.
     */
    public final Object state;
    
    public MovieCacheSetup(final Object state) {
        this.state = state;
    }
    
    public MovieCacheSetup() {
        // The capacity lets eight entries fit under the default 0.75 load factor: 8 / 0.75 + 1 =
        // 11.67, which truncates to 11.
        this.state = new LinkedHashMap<>((int)(8.0f / 0.75f + 1.0f));
    }
    
    @Override
    public final void accept(final Object o) {
        final MovieDataStatus mdc = (MovieDataStatus)o;
        final MovieDataState mdsl = (MovieDataState)this.state;
        mdc.source = new MovieDataSource(mdsl.settings);
        mdc.reader = new Reader();
        final CacheEntry m = mdsl.cacheEntry;
        final KeywordClickHandler m2 = mdsl.clickHandler;
        final LoaderThread m3 = mdsl.loaderThread;
        final FileIOMediator fileIOMediator = new FileIOMediator(m, m2, mdsl);
        mdc.mediator = fileIOMediator;
        Result result;
        // A fully cached file is served from its recorded downloaded length without starting any
        // load.
        if (m.isFullyCached()) {
            final Result cached = m.getDownloadedLength();
            if (cached.success) {
                final Integer downloaded = (Integer)cached.value;
                final int intValue = downloaded;
                // A negative downloaded length cannot be served from the cache
                if (intValue < 0) {
                    final MovieDataErrorCode code = MovieDataErrorCode.MOVIE_FILE_IO_MEDIATOR_PREPARE_REQUESTED_OFFSET_EXCEED_DOWNLOADED_LENGTH_FULL_CACHED;
                    final Locale locale = Locale.US;
                    final MediaSource error = new MediaSource(code, "Ots: " + m2.adInfo.ots + ", Requested offset: 0, Downloaded file size: " + downloaded, null, null);
                    result = new BasicResult(false, error, null);
                }
                else {
                    // All three fields are written under the mediator's lock, so another thread
                    // holding the lock sees the offset and length together.
                    synchronized (fileIOMediator.lock) {
                        fileIOMediator.fullyCached = true;
                        fileIOMediator.requestedOffset = 0;
                        fileIOMediator.downloadedLength = intValue;
                    }
                    mdsl.dispatch(new CacheReadyEvent());
                    result = new BasicResult(true, null, null);
                }
            }
            else {
                final MediaSource error = cached.error;
                result = new BasicResult(false, error, null);
            }
        }
        else {
            // Only the offset is reset here; the loader thread does the real work, so success on
            // this branch means just that the task was queued.
            synchronized (fileIOMediator.lock) {
                fileIOMediator.requestedOffset = 0;
            }
            m3.handler.post(new PrepareTask(m3, m2, fileIOMediator));
            result = new BasicResult(true, null, null);
        }
        if (!result.success) {
            final MediaSource error = result.error;
            // Checking the state first keeps the listener from hearing the same failure twice once
            // the status is already in state 3.
            if (mdc.state != 3) {
                mdc.state = 3;
                mdsl.listener.onError(error);
            }
        }
    }
}
