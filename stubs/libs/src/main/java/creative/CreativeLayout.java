// Stand-in for the ad SDK's creative layout (creative.CreativeLayout), a class of the SDK behind ad.model that
// the tree lacks and no registry serves; ad.model.AdResponse only holds it, so it has no members.
package creative;

public final class CreativeLayout {
}
