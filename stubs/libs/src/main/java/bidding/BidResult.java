// Stand-in for the ad SDK's bid result (bidding.BidResult), a class of the SDK behind ad.model that the tree
// lacks and no registry serves; only the member ad.model.AdResponse.findMatchingItem reads (its size).
package bidding;

public final class BidResult {
    public final Integer size;

    public BidResult(Integer size) {
        this.size = size;
    }
}
