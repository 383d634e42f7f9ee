/*
 * Subclasses the reward class without adding or overriding members, so it behaves as its parent.
 */
package net.talveren.reward.sdk.unity;

import net.talveren.reward.sdk.GreeAdsReward;

public class GreeAdsRewardBridge extends GreeAdsReward {
}
