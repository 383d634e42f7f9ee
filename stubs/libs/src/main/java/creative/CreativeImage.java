// Stand-in for the ad SDK's creative image (creative.CreativeImage), a class of the SDK behind ad.model that
// the tree lacks and no registry serves; ad.model.AdResponse only holds it, so it has no members.
package creative;

public final class CreativeImage {
}
