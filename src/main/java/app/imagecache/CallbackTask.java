/*
 * Runnable that, depending on kind, either reports a load failure to an ImageCallback or resumes a
 * coroutine continuation with a thrown error.
 */
package app.imagecache;

import app.error.MediaSource;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public CallbackTask(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (kind) {
            case 0 :
            {
                // Kind 0 treats the target as the callback and the payload as the MediaSource
                // error.
                ImageCallback callback = (ImageCallback) obj2;
                MediaSource mediaSource = (MediaSource) obj;
                callback.onLoadFailed(mediaSource);
                return;
            }
            default :
            {
                Le.t_2 usecase = (Le.t_2) obj2;
                Throwable throwableError = (Throwable) obj;
                Continuation continuation = Ad.f_2.b(usecase);
                Result.Companion resultCompanion = Result.Companion;
                // For other kinds the continuation is resumed with a failed Result, so the
                // suspended caller sees the Throwable thrown at its suspension point.
                continuation.resumeWith(ResultKt.createFailure(throwableError));
                return;
            }
        }
    }
}
