/*
 * Contract for collecting signals, either in general with an extra string argument or for an ad,
 * with results written into a SignalsResult.
 */
package signal.collection;

import android.content.Context;

import app.model.SignalType;

import com.unity3d.scar.adapter.common.a_2;

public interface SignalCollector {
   void collectSignals(Context context, String s, SignalType collectionMode, a_2 signalCollectionConfig, SignalsResult signalCallbacks);

   void collectSignalsForAd(Context context, SignalType signalType, a_2 signalCollectionConfig, SignalsResult signalsResult);
}
