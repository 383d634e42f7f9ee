/*
 * Represents one spine item inside an EPUB archive and works out what it displays by opening
 * archive entries through its container and scanning them with pull parsers. Lookups try this
 * resource first and then walk the parent chain, stopping at null or when the chain returns here.
 * findImage and findViewport feed describe, which builds a key string from XHTML, image, PDF and
 * viewport parts and caches either that string or a non-transient failure. parseHotspots turns SVG
 * link elements into an AreaMap, and every read goes through openStream, which turns container
 * failures into ResourceException.
 */
package epub.resource;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Size2;
import app.pdf.layout.AreaMap;
import archive.ArchiveEntryStream;
import errors.ResourceException;
import util.UriResolver;
import util.XmlParsers;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class SpineResource {
    public final PdfPageRenderer container;
    public final String href; // containerRelativeUri resolved against org
    public final String resourceId;
    public final String mediaType;
    /**
     * Space-separated tokens of the properties attribute, or null when it is absent.
     */
    public final String[] properties;

    public SpineResource parent; // next resource in the chain; the chain may lead back to this one

    /**
     * Non-transient failure stored by describe; once it is set, every later describe call rethrows
     * it without reading the archive again.
     */
    public ResourceException error;
    /**
     * Result of a successful describe; it is checked after error, so a stored error takes
     * precedence.
     */
    public String cachedDescription;
    /**
     * Filled and read by ImageResource.getAreaMap; null means not parsed yet.
     */
    public AreaMap hotspots;

    public SpineResource(@NonNull PdfPageRenderer container, @NonNull String org,
                  @NonNull String resourceId, @NonNull String containerRelativeUri,
                  @Nullable String mediaType, @Nullable String properties) {
        this.container = container;
        this.href = UriResolver.resolve(org, containerRelativeUri, true);
        this.resourceId = resourceId;
        this.mediaType = mediaType;
        this.properties = properties != null ? properties.split(" ") : null;
    }

    @Nullable
    public static Size2 parseViewportSize(@NonNull final String content) {
        int width = 0;
        int height = 0;
        try {
            String[] parts = content.split(",");
            for (String part : parts) {
                part = part.trim();
                if (part.startsWith("width")) {
                    width = Integer.parseInt(part.split("=", 2)[1].trim());
                } else if (part.startsWith("height")) {
                    height = Integer.parseInt(part.split("=", 2)[1].trim());
                }
            }
        } catch (RuntimeException ignored) {
        }
        return width > 0 && height > 0 ? new Size2(width, height) : null;
    }


    @Nullable
    public final String findImage(@NonNull SpineResource res) throws XmlPullParserException, IOException, ResourceException {
        // For XHTML the order is: an image inside an inline SVG, then an image inside an SVG
        // referenced by an object element, then the first img with a non-empty src. An SVG
        // resource yields its inner image, a non-SVG image type is its own image, and anything
        // else gives null.
        if (res.isXhtml()) {
            {
                String img = findSvgImage(res.href);
                if (img != null) return img;
            }

            {
                String ref = findSvgObject(res.href);
                if (ref != null) {
                    String img = findSvgImage(ref);
                    if (img != null) return img;
                }
            }

            try (ArchiveEntryStream stream = openStream(res.href)) {
                XmlPullParser xpp = XmlParsers.createParser(stream);
                // With namespace processing off, element names are compared as written, so a
                // prefixed img tag does not match.
                xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                for (int event = xpp.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xpp.next()) {
                    if (event == XmlPullParser.START_TAG && "img".equalsIgnoreCase(xpp.getName())) {
                        String src = xpp.getAttributeValue(null, "src");
                        if (src != null && !src.isEmpty()) {
                            // The src is resolved against the page's href, so the result is an
                            // archive path that openStream can open.
                            return UriResolver.resolve(res.href, src, true);
                        }
                    }
                }
            }

        } else if (res.mediaType != null && res.mediaType.equals("image/svg+xml")) {
            String img = findSvgImage(res.href);
            if (img != null) return img;

        } else if (res.mediaType != null && res.mediaType.startsWith("image/") && !res.mediaType.contains("svg")) {
            return res.href;
        }
        return null;
    }

    @Nullable
    public final String findSvgImage(@NonNull String href) throws XmlPullParserException, IOException, ResourceException {
        // Tracks whether the scan is inside an svg element; image elements outside one are
        // skipped.
        boolean insideSvg = false;

        try (ArchiveEntryStream stream = openStream(href)) {
            XmlPullParser xpp = XmlParsers.createParser(stream);
            for (int event = xpp.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xpp.next()) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        if (insideSvg && xpp.getName().equalsIgnoreCase("image")) {
                            // The image source is the href attribute in the XLink namespace; an
                            // image without one is passed over and the scan continues.
                            String src = xpp.getAttributeValue("http://www.w3.org/1999/xlink", "href");
                            if (src != null && !src.isEmpty()) {
                                return UriResolver.resolve(href, src, true);
                            }
                            break;
                        }
                        if (xpp.getName().equalsIgnoreCase("svg")) {
                            insideSvg = true;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (xpp.getName().equalsIgnoreCase("svg")) {
                            insideSvg = false;
                        }
                        break;
                }
            }

        } catch (RuntimeException ignored) {
            // XML is broken.
        }
        // A RuntimeException from broken XML ends the scan with null, while
        // XmlPullParserException, IOException and ResourceException still reach the caller.
        return null;
    }

    /**
     * Only {@code "image/svg+xml"} mime type is supported.
     */
    @Nullable
    public final String findSvgObject(@NonNull final String href) throws XmlPullParserException, IOException, ResourceException {
        // Returns the data attribute of the first object element whose type is exactly
        // image/svg+xml, resolved against href. The type check is case-sensitive, and an object
        // with an empty data attribute is skipped.
        try (ArchiveEntryStream stream = openStream(href)) {
            XmlPullParser xpp = XmlParsers.createParser(stream);
            xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            for (int event = xpp.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xpp.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (!"object".equalsIgnoreCase(xpp.getName())) {
                    continue;
                }
                if (!"image/svg+xml".equals(xpp.getAttributeValue(null, "type"))) {
                    continue;
                }
                String data = xpp.getAttributeValue(null, "data");
                if (data != null && data.length() > 0) {
                    return UriResolver.resolve(href, data, true);
                }
            }
        }
        return null;
    }

    @Nullable
    public final Size2 readViewportMeta(@NonNull final String href) throws XmlPullParserException, IOException, ResourceException {
        try (ArchiveEntryStream stream = openStream(href)) {
            XmlPullParser xpp = XmlParsers.createParser(stream);
            xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            for (int event = xpp.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xpp.next()) {
                if (event == XmlPullParser.START_TAG && xpp.getName().equals("meta") &&
                        "viewport".equals(xpp.getAttributeValue(null, "name"))) {
                    String content = xpp.getAttributeValue(null, "content");
                    // Returns at the first viewport meta even when parseViewportSize gives null,
                    // so later meta tags are never examined; a missing content attribute also
                    // yields null.
                    return parseViewportSize(content);
                }
            }
        }
        return null;
    }

    @Nullable
    public final Size2 findViewport() throws XmlPullParserException, IOException, ResourceException {
        // This resource's own viewport wins; otherwise the first XHTML page along the parent chain
        // with a usable viewport is used, and non-XHTML links in the chain are skipped.
        if (this.isXhtml()) {
            Size2 size = readViewportMeta(this.href);
            if (size != null) return size;
        }

        SpineResource res = this.parent;

        while (res != null && res != this) {
            if (res.isXhtml()) {
                Size2 size = readViewportMeta(res.href);
                if (size != null) return size;
            }
            res = res.parent;
        }

        return null;
    }

    @NonNull
    public final ArchiveEntryStream openStream(@NonNull String href) throws IOException, ResourceException {
        InputStream stream;
        // A RuntimeException from the container and a null stream both become ResourceException
        // code 1010, so callers only see IOException or ResourceException. The caller owns the
        // returned stream and closes it with try-with-resources.
        try {
            stream = container.openStream(href);
        } catch (RuntimeException e) {
            throw new ResourceException(1010, e);
        }
        if (stream == null) {
            throw new ResourceException(1010, null);
        }
        return XmlParsers.wrapStream(stream);
    }

    public final boolean isXhtml() {
        return mediaType != null && mediaType.equals("application/xhtml+xml");
    }

    @NonNull
    public final AreaMap parseHotspots(@NonNull String href) throws IOException {
        // Collects hotspots from SVG link elements. Inside an svg, an a element with a non-empty
        // XLink href opens an area, its rect, circle and polygon children add shapes, and the
        // closing a adds the area only if it got at least one shape. For example, an a with href
        // #p2 around one rect gives one area with the relative destination resolved against href,
        // while an absolute link is kept as a Uri.
        AreaMap result = new AreaMap();
        try (ArchiveEntryStream stream = openStream(href)) {
            XmlPullParser xpp = XmlParsers.createParser(stream);
            int event = xpp.getEventType();
            boolean insideArea = false;
            boolean insideSvg = false;
            AreaMap.Area area = null;

            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        String tagName = xpp.getName();
                        if (!insideArea) {
                            if(insideSvg) {
                                if (tagName.equalsIgnoreCase("a")) {
                                    String dest = xpp.getAttributeValue("http://www.w3.org/1999/xlink", "href");
                                    if (dest != null && !dest.isEmpty()) {
                                        Uri uri = Uri.parse(dest);
                                        if (uri.isRelative()) {
                                            area = new AreaMap.Area(UriResolver.resolve(href, dest, false), null);
                                        } else {
                                            area = new AreaMap.Area(null, uri);
                                        }
                                        insideArea = true;
                                        break;
                                    }
                                }
                            } else {
                                // Outside svg each start tag sets the flag again, so only an svg
                                // element starts the SVG region.
                                insideSvg = tagName.equalsIgnoreCase("svg");
                                break;
                            }
                        } else {
                            // A malformed shape attribute that raises IllegalArgumentException
                            // drops only that shape; the area and the scan go on.
                            try {
                                if (tagName.equalsIgnoreCase("rect")) {
                                    String x = xpp.getAttributeValue(null, "x");
                                    String y = xpp.getAttributeValue(null, "y");
                                    String w = xpp.getAttributeValue(null, "width");
                                    String h = xpp.getAttributeValue(null, "height");
                                    // Coordinates get scale 32 when this resource's own media type
                                    // is PDF and 1 otherwise, whatever file is being parsed.
                                    float scale = mediaType != null && mediaType.equals("application/pdf") ? 32.0F : 1;
                                    area.addRectFromText(x, y, w, h, scale);

                                } else if (tagName.equalsIgnoreCase("circle")) {
                                    String cx = xpp.getAttributeValue(null, "cx");
                                    String cy = xpp.getAttributeValue(null, "cy");
                                    String r = xpp.getAttributeValue(null, "r");
                                    float scale = mediaType != null && mediaType.equals("application/pdf") ? 32.0F : 1;
                                    area.addCircle(cx, cy, r, scale);

                                } else if (tagName.equalsIgnoreCase("polygon")) {
                                    String points = xpp.getAttributeValue(null, "points");
                                    float scale = mediaType != null && mediaType.equals("application/pdf") ? 32.0F : 1;
                                    area.addPolygon(scale, points);
                                }
                            } catch (IllegalArgumentException ignored) {
                            }
                        }
                        break;

                    case XmlPullParser.END_TAG:
                        String t = xpp.getName();
                        if (t.equalsIgnoreCase("svg")) {
                            insideSvg = false;
                        } else if (t.equalsIgnoreCase("a")) {
                            // An area with no shapes is not added, but insideArea is still reset
                            // so the next a can start a new area.
                            if (area != null && area.shapes.size() > 0) {
                                result.areas.add(area);
                                area = null;
                            }
                            insideArea = false;
                        }
                        break;

                }

                try {
                    // A parse error partway through the file ends the loop but keeps the areas
                    // already collected.
                    event = xpp.next();
                } catch (RuntimeException | XmlPullParserException ignored) {
                    // RuntimeException: in case when xml is broken somewhere
                    // in the middle of the file.
                    break;
                }
            }
        } catch (RuntimeException | XmlPullParserException | ResourceException ignored) {
            // In case extraction stream is broken.
        }
        // A failed open or a parse error returns whatever was collected, possibly nothing; only an
        // IOException reaches the caller.
        return result;
    }

    @NonNull
    public final String describe() throws ResourceException {
        // The stored error is checked before the cache, so a resource that failed permanently
        // never reads the archive again.
        if (error != null) {
            throw error;
        }
        if (cachedDescription != null) {
            return cachedDescription;
        }

        // A PDF resource always counts as found through its own href, so it fails only when the
        // viewport read below throws IOException.
        boolean pdf = mediaType != null && mediaType.equals("application/pdf");
        String pdfHref = pdf ? href : null;

        String img = null;

        // This local error code shadows the error field, which is only assigned through this.error
        // below; zero means no failure so far.
        int error = 0;
        try {
            // The search stops at the first exception: IOException maps to 1501,
            // XmlPullParserException to 3100, and ResourceException keeps its own code.
            img = findImage(this);
            if (img == null) {
                SpineResource res = parent;
                while (res != null && res != this) {
                    img = findImage(res);
                    if (img != null) {
                        break;
                    }
                    res = res.parent;
                }
            }
        } catch (IOException e) {
            error = 1501;
        } catch (XmlPullParserException e) {
            error = 3100;
        } catch (ResourceException e) {
            error = e.code;
        }

        Size2 size = null;

        // The viewport size is read only for a PDF or non-SVG image whose direct parent is an
        // XHTML page.
        if ((mediaType != null && mediaType.equals("application/pdf") && parent != null && parent.isXhtml()) ||
                (mediaType != null && mediaType.startsWith("image/") && !mediaType.contains("svg") && parent != null && parent.isXhtml())) {
            try {
                size = findViewport();
            } catch (IOException e) {
                // An IOException here discards the PDF and image found so far, which forces the
                // failure path below with code 1501.
                pdfHref = null;
                img = null;
                error = 1501;
            } catch (XmlPullParserException e) {
                if (error == 0) error = 3100;
            } catch (ResourceException e) {
                // A new code replaces the earlier one when there was none or when the new one is
                // transient.
                error = error == 0 || ResourceException.isTransient(e.code) ? e.code : error;
            }
        }

        if (pdfHref == null && img == null) {
            // With nothing found and no code recorded, 1010 is used; only non-transient codes are
            // stored, so transient failures are retried on the next call.
            if (error == 0) error = 1010;
            ResourceException e = new ResourceException(error, null);
            if (!ResourceException.isTransient(e.code)) {
                this.error = e;
            }
            throw e;
        }

        String xhtmlHref = null;

        // The XHTML part is this resource if it is a page, otherwise the first page along the
        // parent chain; it may stay null.
        if (this.isXhtml()) {
            xhtmlHref = this.href;
        } else {
            SpineResource res = this.parent;
            while (res != null && res != this) {
                if (res.isXhtml()) {
                    xhtmlHref = res.href;
                    break;
                }
                res = res.parent;
            }
        }

        if (img == null && pdfHref == null) {
            throw new IllegalStateException();
        }
        // Parts are appended in a fixed order. For example, a JPEG at OEBPS/p1.jpg whose XHTML
        // parent OEBPS/p1.xhtml declares width=600, height=800 gives
        // //XHTML:OEBPS/p1.xhtml//IMAGE:OEBPS/p1.jpg//VIEWPORT_SIZE:600,800.
        StringBuilder b = new StringBuilder();
        if (!TextUtils.isEmpty(xhtmlHref)) {
            b.append("//XHTML:").append(xhtmlHref);
        }
        if (!TextUtils.isEmpty(img)) {
            b.append("//IMAGE:").append(img);
        }
        if (!TextUtils.isEmpty(pdfHref)) {
            b.append("//PDF:").append(pdfHref);
        }
        if (size != null) {
            b.append("//VIEWPORT_SIZE:").append(size.width).append(',').append(size.height);
        }

        String desc = b.toString();
        // A description built while a transient code was recorded, such as one that still found a
        // PDF href, is returned but not cached.
        if (!ResourceException.isTransient(error)) { // transient errors never cached
            this.cachedDescription = desc;
        }
        return desc;
    }

}
