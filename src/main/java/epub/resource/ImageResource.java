/*
 * Adapts one spine entry to the RegionSource interface used by the PDF layout code. The spine
 * index becomes the renderable position, and the key comes from the wrapped SpineResource's
 * description. The area map is parsed lazily from SVG link hotspots and cached on the shared
 * SpineResource, so every ImageResource wrapping the same resource reuses one parse.
 */
package epub.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pdf.layout.AreaMap;
import app.pdf.layout.PathSource;
import app.pdf.layout.RegionSource;
import errors.ResourceException;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ImageResource implements RegionSource {
    public final EpubCfiPosition dimensions;
    public final OpfMetadata metadata;
    public final SpineResource resource;
    public final String[] properties;
    /**
     * True when the linear attribute is absent or equals yes in any letter case; any other value,
     * such as no, makes it false.
     */
    public final boolean allowed;

    public ImageResource(int spineIndex, @NonNull OpfMetadata metadata, @NonNull SpineResource resource,
                  @Nullable String properties, @Nullable String linear) {
        this.dimensions = new EpubCfiPosition(spineIndex);
        this.metadata = metadata;
        this.resource = resource;
        // Space-separated property tokens, or null when the attribute is absent.
        this.properties = properties != null ? properties.split(" ") : null;
        this.allowed  = linear == null || "yes".equalsIgnoreCase(linear);
    }

    @Override
    @Nullable
    public final AreaMap getAreaMap() {
        // The cache lives on the SpineResource rather than here; an IOException leaves it null, so
        // the parse is retried on the next call.
        if (resource.hotspots == null) {
            try {
                boolean isSvg = resource.mediaType != null && resource.mediaType.equals("image/svg+xml");
                String target = resource.href;
                AreaMap map;
                if (isSvg) {
                    map = resource.parseHotspots(target);
                } else if (resource.isXhtml()) {
                    map = resource.parseHotspots(target);
                    // An XHTML page with no hotspots of its own may embed its SVG through an
                    // object element; a missing or unreadable object is ignored and the empty map
                    // is kept.
                    if (map.areas.size() <= 0) {
                        String object = null;
                        try {
                            object = resource.findSvgObject(target);
                        } catch (XmlPullParserException | ResourceException ignored) {
                        }
                        if (object != null) {
                            map = resource.parseHotspots(object);

                        }
                    }
                } else {
                    // For other media types, hotspots come from the first SVG or XHTML resource
                    // along the parent chain, and the empty map is cached when none is found. The
                    // walk stops at null or on coming back to this resource.
                    map = new AreaMap();
                    SpineResource res = resource.parent;
                    while (res != null && res != resource) {
                        boolean svg = res.mediaType != null && res.mediaType.equals("image/svg+xml");
                        target = res.href;
                        if (svg) {
                            map = resource.parseHotspots(target);
                            break;
                        }
                        if (res.isXhtml()) {
                            map =resource.parseHotspots(target);
                            if (map.areas.size() <= 0) {
                                String object = null;
                                try {
                                    object = resource.findSvgObject(target);
                                } catch (XmlPullParserException | ResourceException ignored) {
                                }
                                if (object != null) {
                                    map = resource.parseHotspots(object);
                                }
                            }
                            break;
                        }
                        res = res.parent;
                    }
                }
                resource.hotspots =  map;
            } catch (IOException ignored) {
            }
        }
        return resource.hotspots;
    }

    @NonNull
    @Override
    public final PathSource getRenderable() {
        return dimensions;
    }

    @NonNull
    @Override
    public final String getKey() {
        final SpineResource resource = this.resource;
        try {
            return resource.describe();

        } catch (ResourceException e) {
            // Fallback key built from the error code, the CFI position and the href, so code 1010
            // with href a.xhtml gives //ERROR:1010,<cfi>,a.xhtml; describe rethrows a stored
            // non-transient error, so the same key comes back on later calls.
            String d = e.code + "," + dimensions.cfi + "," + resource.href;
            return "//ERROR:" + d;
        }
    }

    @NonNull
    @Override
    public final String getLocation() {
        return resource.href;
    }

}
