// Stand-in for the GREE Ads Reward SDK (net.talveren.reward.sdk; not served by any registry here) with only the
// members the app calls: the app's bridge class only extends it, so it has none.
package net.talveren.reward.sdk;

public class GreeAdsReward {
    public GreeAdsReward() {
    }
}
