// Stand-in for the absent reader engine's decode settings (app.ui.util.DecodeOptions), written from
// its callers (RegionDecoder, CachingRegionDecoder), which only pass it on; it has no members.
package app.ui.util;

public class DecodeOptions {
}
