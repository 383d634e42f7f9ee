/*
 * An adapter with two unrelated roles. As an error callback, it posts SeekCommand kind 0, carrying
 * the listener and the error, to the loader's main handler. As a factory, it builds an object from
 * the stored country code and a label that the extractor reads using the scope's Context.
 */
package ads.dispatch;

import X8.d_2;
import X8.v_2;

import android.content.Context;
import android.os.Handler;

import ads.core.MediaSource;

import app.tasks.ErrorCallback;

public final class ErrorAdapter implements ErrorCallback, d_2 {
    public final Object first;
    public final Object second;

    public ErrorAdapter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onError(MediaSource error) {
        AdLoader2 loader = (AdLoader2) this.first;

        Handler handler = loader.handler;
        AdListener2 listener = (AdListener2) this.second;

        handler.post(new SeekCommand(0, listener, error));
    }


    @Override
    public Object d(v_2 scope) {
        Context context = scope.a(Context.class);

        T9.e_2.a_2 extractor = (T9.e_2.a_2) second;
        String userLabel = extractor.d(context);

        String countryCode = (String) first;
        return new T9.a_2(countryCode, userLabel);
    }
}
