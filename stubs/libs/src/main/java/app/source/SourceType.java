// Stand-in for the source tag held by app.imagecache.StateSnapshot (app.source.SourceType), a class of the
// decompiled library behind app.imagecache that the tree lacks and no registry serves. StateSnapshot only holds
// it, so it has no members.
package app.source;

public class SourceType {
}
