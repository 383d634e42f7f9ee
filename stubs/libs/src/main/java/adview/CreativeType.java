// Stand-in for the ad SDK's creative kind (adview.CreativeType), a class of the SDK behind ad.model that the
// tree lacks and no registry serves; only the constant ad.model.AdResponse.isInteractiveMovie compares with.
package adview;

public enum CreativeType {
    MOVIE
}
