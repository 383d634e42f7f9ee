// Stand-in for the Unity Ads SCAR adapter's signal-collection listener (not served by any registry):
// only the members BaseSignalCollector calls.
package signal.collection;

public interface CompletionListener {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
