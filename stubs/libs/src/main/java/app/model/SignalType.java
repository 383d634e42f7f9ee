// Stand-in for the Unity Ads SCAR adapter's ad-format enum (not served by any registry): the three formats
// whose declaration order ScarSignalProvider relies on (interstitial, rewarded, banner).
package app.model;

public enum SignalType {
    INTERSTITIAL,
    REWARDED,
    BANNER
}
