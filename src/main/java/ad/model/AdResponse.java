/*
 * Immutable holder for one parsed ad: creative type, identifiers, media resources, tracking, text,
 * layout images and bidding data, all set once by the constructor and read through public final
 * fields. The static findMatchingItem links the two bidding lists through a shared size value, and
 * isInteractiveMovie classifies the ad from three of its fields. The lists are raw types, so
 * readers cast their elements. The constructor stores the passed list references as they are, so
 * later changes to a passed list show through here.
 */
package ad.model;

import bidding.BidResult;

import java.util.ArrayList;
import java.util.List;

public final class AdResponse {
    public final adview.CreativeType adType;

    public final String adId;

    public final Long expiresAt;

    public final Integer priority;

    public final int formatCode;
    public final int variantCode;

    public final LongRange closeButton;

    public final ObjectPair endCard;

    public final SheetSlot skipConfig;

    public final String landingUrl;

    public final Resource thumbnail;

    public final Long duration;

    public final Resource video;

    public final Resource audio;

    public final Resource overlay;

    public final WorkNameDao tracking;

    public final String title;

    public final String description;

    public final String iconUrl;
    public final String category;

    public final List viewabilityRules;
    public final creative.CreativeLayout layout;
    public final creative.CreativeImage startImage;
    public final creative.CreativeImage endImage;

    /**
     * Raw list whose elements findMatchingItem reads as UrlSize; an element of any other type
     * fails there with ClassCastException.
     */
    public final ArrayList bidItems;

    /**
     * Raw list whose elements findMatchingItem reads as BidResult and compares by size against the
     * size found in bidItems.
     */
    public final ArrayList bidResults;

    public final ArrayList extras;

    public final String sessionToken;

    public final CounterValue settings;

    public final CreativeId ccId;

    public final Long campaignId;

    public final ArrayList events;

    /**
     * Parameter order differs from field order: campaignId and ccId come third and fourth, and
     * events comes before settings, so check positions when adding or reordering arguments. Every
     * argument is stored as given, with no null checks.
     */
    public AdResponse(
            adview.CreativeType adType,
            String adId,
            Long campaignId,
            CreativeId ccId,
            Long expiresAt,
            Integer priority,
            int formatCode,
            int variantCode,
            LongRange closeButton,
            ObjectPair endCard,
            SheetSlot skipConfig,
            String landingUrl,
            Resource thumbnail,
            Long duration,
            Resource video,
            Resource audio,
            Resource overlay,
            WorkNameDao tracking,
            String title,
            String description,
            String iconUrl,
            String category,
            ArrayList bidItems,
            ArrayList bidResults,
            List viewabilityRules,
            creative.CreativeLayout layout,
            creative.CreativeImage startImage,
            creative.CreativeImage endImage,
            ArrayList extras,
            String sessionToken,
            ArrayList events,
            CounterValue settings) {
        this.adType = adType;
        this.adId = adId;
        this.campaignId = campaignId;
        this.ccId = ccId;
        this.expiresAt = expiresAt;
        this.priority = priority;

        this.formatCode = formatCode;
        this.variantCode = variantCode;

        this.closeButton = closeButton;
        this.endCard = endCard;
        this.skipConfig = skipConfig;
        this.landingUrl = landingUrl;
        this.thumbnail = thumbnail;
        this.duration = duration;

        this.video = video;
        this.audio = audio;
        this.overlay = overlay;

        this.tracking = tracking;

        this.title = title;
        this.description = description;

        this.iconUrl = iconUrl;
        this.category = category;

        this.bidItems = bidItems;
        this.bidResults = bidResults;

        this.viewabilityRules = viewabilityRules;

        this.layout = layout;
        this.startImage = startImage;
        this.endImage = endImage;

        this.extras = extras;

        this.sessionToken = sessionToken;

        this.events = events;

        this.settings = settings;
    }

    /**
     * bidItemsの中でurlがsellerIdに一致する要素のsizeを求め、それと一致するbidResultsの要素を返す。
     * @param ad 広告
     * @param sellerId セラーID
     * @return 一致するbidResultsの要素。見つからない場合はnull。
     */
    public static BidResult findMatchingItem(AdResponse ad, String sellerId) {
        if (ad == null || sellerId == null) {
            return null;
        }
        // Stays null unless some bidItem url equals sellerId. The loop keeps going after a hit, so
        // when several items match, the last one's size is used. A null bidItems list throws
        // NullPointerException here, unlike a null ad, which returns null.
        Integer bidSize = null;
        for (UrlSize bidItem : (ArrayList<UrlSize>) ad.bidItems) {
            if (sellerId.equals(bidItem.url)) {
                bidSize = bidItem.size;
            }
        }
        if (bidSize == null) {
            return null;
        }
        // Returns the first bidResult whose size equals bidSize. Example: bidItems [(url "a", size
        // 2), (url "b", size 5)] with sellerId "b" gives bidSize 5, and bidResults with sizes [2,
        // 5, 5] return the element at index 1.
        for (BidResult bidResult : (ArrayList<BidResult>) ad.bidResults) {
            if (bidSize.equals(bidResult.size)) {
                return bidResult;
            }
        }
        return null;
    }

    /**
     * True only for a MOVIE creative with formatCode 2 and a configured closeButton; any other
     * format code or a null closeButton gives false.
     */
    public final boolean isInteractiveMovie() {
        return this.adType == adview.CreativeType.MOVIE
                && this.formatCode == 2
                && this.closeButton != null;
    }
}
