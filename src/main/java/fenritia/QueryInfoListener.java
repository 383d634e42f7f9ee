/*
 * Receives the outcome of a QueryInfo generation and writes it into the SignalsResult held as the
 * binding's second element: the query string under adUnitId on success, or the message as error on
 * failure. Either path then decrements the a field of the a_2 held as the first element and runs
 * its b callback if set.
 */
package fenritia;

import ad.model.ObjectPair;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.unity3d.scar.adapter.common.a_2;

import signal.collection.BaseSignalCollector;
import signal.collection.SignalsResult;

public final class QueryInfoListener extends QueryInfoGenerationCallback {
    public String adUnitId;
    public ObjectPair binding;

    @Override
    public final void onFailure(String msg) {
        SignalsResult d = (SignalsResult)this.binding.second;
        d.error = msg;
        a_2 data = (a_2)this.binding.first;
        synchronized (data) {
            // Decrementing and checking inside the monitor keeps concurrent callbacks sharing one
            // a_2 from missing the point where a reaches zero; the check is zero or below, not
            // exactly zero.
            if (--data.a <= 0) {
                BaseSignalCollector.SignalCallbackRunner cb = data.b;
                if (cb != null) {
                    cb.run();
                }
            }
        }
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        String token = queryInfo.getQuery();
        ObjectPair binding = this.binding;
        SignalsResult d = (SignalsResult)binding.second;
        String bidder = this.adUnitId;
        d.signals.put(bidder, token);
        a_2 data = (a_2)binding.first;
        synchronized (data) {
            if (--data.a <= 0) {
                BaseSignalCollector.SignalCallbackRunner cb = data.b;
                if (cb != null) {
                    cb.run();
                }
            }
        }
    }
}
