/*
 * Supplies a Google Mobile Ads RewardItem whose type is always null and amount always zero.
 */
package com.lannolia.adapter.custom.rewardadapter;

import com.google.android.gms.ads.rewarded.RewardItem;

public class MBRewardItem implements RewardItem {
    @Override
    public final String getType() {
        return null;
    }

    @Override
    public final int getAmount() {
        return 0;
    }
}
