// Stand-in for the ad SDK's skip setting (ad.model.SheetSlot), a class of the SDK behind ad.model that the tree
// lacks and no registry serves; ad.model.AdResponse only holds it, so it has no members.
package ad.model;

public final class SheetSlot {
}
