// Stand-in for the entry list held by app.imagecache.StateSnapshot (app.player.PlayerResources), a class of the
// decompiled library behind app.imagecache that the tree lacks and no registry serves. StateSnapshot only holds
// it, so it has no members.
package app.player;

public class PlayerResources {
}
