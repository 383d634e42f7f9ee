/*
 * Turns an EPUB package's linear spine into fixed-layout pages grouped into facing spreads, and
 * works out each page's image path as the reader makes items available. It also builds per-page
 * clickable link maps from SVG markup on a background thread. The page and spread lists are built
 * on the first parseContent call. Every call then moves parsedCount forward through pages whose
 * items already exist, and stops at the first page that is missing one. onAddItem hands off to
 * runParseTask, fail reports the parsed count through Listener, and getPageLocators turns the
 * navigation document into table-of-contents entries tied to page positions.
 */
package jp.velvaro.mdbooks.viewer.parser;

import android.os.Process;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import jp.velvaro.mdbooks.viewer.model.BasePageLocator;
import jp.velvaro.mdbooks.viewer.model.PageLocator;
import jp.velvaro.mdbooks.viewer.omf.PageClickableMap;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OmfParser extends AbstractParser implements Serializable {
    public final transient EpubParser epubParser;

    /**
     * Stays at -1 until the first fail call. After that it holds the parsedCount last reported, so
     * fail notifies only when the count has changed.
     */
    public int notifiedIndex = -1;
    /**
     * Count of leading pages whose image path is settled and present in the reader. Each
     * parseContent call resumes here rather than at zero.
     */
    public int parsedCount;
    /**
     * Linear spine pages in reading order; a page's offsetX is its index here. The background
     * link-map thread locks on this list.
     */
    public ArrayList<OmfPage> pages;
    /**
     * Groups of one or two consecutive pages in reading order; a page's offsetY is the index of
     * its group.
     */
    public ArrayList<ArrayList<OmfPage>> spreads;
    /**
     * Cached result of getPageLocators; null until a navigation document has been read or found
     * absent.
     */
    public ArrayList<PageLocator> pageLocators;

    /**
     * Cleared by stop. Callers copy it to a local before the null check, so a concurrent stop
     * cannot null it between the check and the call.
     */
    public transient Listener listener2;
    /**
     * Compiled at the start of each parseContent call and null before the first one, so
     * findImagePath and the link-map thread depend on parseContent having run.
     */
    public transient XPathExpression imageHrefExpression;
    public transient XPathExpression svgImageExpression;
    public transient XPathExpression objectExpression;
    public transient XPathExpression svgLinkExpression;

    public OmfParser(EpubParser epubParser) {
        this.epubParser = epubParser;
    }

    @Override
    public final boolean parseContent() throws Exception {
        XPath xPath = XPathFactory.newInstance().newXPath();
        // Evaluated as a string, this gives the first match in document order: the href of an SVG
        // image or the src of an img, whichever comes first.
        imageHrefExpression = xPath.compile("//image/@href | //img/@src");
        svgImageExpression = xPath.compile("//svg/image");
        objectExpression = xPath.compile("//html//object");
        svgLinkExpression = xPath.compile("//svg/a");

        // Only the first call builds the lists. Later calls go straight to resolving image paths
        // from parsedCount onward.
        if (pages == null) {
            final List<EpubPackage.Manifest.Item> items = epubParser.pkg.manifest.items;
            // Indexes manifest items by id so spine idRefs and fallback ids can be looked up; a
            // duplicate id keeps the last item.
            final HashMap<String, EpubPackage.Manifest.Item> itemMap = new HashMap<>(items.size());
            for (EpubPackage.Manifest.Item item : items) {
                itemMap.put(item.id, item);
            }
            final List<EpubPackage.Spine.ItemRef> itemRefs = epubParser.pkg.spine.itemRefs;

            pages = new ArrayList<>(itemRefs.size());
            spreads = new ArrayList<>(itemRefs.size());

            ArrayList<OmfPage> lastSpread = null;
            for (EpubPackage.Spine.ItemRef itemRef : itemRefs) {
                // Non-linear spine entries get no page, so pages can be shorter than the spine.
                if (!itemRef.linear) continue;

                final OmfPage page = new OmfPage(epubParser.opfPath);
                PageSpread pageSpread = PageSpread.DEFAULT;
                if (itemRef.properties != null) {
                    loop:
                    for (final String property : itemRef.properties.split(" ")) {
                        switch (property) {
                            case "page-spread-left":
                                pageSpread = PageSpread.LEFT;
                                break loop;
                            case "page-spread-right":
                                pageSpread = PageSpread.RIGHT;
                                break loop;
                            case "rendition:page-spread-center":
                                pageSpread = PageSpread.CENTER;
                                break loop;
                        }
                    }
                }
                page.spread = pageSpread;
                page.manifestItem = itemMap.get(itemRef.idRef);
                // A spine entry whose id is missing from the manifest has no page to show.
                if (page.manifestItem == null) continue;
                // spineItem is set to the manifest item named by the fallback id; it is null when
                // the fallback is absent or unknown.
                page.spineItem = itemMap.get(page.manifestItem.fallback);
                if (StringUtils.startsWith(page.manifestItem.mediaType, "image/") &&
                        !StringUtils.endsWith(page.manifestItem.mediaType, "/svg+xml")) {
                    page.title = page.resolvePath();
                } else if (page.spineItem != null && StringUtils.startsWith(page.spineItem.mediaType, "image/") &&
                        !StringUtils.endsWith(page.spineItem.mediaType, "/svg+xml")) {
                    if (page.label == null) {
                        final String href = page.spineItem.href;
                        page.label = FilenameUtils.concat(FilenameUtils.getFullPath(page.pagePath), href);
                    }
                    page.title = page.label;
                }

                // Pair the page with the previous one when both form a facing spread.
                joinSpread:
                {
                    if (lastSpread != null) {
                        final OmfPage previous = lastSpread.get(lastSpread.size() - 1);
                        // The page joins the previous spread only for LEFT then RIGHT in
                        // left-to-right books, or RIGHT then LEFT in right-to-left books; every
                        // other case opens a new spread. A joined pair ends on a side that never
                        // joins again, so a spread holds at most two pages. With left-to-right
                        // properties left, right, right, the spreads are [p0, p1] and [p2].
                        switch (previous.spread) {
                            case LEFT:
                                if (epubParser.leftToRight && pageSpread == PageSpread.RIGHT) {
                                    break joinSpread;
                                }
                                break;
                            case RIGHT:
                                if (!epubParser.leftToRight && pageSpread == PageSpread.LEFT) {
                                    break joinSpread;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    spreads.add(lastSpread = new ArrayList<>(2));
                }
                pages.add(page);
                lastSpread.add(page);
                page.offsetX = pages.size() - 1;
                page.offsetY = spreads.size() - 1;
            }
        }


        // Stops at the first page whose document, fallback or image is not in the reader yet; the
        // next call, after more items arrive, picks up from the same page.
        int i = parsedCount;
        while (i < pages.size()) {
            final OmfPage omfPage = pages.get(i);
            // Reads the page document through findImagePath, which needs the document to be
            // present already.
            if (omfPage.title == null) {
                String path = omfPage.resolvePath();
                if (!reader.containsItem(path)) {
                    break;
                }
                omfPage.title = findImagePath(path);
            }
            // When the document names no image, the fallback's path (label) is tried instead and
            // must also be present.
            if (omfPage.title == null && omfPage.spineItem != null) {
                if (omfPage.label == null) {
                    final String href = omfPage.spineItem.href;
                    omfPage.label = FilenameUtils.concat(FilenameUtils.getFullPath(omfPage.pagePath), href);
                }
                if (reader.containsItem(omfPage.label)) {
                    omfPage.title = findImagePath(omfPage.label);
                } else {
                    break;
                }
            }
            // A page with no image at all gets an empty title and still counts as parsed. A found
            // image path must itself be in the reader before the page counts.
            if (omfPage.title == null) {
                omfPage.title = "";
            } else if (!reader.containsItem(omfPage.title)) {
                break;
            }

            i++;
        }
        parsedCount = i;

        // Builds the clickable link maps of all pages in the background.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

                synchronized (pages) {
                for (int i = 0; i < pages.size(); i++) {
                    OmfPage page = pages.get(i);
                    if (page.clickableMap == null) {
                        String imagePath = page.resolvePath();
                        InputStream in = reader.getItemStream(imagePath);
                        PageClickableMap clickableMap = null;
                        if (in != null) {
                            clickableMap = new PageClickableMap();
                            try {
                                Document svgDoc = DocumentBuilderFactory.newInstance()
                                        .newDocumentBuilder()
                                        .parse(in);
                                // The first svg/image element supplies the coordinate space for
                                // the link rectangles.
                                Element firstChild = (Element) svgImageExpression.evaluate(svgDoc, XPathConstants.NODE);

                                // Only an object of type image/svg+xml is followed; its data path
                                // is resolved against the page's directory and parsed in place of
                                // the page document.
                                if (firstChild == null) {
                                    // Fall back to an SVG document embedded through an <object> element.
                                    Element object = (Element) objectExpression.evaluate(svgDoc, XPathConstants.NODE);
                                    if (object != null) {
                                        String type = object.getAttribute("type");
                                        if (type != null && type.equals("image/svg+xml")) {
                                            String data = object.getAttribute("data");
                                            if (data != null) {
                                                String objectPath = FilenameUtils.concat(
                                                        FilenameUtils.getFullPath(page.pagePath), data);
                                                InputStream re = reader.getItemStream(objectPath);
                                                if (re != null) {
                                                    try {
                                                        svgDoc = DocumentBuilderFactory.newInstance()
                                                                .newDocumentBuilder()
                                                                .parse(re);
                                                    } finally {
                                                        IOUtils.closeQuietly(re);
                                                    }
                                                    if (svgDoc != null) {
                                                        firstChild = (Element) svgImageExpression.evaluate(svgDoc, XPathConstants.NODE);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // getAttribute yields an empty string for a missing attribute, and
                                // parseInt then throws, which the outer catch absorbs. Rectangles
                                // are added only when both sizes came out positive.
                                if (firstChild != null) {
                                    String width = firstChild.getAttribute("width");
                                    String height = firstChild.getAttribute("height");
                                    if (width != null && Integer.parseInt(width) >= 0) {
                                        clickableMap.width = Integer.parseInt(width);
                                    }
                                    if (height != null && Integer.parseInt(height) >= 0) {
                                        clickableMap.height = Integer.parseInt(height);
                                    }
                                    if (clickableMap.width > 0 && clickableMap.height > 0) {
                                        final NodeList childs = (NodeList)
                                                svgLinkExpression.evaluate(svgDoc, XPathConstants.NODESET);
                                        // Each svg/a link takes its URL from xlink:href, or from
                                        // href when that is empty. Its first descendant element
                                        // supplies the rectangle, and indexOfHref turns the URL
                                        // into a target page index.
                                        for (int j = 0; j < childs.getLength(); j++) {
                                            final Element child = (Element) childs.item(j);
                                            String url = child.getAttribute("xlink:href");
                                            if (StringUtils.isEmpty(url)) {
                                                url = child.getAttribute("href");
                                            }
                                            final Element image = (Element) child.getElementsByTagName("*").item(0);
                                            if (StringUtils.isNotEmpty(url) && image != null) {
                                                final int index = indexOfHref(url);
                                                clickableMap.addRect(
                                                        url,
                                                        image.getAttribute("x"),
                                                        image.getAttribute("y"),
                                                        image.getAttribute("width"),
                                                        index,
                                                        image.getAttribute("height"));
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // On any error the partly filled map is still stored below, so
                                // later threads skip this page.
                                e.printStackTrace();
                            } finally {
                                IOUtils.closeQuietly(in);
                            }
                        }
                        if (clickableMap != null) {
                            page.clickableMap = clickableMap;
                        }
                    }
                }
                }

                // Called once per thread after all pages have been visited, whether or not each
                // page got a map.
                final Listener listener = listener2;
                if (listener != null) {
                    listener.onClickableMapsReady();
                }
            }
        }).start();

        return true;
    }

    /**
     * offset is an index into pages (a page's offsetX); an out-of-range value throws.
     */
    public final OmfPage getPage(int offset) {
        return pages.get(offset);
    }

    /**
     * Parses the document at path and resolves its first image reference against the document's
     * own directory. For example, "OEBPS/xhtml/p1.xhtml" with href "../image/p1.jpg" gives
     * "OEBPS/image/p1.jpg". Returns null when the stream is missing, no reference is found, or
     * parsing fails.
     */
    public final String findImagePath(String path) {
        final InputStream pageStream = reader.getItemStream(path);
        if (pageStream != null) {
            try {
                XPathExpression expression = imageHrefExpression;
                String href = expression.evaluate(
                        DocumentBuilderFactory.newInstance()
                                .newDocumentBuilder()
                                .parse(pageStream));
                if (StringUtils.isNotEmpty(href)) {
                    return FilenameUtils.concat(FilenameUtils.getFullPath(path), href);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IOUtils.closeQuietly(pageStream);
            }
        }
        return null;
    }

    /**
     * Any URL containing "http" anywhere returns -1. Otherwise the URL must equal the bare file
     * name of a page's manifest href: "p3.xhtml" matches "xhtml/p3.xhtml", but "p3.xhtml#top" does
     * not. The first match wins, and no match gives 0.
     */
    public final int indexOfHref(String url) {
        if (url.indexOf("http") != -1) {
            return -1;
        }
        int i = 0;
        for (OmfPage page : pages) {
            if (page.manifestItem != null
                    && page.manifestItem.href != null
                    && new File(page.manifestItem.href).getName().equals(url)) {
                break;
            } else {
                i++;
            }
        }
        if (i == pages.size()) {
            i = 0;
        }
        return i;
    }

    /**
     * Reads the page's title, so index should be below parsedCount for the path to be settled.
     */
    public final InputStream getPageStream(final int index) {
        final OmfPage page = pages.get(index);
        return reader.getItemStream(page.title);
    }

    public final ArrayList<PageLocator> getPageLocators() {
        if (pageLocators != null) {
            return pageLocators;
        }
        ArrayList<PageLocator> pageLocators = new ArrayList<>();
        final List<EpubPackage.Manifest.Item> items = epubParser.pkg.manifest.items;
        EpubPackage.Manifest.Item navItem = null;
        for (EpubPackage.Manifest.Item item : items) {
            // Only an item whose properties equal exactly "nav" counts; a value listing several
            // tokens does not match.
            if (StringUtils.equals(item.properties, "nav")) {
                navItem = item;
                break;
            }
        }
        if (navItem == null) {
            this.pageLocators = pageLocators;
            return pageLocators;
        }

        String opfPath = epubParser.opfPath;
        String href = navItem.href;
        String navPath = FilenameUtils.concat(FilenameUtils.getFullPath(opfPath), href);
        InputStream in = reader.getItemStream(navPath);
        // Returns without caching, so a later call tries again.
        if (in == null) return pageLocators;

        try {
            final Document navDoc = DocumentBuilderFactory.newInstance()
                    .newDocumentBuilder()
                    .parse(in);
            XPath xPath = XPathFactory.newInstance().newXPath();
            xPath.evaluate("//rt", navDoc, XPathConstants.NODESET);
            final NodeList navNodes = (NodeList)
                    xPath.evaluate("//nav", navDoc, XPathConstants.NODESET);
            // Ruby annotation text is removed from the whole document first, so anchor text below
            // leaves out the readings.
            final NodeList rt = (NodeList)
                    xPath.compile(".//rt").evaluate(navDoc, XPathConstants.NODESET);
            for (int i = rt.getLength() - 1; i >= 0; i--) {
                rt.item(i).getParentNode().removeChild(rt.item(i));
            }
            final XPathExpression expression = xPath.compile(".//a");
            for (int i = 0; i < navNodes.getLength(); i++) {
                final Node navNode = navNodes.item(i);
                final Node namedItem = navNode.getAttributes().getNamedItem("epub:type");
                final String typeAttr = (namedItem == null) ? null : namedItem.getNodeValue();
                // A nav with some other epub:type is skipped; a nav with no epub:type is still
                // read.
                if (typeAttr != null && !StringUtils.equals(typeAttr, "toc")) {
                    continue;
                }
                NodeList anchors = (NodeList) expression.evaluate(navNode, XPathConstants.NODESET);
                for (int j = 0; j < anchors.getLength(); j++) {
                    final Node anchor = anchors.item(j);
                    final Node attr1 = anchor.getAttributes().getNamedItem("href");
                    final String hrefValue = (attr1 == null) ? null : attr1.getNodeValue();
                    // A missing href makes concat return null and the anchor is skipped. The
                    // fragment is then cut off, so "OEBPS/nav.xhtml" with "p3.xhtml#sec" gives
                    // "OEBPS/p3.xhtml". That path is compared with each page's resolvePath, and
                    // the first match supplies the page index.
                    final String fullPath = FilenameUtils.concat(FilenameUtils.getFullPath(navPath), hrefValue);
                    if (fullPath == null) continue;
                    final String path = fullPath.replaceAll("#(.*)", "");
                    for (OmfPage omfPage : pages) {
                        if (!StringUtils.equals(omfPage.resolvePath(), path)) {
                            continue;
                        }
                        PageLocator pageLocator = BasePageLocator
                                .builder()
                                .pageIndex((long) omfPage.offsetX)
                                .text(anchor.getTextContent())
                                .build();
                        pageLocators.add(pageLocator);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(in);
        }

        this.pageLocators = pageLocators;
        return this.pageLocators;
    }

    @Override
    public final void onAddItem(int index) {
        runParseTask();
    }

    /**
     * The first failure only moves notifiedIndex from -1 to 0 and notifies no one. Later failures
     * notify when parsedCount differs from the last value sent: with parsedCount 5 one listener
     * call is made, and a repeat at 5 makes none.
     */
    @Override
    public final void fail(Exception e) {
        super.fail(e);
        if (notifiedIndex < 0) {
            notifiedIndex = 0;
        } else if (notifiedIndex != parsedCount) {
            notifiedIndex = parsedCount;
            final Listener listener = listener2;
            if (listener != null) {
                listener.onPageChanged(parsedCount);
            }
        }
    }

    @Override
    public final void stop() {
        // Clearing the listener first means a link-map thread that finishes later makes no
        // callback.
        listener2 = null;
        super.stop();
    }

    public interface Listener {
        void onPageChanged(int pageCount);

        void onClickableMapsReady();
    }
}
