/*
 * Kind 0 walks the bid results in order. It loads the first one that is still fresh, has an item
 * for the request's placement, carries the creative its ad type needs and has a slot. It asks the
 * loader's fetcher to load it, with success and error callbacks bound to the listener. Only the
 * latest failure reason is kept and posted if nothing loads; an empty list posts a list-empty
 * error. Other kinds forward four payloads to a static helper.
 */
package ads.dispatch;

import L.v0_2;

import ad.model.AdResponse;

import ads.auction.BidResult;
import ads.core.AdValidity;
import ads.core.MediaSource;
import ads.core.MovieDataErrorCode;
import ads.items.AdItem;
import ads.util.CheckResult;

import app.callbacks.LoadSuccessForwarder;
import app.tasks.AdSlot;
import app.tasks.LoadRequest;
import app.tasks.RequestResult;

import java.util.ArrayList;

public final class SelectWinAdTask implements Runnable {
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	public SelectWinAdTask(Object first, Object second, Object third, Object fourth, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}


	@Override
	public final void run() {
		switch (kind) {
			case 0:
				AdLoader2 manager = (AdLoader2) first;
				ArrayList<BidResult> matches = (ArrayList<BidResult>) second;
				LoadRequest loadRequest = (LoadRequest) third;
				AdListener2 listener = (AdListener2) fourth;
				MediaSource error = null;

				for (BidResult match : matches) {
					AdResponse response = match.response;
					RequestResult requestResult = loadRequest.result;
					String placementId = requestResult.placement.id;
					CheckResult check = null;
					if (AdValidity.isFresh(response, loadRequest.timestamp) && AdResponse.findMatchingItem(response, placementId) != null) {
						AdItem item = AdResponse.findMatchingItem(response, placementId);
						if (item != null) {
							// The ad type is mapped to an index. Indices 0 and 1 need a standard
							// creative, 2 and 3 a native one. Any other index leaves check null,
							// so the match counts as not loadable.
							int typeIndex = v0_2.a(loadRequest.adType);
							switch (typeIndex) {
								case 1:
								case 0:
									if (item.standardCreative != null) {
										check = new CheckResult(true, null, match.response);
									}
									break;
								case 2:
								case 3:
									if (item.nativeCreative != null) {
										check = new CheckResult(true, null, match.response);
									}
							}
						}
					}

					if (check == null) {
						check = new CheckResult(false, new MediaSource(MovieDataErrorCode.AD_CHECK_ERROR_LAST_FRESH_WIN_AD_NOT_LOADABLE, null, null, null), null);
					}

					if (!check.ok) {
						error = (MediaSource) check.error;
					} else {
						AdResponse selectedAd = (AdResponse) check.value;
						// A null slot records an exceed-max-load error, and the loop moves on to
						// the next match.
						AdSlot slot = manager.config.slotFor(selectedAd);
						if (slot != null) {
							LoadSuccessForwarder callback = new LoadSuccessForwarder(manager, listener);
							ErrorAdapter adapter = new ErrorAdapter(manager, listener);
							manager.loader.fetch(slot, null, requestResult, loadRequest.adType, callback, adapter);
							return;
						}

						error = new MediaSource(MovieDataErrorCode.AD_CHECK_ERROR_LAST_CACHED_WIN_AD_EXCEED_NUM_MAX_LOAD, null, null, null);
					}
				}

				// error stays null only when the list was empty, because every failed match sets
				// it. For example, two stale bids leave the not-loadable error set by the second.
				if (error != null) {
					manager.postError(error, listener);
				} else {
					manager.postError(new MediaSource(MovieDataErrorCode.AD_CHECK_ERROR_WIN_AD_LIST_EMPTY, null, null, null), listener);
				}
				break;
			default:
				com.applovin.impl.i_2.a((com.applovin.impl.i_2) first, (com.applovin.impl.i_2.b_2) second, (String) third, (String) fourth);
				break;

		}

	}
}
