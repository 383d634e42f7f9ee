/*
 * Maps each spine entry found in the manifest to a page with a raster image path, and decodes page
 * images to bitmaps on demand. parseContent builds the page list once, taking the image from a
 * raster manifest item or its raster fallback. getPageBitmap fills in the remaining paths lazily
 * by reading the page document, and checks the decoder's strong and soft caches first. It then
 * reads the image bounds and decodes either as a hardware bitmap or into a released bitmap it
 * reuses. onAddItem forwards to runParseTask and then tells Listener.
 */
package jp.velvaro.mdbooks.viewer.parser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.Size;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import jp.velvaro.mdbooks.viewer.graphics.BitmapDecoder;
import jp.velvaro.mdbooks.viewer.graphics.HardwareConfigState;
import jp.velvaro.mdbooks.viewer.webtoon.Page;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;

public class WebtoonParser extends AbstractParser {
    public final EpubParser epubParser;
    /**
     * Shared across calls; its caches are keyed by page index.
     */
    public final BitmapDecoder decoder = new BitmapDecoder();

    /**
     * Includes non-linear spine entries, unlike a list limited to linear ones, but leaves out
     * entries missing from the manifest.
     */
    public ArrayList<Page> pages;

    public final XPathExpression imageExpression;
    public transient Listener listener3;

    public WebtoonParser(EpubParser epubParser) {
        super();
        this.epubParser = epubParser;
        XPathExpression imageExpression;
        try {
            XPath xPath = XPathFactory.newInstance().newXPath();
            // If compiling fails this stays null, and the lazy lookup in getPageBitmap then fails
            // inside its try block, leaving imagePath null.
            imageExpression = xPath.compile("//image/@href | //img/@src");
        } catch (XPathExpressionException e) {
            e.printStackTrace();
            imageExpression = null;
        }
        this.imageExpression = imageExpression;
    }

    @Override
    public final boolean parseContent() {
        if (pages != null) return true;

        final List<EpubPackage.Spine.ItemRef> itemRefs = epubParser.pkg.spine.itemRefs;

        pages = new ArrayList<>(itemRefs.size());
        for (EpubPackage.Spine.ItemRef itemRef : itemRefs) {
            Page page = new Page();
            EpubPackage.Manifest.Item item = (EpubPackage.Manifest.Item) epubParser.itemsById.get(itemRef.idRef);
            // A spine entry whose id is missing from the manifest has no page to show.
            if (item == null) continue;
            page.href = item.href;
            // A raster item's href is resolved against the package file's directory; for example,
            // "OEBPS/content.opf" with "img/001.jpg" gives "OEBPS/img/001.jpg". When neither the
            // item nor its fallback is raster, imagePath stays null until getPageBitmap reads the
            // page.
            if (StringUtils.startsWith(item.mediaType, "image/") && !StringUtils.endsWith(item.mediaType, "/svg+xml")) {
                page.imagePath = FilenameUtils.concat(FilenameUtils.getFullPath(epubParser.opfPath), item.href);
            } else {
                item = (EpubPackage.Manifest.Item) epubParser.itemsById.get(item.fallback);
                if (item != null && StringUtils.startsWith(item.mediaType, "image/") && !StringUtils.endsWith(item.mediaType, "/svg+xml")) {
                    page.imagePath = FilenameUtils.concat(FilenameUtils.getFullPath(epubParser.opfPath), item.href);
                }
            }
            pages.add(page);
        }
        return true;
    }

    public final Bitmap getPageBitmap(final int index) {
        // Only the upper bound is checked here.
        if (index >= pages.size()) {
            return null;
        }
        final Integer key = index;
        // The strong cache is checked before the soft references, and a hit returns without
        // touching the reader.
        Bitmap cached = decoder.bitmapCache.get(key);
        if (cached == null) {
            final SoftReference<Bitmap> reference = decoder.softBitmaps.get(key);
            cached = (reference != null) ? reference.get() : null;
        }
        if (cached != null) {
            return cached;
        }
        Page page = pages.get(index);
        // The path is resolved from the page document on first use. A failed lookup leaves it
        // null, so the next call tries again.
        if (page.imagePath == null) {
            final String path = FilenameUtils.concat(FilenameUtils.getFullPath(epubParser.opfPath), page.href);
            final InputStream pageStream = reader.getItemStream(path);
            String imagePath = null;
            if (pageStream != null) {
                try {
                    XPathExpression expression = imageExpression;
                    String href = expression.evaluate(
                            DocumentBuilderFactory.newInstance()
                                    .newDocumentBuilder()
                                    .parse(pageStream));
                    if (StringUtils.isNotEmpty(href)) {
                        imagePath = FilenameUtils.concat(FilenameUtils.getFullPath(path), href);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    IOUtils.closeQuietly(pageStream);
                }
            }
            page.imagePath = imagePath;
        }
        final InputStream imageStream = reader.getItemStream(page.imagePath);
        if (imageStream == null) {
            return null;
        }

        // Read the image bounds first, then rewind the stream for the actual decode.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The mark covers the whole stream so the bounds-only pass can be rewound before the real
        // decode.
        imageStream.mark(Integer.MAX_VALUE);
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(imageStream, null, options);
        options.inJustDecodeBounds = false;
        try {
            imageStream.reset();
        } catch (IOException e) {
            e.printStackTrace();
        }
        final int outWidth = options.outWidth;
        final int outHeight = options.outHeight;
        // The size is recorded once, from the first decode's bounds.
        if (page.size == null) {
            page.size = new Size(outWidth, outHeight);
        }

        final HardwareConfigState state = decoder.configState;
        Bitmap.Config config;
        chooseConfig:
        {
            // A hardware bitmap is used only when it is enabled and supported, the app state
            // allows it (where required), both sides reach minDimension, and the file descriptor
            // count is below its limit. Any other case falls through to the software path below.
            if (!state.enabled || !HardwareConfigState.HARDWARE_SUPPORTED) {
                Log.isLoggable("HardwareConfig", Log.VERBOSE);
            } else {
                if (!HardwareConfigState.REQUIRES_APP_STATE || state.hardwareConfigAllowed.get()) {
                    final int minDimension = state.minDimension;
                    if (outWidth >= minDimension && outHeight >= minDimension) {
                        boolean belowFdLimit;
                        synchronized (state) {
                            // Re-count the open file descriptors every 50 decodes.
                            if (++state.decodeCount >= 50) {
                                state.decodeCount = 0;
                                state.fdCountBelowLimit = (long) HardwareConfigState.FD_DIR.list().length
                                        < (HardwareConfigState.maxFdCountOverride != -1
                                        ? HardwareConfigState.maxFdCountOverride : state.maxFdCount);
                                if (!state.fdCountBelowLimit) {
                                    Log.isLoggable("HardwareConfig", Log.WARN);
                                }
                            }
                            belowFdLimit = state.fdCountBelowLimit;
                        }
                        if (belowFdLimit) {
                            config = Bitmap.Config.HARDWARE;
                            break chooseConfig;
                        }
                    }
                }
                Log.isLoggable("HardwareConfig", Log.VERBOSE);
            }

            // Software decode: reuse a released bitmap that is large enough.
            Bitmap reusable = null;
            if (!decoder.softBitmaps.isEmpty()) {
                final Map<Integer, SoftReference<Bitmap>> softReferences = decoder.softBitmaps;
                synchronized (softReferences) {
                    final Iterator<Integer> iterator = decoder.softBitmaps.keySet().iterator();
                    // This assumes 4 bytes per pixel, as ARGB_8888 uses; an 800x1200 image needs
                    // 3,840,000 bytes. The first soft bitmap at least that large is taken out of
                    // the pool and decoded into.
                    final int byteCount = outWidth * outHeight * 4;
                    while (iterator.hasNext()) {
                        final Integer candidateKey = iterator.next();
                        final SoftReference<Bitmap> reference = decoder.softBitmaps.get(candidateKey);
                        if (reference == null) {
                            continue;
                        }
                        final Bitmap candidate = reference.get();
                        if (candidate == null) {
                            decoder.softBitmaps.remove(candidateKey);
                            continue;
                        }
                        if (byteCount <= candidate.getAllocationByteCount()) {
                            decoder.softBitmaps.remove(candidateKey);
                            reusable = candidate;
                            break;
                        }
                    }
                }
            }
            options.inBitmap = reusable;
            // BitmapFactory reuses inBitmap only for a mutable decode.
            options.inMutable = true;
            config = Bitmap.Config.ARGB_8888;
        }
        options.inPreferredConfig = config;
        final Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(imageStream, null, options);
        } finally {
            IOUtils.closeQuietly(imageStream);
        }
        // Only successful decodes are cached under the page index; the stream is closed either
        // way.
        if (bitmap != null) {
            decoder.bitmapCache.put(key, bitmap);
        }
        return bitmap;
    }

    @Override
    public final void onAddItem(int index) {
        runParseTask();
        // The listener is called after runParseTask returns.
        final Listener listener = listener3;
        if (listener != null) {
            listener.onItemAdded();
        }
    }

    public interface Listener {
        void onItemAdded();
    }
}
