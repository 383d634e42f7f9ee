/*
 * Builds a spine and manifest from a JSON document read fully from a stream as UTF-8. Each
 * top-level key other than the metadata key, matched case-insensitively against mmType, names a
 * content file. Each such key yields a SpineEntry with its link info, fixed-layout spec and linear
 * flag. These entries must exist before parseContents runs, because it looks them up by file name
 * to give each manifest and spine item its links, rendition options and linearity. The metadata
 * object under mmType then sets page progression and scroll direction.
 */
package com.talbeza.bookreader.container;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBookContainer implements BookContainer {
    public final HashMap<String, SpineEntry> spineInfos; // content file -> SpineEntry
    public final HashMap<String, ManifestItem> itemsById;  // manifestItem.id -> ManifestItem
    /**
     * Spine in the order of the metadata "contents" array; each item's id and idRef are both the
     * content's index as a string.
     */
    public final ArrayList<SpineItem> spine;

    /**
     * Stays null unless the metadata gives "ltr" or "rtl".
     */
    public PageList pageProgression = null;
    /**
     * Stays null unless the metadata gives scroll-direction "ttb".
     */
    public CoverInfo scrollDirection = null;
    /**
     * Same value for every instance; getSpread returns it.
     */
    public final ItemKind.PageOrientation defaultSpreadMode = ItemKind.PageOrientation.UNDEFINED;
    public final ItemKind.AutoMode autoMode = ItemKind.AutoMode.AUTO;

    /**
     * The stream is closed in finally whether or not parsing succeeds. An IOException or
     * JSONException ends the rest of parsing silently and keeps whatever was already added to the
     * maps and spine.
     */
    public JsonBookContainer(InputStream p, String mmType) {
        boolean linear;
        // allocated but never kept
        new HashMap<>();
        itemsById = new HashMap<>();
        spineInfos = new HashMap<>();
        spine = new ArrayList<>();
        new HashMap<>();
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] bytes = new byte[4096];
            int size;
            // Reads in 4096-byte chunks until end of stream, so the whole document is in memory
            // before decoding. Decoding once keeps a multi-byte UTF-8 character from being split
            // across chunks.
            while ((size = p.read(bytes)) != -1) {
                buffer.write(bytes, 0, size);
            }
            String str = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            JSONObject json = new JSONObject(str);
            JSONArray keys = json.names();
            for (int i = 0, n2 = keys.length(); i < n2; ++i) {
                boolean isLinear;
                String contentKey = keys.getString(i);
                // The metadata entry sits at the top level beside the content entries; it is
                // skipped here and handled by the parse calls after the loop.
                if (mmType.compareToIgnoreCase(contentKey) == 0) {
                    continue;
                }
                JSONObject spineJson;
                try { spineJson = json.getJSONObject(contentKey); } catch (JSONException e) { spineJson = null; }
                parseBookmarkPositions(spineJson);
                final FileLinks fileLinks = parseFileLinkInfo(spineJson, contentKey);
                try {
                    spineJson.getJSONObject("IdToPage");
                } catch (JSONException e) { /* no IdToPage */ }
                parsePageBookmarks(spineJson);
                final FixedLayoutSpec fixedLayoutSpec = parseFixedLayoutSpec(spineJson);
                // A missing or non-integer Linear defaults to linear. Any non-zero integer, such
                // as 1 or 2, means linear, and 0 means non-linear.
                try { isLinear = spineJson.getInt("Linear") != 0; } catch (JSONException e) { isLinear = true; }
                linear = isLinear;
                final SpineEntry spineEntry = new SpineEntry();
                spineEntry.fileLinks = fileLinks;
                spineEntry.fixedLayout = fixedLayoutSpec;
                spineEntry.linear = linear;
                // Keyed by the top-level key, which parseContents later matches against each
                // content entry's "file" value.
                spineInfos.put(contentKey, spineEntry);
            }
            // Must follow the loop, because parseContents reads spineInfos.
            parseContents(json, mmType);
            parsePageProgression(json, mmType);
            parseScrollDirection(json, mmType);
        } catch (IOException | JSONException e) {
        } finally {
            try { p.close(); } catch (IOException ignored) {}
        }
    }

    /**
     * Walks the BookmarkPositionToPage rows, each needing three integers. A missing array or a
     * malformed row ends the walk.
     */
    public static void parseBookmarkPositions(JSONObject json) {
        ArrayList<BookmarkPosition> list = new ArrayList<>();
        try {
            JSONArray array = json.getJSONArray("BookmarkPositionToPage");
            for (int i = 0, n2 = array.length(); i < n2; ++i) {
                JSONArray row = array.getJSONArray(i);
                row.getInt(0);
                row.getInt(1);
                row.getInt(2);
                list.add(new BookmarkPosition());
            }
        } catch (JSONException e) {
            return;
        }
    }

    /**
     * Returns null when FileLinkInfo is absent, but a missing PageLinkInfoList only gives empty
     * page links. Each entry goes through parsePage with contentKey as the base for resolving link
     * targets. A malformed entry stops the loop but keeps the pages already added.
     */
    public static FileLinks parseFileLinkInfo(JSONObject json, String contentKey) {
        try {
            JSONObject linkInfo = json.getJSONObject("FileLinkInfo");
            int pageCount = optInt(linkInfo, "PageCount");
            PageLinks pageLinks = new PageLinks();
            try {
                JSONArray pageLinkInfo = linkInfo.getJSONArray("PageLinkInfoList");
                for (int i = 0, n2 = pageLinkInfo.length(); i < n2; ++i) {
                    JSONObject jsonObject = pageLinkInfo.getJSONObject(i);
                    final PageInfo pageInfo = parsePage(jsonObject, contentKey);
                    pageLinks.pages.add(pageInfo);
                }
            } catch (JSONException e) { }
            return new FileLinks(pageLinks);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Null when FixedLayoutSpec is absent. Inside it, each missing or non-integer field reads as 0
     * through optInt, and buildRenditionOptions maps those codes onto ItemKind values.
     */
    public static FixedLayoutSpec parseFixedLayoutSpec(JSONObject jsonObject) {
        int pageSide, renditionLayout, deviceOrientation, renditionSpread, accessOrientation, accessScroll;
        try {
            JSONObject spec = jsonObject.getJSONObject("FixedLayoutSpec");
            pageSide = optInt(spec, "PageSide");
            renditionLayout = optInt(spec, "RenditionLayout");
            deviceOrientation = optInt(spec, "DeviceOrientation");
            renditionSpread = optInt(spec, "RenditionSpread");
            accessOrientation = optInt(spec, "AccessOrientation");
            accessScroll = optInt(spec, "AccessScroll");
            return new FixedLayoutSpec(pageSide, renditionLayout, deviceOrientation, renditionSpread, accessOrientation, accessScroll);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returns 0 for a missing or non-integer value, so callers cannot tell an absent field from an
     * explicit 0.
     */
    public static int optInt(JSONObject json, String s) {
        int n = 0;
        try {
            n = json.getInt(s);
        } catch (JSONException ignored) {}
        return n;
    }

    /**
     * Reads LinkList from the given page object. Each Href is resolved against s, the content
     * file's path, and normalized: "../img/a.png" against "text/ch1.xhtml" gives "img/a.png". An
     * entry without Link, without Href or with an unparseable URI still adds a null slot, so the
     * array keeps one position per list entry. A missing LinkList gives an empty array.
     */
    public static Link[] parseLinks(JSONObject json, String s) {
        ArrayList arrayList = new ArrayList();
        try {
            JSONArray linkList = json.getJSONArray("LinkList");
            for (int i = 0, n2 = linkList.length(); i < n2; ++i) {
                JSONObject jsonObject = linkList.getJSONObject(i);
                Link e = null;
                try {
                    JSONObject link = jsonObject.getJSONObject("Link");
                    String path = null;
                    try {
                        path = link.getString("Href");
                    } catch (JSONException ignored) {
                    }
                    Rect2 rectangle = parseRect(link, "Rect");
                    try {
                        if (path != null) {
                            URI uri = new URI(null, null, s, null, null).resolve(new URI(path)).normalize();
                            e = new Link(uri, rectangle);
                        }
                    } catch (URISyntaxException ignored) {
                    }
                } catch (JSONException ignored) {}
                arrayList.add(e);
            }
        } catch (JSONException ignored) {
        }
        return (Link[]) arrayList.toArray(new Link[0]);
    }

    /**
     * Null when the entry has no Page object; links are resolved against contentKey.
     */
    public static PageInfo parsePage(JSONObject json, String contentKey) {
        try {
            JSONObject page = json.getJSONObject("Page");
            Rect2 contentArea = parseRect(page, "ContentArea");
            Link[] links = parseLinks(page, contentKey);
            int no = optInt(page, "No");
            Rect2 rect = parseRect(page, "Rect");
            try { page.getDouble("Shrink"); } catch (JSONException ignored) { }
            Rect2 rect2 = null;
            try {
                JSONObject size = page.getJSONObject("Size");
                int height = optInt(size, "Height");
                int width = optInt(size, "Width");
                // Size becomes a rectangle anchored at the origin: Width 600 and Height 800 give
                // (0, 0, 600, 800). The value stays null when Size is absent.
                rect2 = new Rect2(width, height);
            } catch (JSONException ignored) {}
            return new PageInfo(links, rect2);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Each PageToBookmark row needs two integers and a string. A malformed row adds a null slot
     * instead of ending the loop, and a missing array leaves the list empty.
     */
    public static void parsePageBookmarks(JSONObject json) {
        ArrayList<PageBookmark> pageBookmarks = new ArrayList<>();
        try {
            JSONArray array = json.getJSONArray("PageToBookmark");
            for (int i = 0, n = array.length(); i < n; ++i) {
                JSONArray row = array.getJSONArray(i);
                PageBookmark pageBookmark = null;
                try {
                    row.getInt(0);
                    row.getInt(1);
                    row.getString(2);
                    pageBookmark = new PageBookmark();
                } catch (JSONException e2) {
                }
                pageBookmarks.add(pageBookmark);
            }
        } catch (JSONException e3) {
        }
    }

    /**
     * Converts X, Y, Width and Height into edge coordinates: X 10, Y 20, Width 100 and Height 50
     * give (10, 20, 110, 70). Missing fields count as 0, and a missing object gives null.
     */
    public static Rect2 parseRect(JSONObject json, String s) {
        try {
            JSONObject jsonObject = json.getJSONObject(s);
            int height = optInt(jsonObject, "Height");
            int width = optInt(jsonObject, "Width");
            int x = optInt(jsonObject, "X");
            int y = optInt(jsonObject, "Y");
            return new Rect2(x, y, x + width, y + height);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public final ItemKind.PageOrientation getSpread() {
        return defaultSpreadMode;
    }

    /**
     * Translates the integer codes of a FixedLayoutSpec into ItemKind values; a code without a
     * case keeps the default set just before its switch. Requires spineEntry.fixedLayout to be
     * non-null, which parseContents checks before calling. Example: pageSide 2, renditionLayout 1
     * and accessScroll 0 give RIGHT alignment, REFLOWABLE layout and NONE scroll access.
     */
    public final ItemKind buildRenditionOptions(SpineEntry spineEntry) {
        ItemKind.AccessOrientation spreadOrientation = ItemKind.AccessOrientation.BOTH;
        FixedLayoutSpec fixedLayout = spineEntry.fixedLayout;
        ItemKind.PageAlignment pageAlignment = ItemKind.PageAlignment.DEFAULT;
        switch (fixedLayout.pageSide) {
            case 1:
                pageAlignment = ItemKind.PageAlignment.LEFT;
                break;
            case 2:
                pageAlignment = ItemKind.PageAlignment.RIGHT;
                break;
            case 3:
                pageAlignment = ItemKind.PageAlignment.CENTER;
                break;
        }
        // Here 0 is a real value (LANDSCAPE), so a spec missing DeviceOrientation, which optInt
        // reads as 0, also maps to LANDSCAPE. Only codes outside 0 to 2 stay UNDEFINED.
        ItemKind.DeviceOrientation deviceOrientation = ItemKind.DeviceOrientation.UNDEFINED;
        switch (fixedLayout.deviceOrientation) {
            case 0:
                deviceOrientation = ItemKind.DeviceOrientation.LANDSCAPE;
                break;
            case 1:
                deviceOrientation = ItemKind.DeviceOrientation.PORTRAIT;
                break;
            case 2:
                deviceOrientation = ItemKind.DeviceOrientation.BOTH;
                break;
        }
        // The default is PREPAGINATED. Code 0, which is also the value of a missing field, gives
        // UNDEFINED, 1 gives REFLOWABLE, and any other code, such as 2, keeps PREPAGINATED.
        ItemKind.RenditionLayout renditionLayout = ItemKind.RenditionLayout.PREPAGINATED;
        switch (fixedLayout.renditionLayout) {
            case 0:
                renditionLayout = ItemKind.RenditionLayout.UNDEFINED;
                break;
            case 1:
                renditionLayout = ItemKind.RenditionLayout.REFLOWABLE;
                break;
        }
        // Codes 1 to 4 pick an explicit spread; 0 or any other value stays AUTO.
        ItemKind.PageOrientation pageOrientation = ItemKind.PageOrientation.AUTO;
        switch (fixedLayout.renditionSpread) {
            case 1:
                pageOrientation = ItemKind.PageOrientation.NONE;
                break;
            case 2:
                pageOrientation = ItemKind.PageOrientation.PORTRAIT;
                break;
            case 3:
                pageOrientation = ItemKind.PageOrientation.LANDSCAPE;
                break;
            case 4:
                pageOrientation = ItemKind.PageOrientation.BOTH;
                break;
        }
        ItemKind.AccessScroll accessScroll = ItemKind.AccessScroll.NONE;
        // Code 1 and unknown codes leave NONE.
        switch (fixedLayout.accessScroll) {
            case 1:
                break;
            case 2:
                accessScroll = ItemKind.AccessScroll.HORIZONTAL;
                break;
            case 3:
                accessScroll = ItemKind.AccessScroll.VERTICAL;
                break;
            case 4:
                accessScroll = ItemKind.AccessScroll.BOTH;
                break;
            default:
                break;
        }
        // Codes 2 and 3 narrow the default BOTH; 1 and any other value keep BOTH.
        switch (fixedLayout.accessOrientation) {
            case 1:
                break;
            case 2:
                spreadOrientation = ItemKind.AccessOrientation.LANDSCAPE;
                break;
            case 3:
                spreadOrientation = ItemKind.AccessOrientation.PORTRAIT;
                break;
        }
        // autoMode comes from the instance field, always AUTO, not from the spec.
        return new ItemKind(autoMode, pageAlignment, deviceOrientation, renditionLayout, pageOrientation, accessScroll, spreadOrientation);
    }

    /**
     * Returns the manifest item for the spine item's idRef when its media type is one of the
     * listed document or image types. Otherwise the loop moves to at most one further item, looked
     * up by a fixed id; the seen set prevents a second lookup. It returns null when neither item
     * qualifies.
     */
    public final ManifestItem findContentItem(SpineItem spineItem) {
        String idRef = spineItem.idRef;
        HashSet<String> seen = new HashSet<>();
        seen.add(idRef);
        ManifestItem item = itemsById.get(idRef);
        while (((item != null) ? 1 : 0) != 0) {
            ManifestItem fallback = null;
            if (item == null) {
                fallback = item;
                item = null;
            } else if (!seen.contains("")) {
                fallback = itemsById.get("");
                seen.add("");
            }
            String mediaType = item.mediaType;
            if (("application/xhtml+xml".equals(mediaType) || "application/x-dtbook+xml".equals(mediaType) || "text/x-oeb1-document".equals(mediaType) || "application/comic".equals(mediaType) || mediaType.equals("x-application/x-packedjson+pdf") || "application/advertisement".equals(mediaType)) || ("image/jpeg".equals(mediaType) || "image/png".equals(mediaType) || "image/gif".equals(mediaType) || "image/svg+xml".equals(mediaType))) {
                return item;
            }
            item = fallback;
        }
        return null;
    }

    /**
     * Only "ttb" changes scrollDirection; any other value or a missing key leaves it as it was.
     */
    public final void parseScrollDirection(JSONObject json, String s) {
        try {
            JSONObject metaData = json.getJSONObject(s);
            String string = metaData.getString("scroll-direction");
            if ("ttb".equals(string)) {
                scrollDirection = CoverInfo.TOP_TO_BOTTOM;
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Creates one manifest item and one spine item for each entry of the metadata "contents"
     * array, in array order. The id is the entry's "index", 0 when missing. Two entries with the
     * same index share an id: the later manifest item replaces the earlier one in itemsById, while
     * both spine items remain. A malformed entry stops the loop and keeps the items already added.
     */
    public final void parseContents(JSONObject json, String s) {
        try {
            JSONObject metaData = json.getJSONObject(s);
            String richNavPath = null;
            try {
                richNavPath = metaData.getString("rich-navigation-path");
            } catch (JSONException ignored) {
            }
            JSONArray contents = metaData.getJSONArray("contents");
            for (int i = 0, n = contents.length(); i < n; ++i) {
                JSONObject content = contents.getJSONObject(i);
                String pathExt = null;
                try {
                    pathExt = content.getString("file");
                } catch (JSONException ignored) {
                }
                int index = optInt(content, "index");
                String originPath = null;
                try {
                    originPath = content.getString("original-file-path");
                } catch (JSONException ignored) {
                }
                String type = null;
                try {
                    type = content.getString("type");
                } catch (JSONException ignored) {
                }
                String fallbackType = null;
                try {
                    fallbackType = content.getString("fallback-type");
                } catch (JSONException ignored) {
                }
                String id = Integer.toString(index);
                // href prefers original-file-path over file, but the SpineEntry lookup below uses
                // file, the key the constructor stored.
                String href = originPath == null ? pathExt : originPath;
                String mediaType = "";
                // Type is matched case-insensitively. jpeg or bmp gives application/comic, pdf
                // gives the packed PDF type, and any other or missing type leaves the media type
                // empty.
                if (!"jpeg".equalsIgnoreCase(type) && !"bmp".equalsIgnoreCase(type)) {
                    if ("pdf".equalsIgnoreCase(type)) {
                        mediaType = "x-application/x-packedjson+pdf";
                    }
                } else {
                    mediaType = "application/comic";
                }
                SpineEntry spineEntry = spineInfos.get(pathExt);
                FileLinks links = spineEntry != null ? spineEntry.fileLinks : null;
                ManifestItem manifestItem = new ManifestItem(id, mediaType, href, links, fallbackType);
                this.itemsById.put(id, manifestItem);
                // Without a SpineEntry for this file, the item is linear with no rendition
                // options. With an entry but no fixed-layout spec, options stay null and linearity
                // comes from the entry.
                boolean linear = true;
                ItemKind options = null;
                if (spineEntry != null) {
                    options = spineEntry.fixedLayout != null ? buildRenditionOptions(spineEntry) : null;
                    linear = spineEntry.linear;
                }
                SpineItem spineItem = new SpineItem(id, id, linear, options);
                spine.add(spineItem);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Only exact lowercase "ltr" or "rtl" set a direction; other values leave pageProgression
     * unchanged.
     */
    public final void parsePageProgression(JSONObject json, String s) {
        try {
            JSONObject metaData = json.getJSONObject(s);
            String pageProg = metaData.getString("page-progression-direction");
            if ("ltr".equals(pageProg)) {
                pageProgression = PageList.LEFT_TO_RIGHT;
            } else if ("rtl".equals(pageProg)) {
                pageProgression = PageList.RIGHT_TO_LEFT;
            }
        } catch (JSONException e) {
        }
    }

    /**
     * One reading-order entry. parseContents sets id and idRef to the same index string, and
     * options is null when the file has no fixed-layout spec.
     */
    public static final class SpineItem {
        public final String id;
        public final String idRef;
        public final boolean linear;
        public final ItemKind options;

        public SpineItem(String id, String idRef, boolean linear, ItemKind options) {
            this.id = id;
            this.idRef = idRef;
            this.linear = linear;
            this.options = options;
        }
    }

    /**
     * Manifest entry keyed in itemsById by id. Items from parseContents always get a non-null
     * mediaType, which findContentItem depends on when it calls equals on it.
     */
    public static final class ManifestItem {
        public final String id;
        public final String mediaType;
        public final String href;
        public final FileLinks links;

        public ManifestItem(String id, String mediaType, String href, FileLinks links, String fallbackType) {
            this.id = id;
            this.mediaType = mediaType;
            this.href = href;
            this.links = links;
        }
    }

    public static final class FileLinks {
        public final PageLinks pageLinks;

        public FileLinks(PageLinks pageLinks) {
            this.pageLinks = pageLinks;
        }
    }

    /**
     * Raw integer codes as read, 0 when missing; buildRenditionOptions gives them meaning.
     */
    public static final class FixedLayoutSpec {
        public final int pageSide;
        public final int renditionLayout;
        public final int deviceOrientation;
        public final int renditionSpread;
        public final int accessOrientation;
        public final int accessScroll;

        public FixedLayoutSpec(int pageSide, int renditionLayout, int deviceOrientation, int renditionSpread, int accessOrientation, int accessScroll) {
            this.pageSide = pageSide;
            this.renditionLayout = renditionLayout;
            this.deviceOrientation = deviceOrientation;
            this.renditionSpread = renditionSpread;
            this.accessOrientation = accessOrientation;
            this.accessScroll = accessScroll;
        }
    }

    /**
     * Mutable per-file record filled in the constructor's loop. fileLinks and fixedLayout are null
     * when their JSON objects are absent.
     */
    public static final class SpineEntry {
        public FileLinks fileLinks;
        public FixedLayoutSpec fixedLayout;
        public boolean linear;
    }

    public static final class BookmarkPosition { }

    public static final class PageBookmark { }

    /**
     * Pages in PageLinkInfoList order; an entry without a Page object is stored as null.
     */
    public static final class PageLinks {
        public final ArrayList<PageInfo> pages = new ArrayList<>();
    }

    /**
     * Target already resolved against its content file, with a hit rectangle that is null when
     * Rect is absent.
     */
    public static final class Link {
        public final URI uri;
        public final Rect2 rect;

        public Link(URI uri, Rect2 rect) {
            this.uri = uri;
            this.rect = rect;
        }
    }

    public static final class PageInfo {
        public final Link[] links;
        public final Rect2 rect;

        public PageInfo(Link[] links, Rect2 rect) {
            this.links = links;
            this.rect = rect;
        }
    }
}
