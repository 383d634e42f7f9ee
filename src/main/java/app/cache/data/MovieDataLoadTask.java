/*
 * Runs a movie data loader as a Runnable, passing it the status object held by the shared state.
 * Any throwable from the loader is caught, wrapped in a MediaSource error and delivered to the
 * state's callback, and status code 3 marks that a failure was reported.
 */
package app.cache.data;

import app.media.MediaSource;
import app.media.MovieDataErrorCode;

public final class MovieDataLoadTask implements Runnable {

    public final MovieDataState state;
    public final MovieDataLoader load;
    
    public MovieDataLoadTask(MovieDataState state, MovieDataLoader load) {
        this.state = state;
        this.load = load;
    }

    @Override
    public final void run() {
        try {
            load.start(state.status);
            return;
        } catch (Throwable t) {
            MovieDataStatus moviedatastatus = state.status;
            MediaSource error = new MediaSource(MovieDataErrorCode.PARTIAL_CACHE_MOVIE_PLAYER_DATA_MANAGER_UNCAUGHT_EXCEPTION, null, t, null);
            // only the first failure is reported
            if (moviedatastatus.code != 3) {
                // The code is set before onError runs, so a failure raised again from within the
                // callback skips the report.
                moviedatastatus.code = 3;
                state.callback.onError(error);
            }
        }
        return;
    }
}
