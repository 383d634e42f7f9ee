/*
 * Parses an EPUB package document from a stream in one SAX pass, filling public fields with
 * titles, creators, languages, manifest items, spine items and package-level layout settings. The
 * constructor builds a HandlerDispatcher whose handler list receives each forwarded SAX event in
 * registration order, and each handler watches for its own elements and writes into the parser's
 * fields. The prefix handler registers namespace prefixes in namespaces, and qualifyName,
 * hasProperty and getPropertyValue use that map to turn property tokens into full URIs for
 * comparison. Each spine itemref takes its layout settings first from its own properties, then
 * from the package-level values read so far from meta elements, then from fixed defaults, so
 * metadata must come before the spine for package values to apply.
 */
package com.talbeza.bookreader.container;

import com.talbeza.bookreader.container.ItemProperties;
import app.playback.UriUtils;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class EpubPackageParser implements BookContainer {

    /**
     * Exact, case-sensitive match against four image media types, so a media type with parameters
     * or different case returns false. Used by the fallback search and to make image spine items
     * default to pre-paginated layout.
     */
    public static boolean isImageType(String mediaType) {
        return "image/jpeg".equals(mediaType) || "image/png".equals(mediaType) ||
            "image/gif".equals(mediaType) || "image/svg+xml".equals(mediaType);
    }

    /**
     * Holds one manifest item's attributes as read. fallback is null when the item has none; the
     * other three are non-null because the manifest handler skips items that lack any of them.
     */
    public static final class ManifestItem {
        public final String itemId;
        public final String mediaType;
        public final String href;
        public final String fallback;

        public ManifestItem(String itemId, String mediaType, String href, String fallback) {
            this.itemId = itemId;
            this.mediaType = mediaType;
            this.href = href;
            this.fallback = fallback;
        }
    }

    /**
     * One spine entry with its resolved ItemKind settings. spineId is null for an itemref without
     * an id, and insertInfo is null unless the itemref carries the insert-item property; the
     * spine's toc is also stored in this form with ItemKind.TOC.
     */
    public static final class SpineItem {
        public final String spineId;
        public final String manifestId;
        public final ItemProperties insertInfo;
        public final boolean linear;
        public final ItemKind settings;

        public SpineItem(String spineId, String manifestId, ItemProperties insertInfo,
                         boolean linear, ItemKind settings) {
            this.spineId = spineId;
            this.manifestId = manifestId;
            this.insertInfo = insertInfo;
            this.linear = linear;
            this.settings = settings;
        }
    }

    /**
     * Sends each of five SAX events to every handler in the list, in list order, so a later
     * handler sees state that an earlier one set for the same event. Other DefaultHandler
     * callbacks are not forwarded.
     */
    public static final class HandlerDispatcher extends DefaultHandler {

        /**
         * Raw list of DefaultHandler instances; it must be assigned before parsing starts, because
         * every forwarded event iterates it.
         */
        public ArrayList handlers;

        public HandlerDispatcher() {
            super();
        }

        // ///////////////////////////////////////////////////////////////////////
        // DefaultHandler をオーバーライドする
        // ///////////////////////////////////////////////////////////////////////

        @Override
        public final void startDocument() throws SAXException {
            for (DefaultHandler h : (ArrayList<DefaultHandler>) handlers) {
                h.startDocument();
            }
        }

        @Override
        public final void endDocument() throws SAXException {
            for (DefaultHandler h : (ArrayList<DefaultHandler>) handlers) {
                h.endDocument();
            }
        }

        @Override
        public final void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
            for (DefaultHandler h : (ArrayList<DefaultHandler>) handlers) {
                h.startElement(uri, localName, qName, attributes);
            }
        }

        @Override
        public final void endElement(String uri, String localName, String qName)
            throws SAXException {
            for (DefaultHandler h : (ArrayList<DefaultHandler>) handlers) {
                h.endElement(uri, localName, qName);
            }
        }

        @Override
        public final void characters(char[] ch, int start, int length) throws SAXException {
            for (DefaultHandler h : (ArrayList<DefaultHandler>) handlers) {
                h.characters(ch, start, length);
            }
        }
    }

    /**
     * Collects the text of one element chosen by local name, whatever its namespace, and passes it
     * trimmed to handleText when that element ends.
     */
    public abstract static class TextElementHandler extends DefaultHandler {

        public final String elementName;
        /**
         * When false, new elements no longer open a buffer; subclasses clear it to stop after the
         * first match.
         */
        public boolean collecting;
        /**
         * Non-null exactly while inside a matched element, so it also serves as the in-element
         * flag.
         */
        public StringBuffer textBuffer;

        public TextElementHandler(String elementName) {
            super();
            this.elementName = elementName;
            this.collecting = true;
        }

        public abstract void handleText(String textContent);

        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            // Because of the null check, a nested element of the same name does not restart the
            // buffer, and the inner end tag closes collection.
            if (collecting && localName.equals(elementName) && textBuffer == null) {
                textBuffer = new StringBuffer();
            }
        }

        @Override
        public final void characters(char[] ch, int start, int length) {
            // Text from nested child elements is appended too, since characters arrive here for
            // any element while the buffer is open.
            if (textBuffer != null) {
                textBuffer.append(ch, start, length);
            }
        }

        @Override
        public final void endElement(String uri, String localName, String qName) {
            if (localName.equals(elementName) && textBuffer != null) {
                String s = textBuffer.toString();
                // Strips only leading and trailing spaces, tabs, CR and LF, keeping inner
                // whitespace; for example "\n  Two  Words \t" becomes "Two  Words".
                s = s.replaceAll("^[ \\n\\r\\t]+|[ \\n\\r\\t]+$", "");
                handleText(s);
                // Resetting lets a later element of the same name be collected again, as long as
                // collecting is still true.
                textBuffer = null;
            }
        }
    }

    /**
     * A non-static inner class, so subclasses in other files construct it through
     * owner.super(...); it needs the enclosing parser for qualifyName and its namespaces map.
     */
    public abstract class PropertyHandler extends TextElementHandler {

        /**
         * Full property URI that the qualified property attribute must equal.
         */
        public final String propertyName;

        public PropertyHandler(String propertyName) {
            super("meta");
            this.propertyName = propertyName;
        }

        @Override
        public final void startElement(String uri, String localName, String qName,
                                       Attributes attributes) throws SAXException {
            // Elements without a property attribute, or whose prefix is not registered
            // (qualifyName returns null), never start collection; the superclass then checks that
            // the element is a meta.
            String value = attributes.getValue("property");
            if (value != null) {
                String prefix = qualifyName(value);
                // Exact comparison after qualification: property="rendition:layout" becomes the
                // rendition namespace joined with layout, and that string must equal propertyName.
                if (prefix != null && prefix.contentEquals(propertyName)) {
                    super.startElement(uri, localName, qName, attributes);
                }
            }
        }
    }

    /**
     * Stores each meta text whose property belongs to the access layout or access media vocabulary
     * in metaValues, keyed by the property's local name.
     */
    public abstract class MetaPropertyHandler extends TextElementHandler {

        /**
         * Local name from the last property attribute seen; handleText uses it and then clears it.
         */
        public String pendingProperty;

        public MetaPropertyHandler() {
            super("meta");
            pendingProperty = null;
        }

        @Override
        public final void startElement(String uri, String localName, String qName,
                                       Attributes attributes) throws SAXException {
            String value = attributes.getValue("property");
            if (value != null) {
                // プレフィックスを除いたプロパティ名を保持する
                int i = value.indexOf(':');
                // Set for every element with a property attribute, even when its namespace is
                // rejected below; the next accepted element sets it again before its own text
                // arrives.
                pendingProperty = i < 0 ? value : value.substring(i + 1);
                i = value.indexOf(':');
                // Unprefixed names take the package vocabulary, which is not accepted, and an
                // unregistered prefix gives null, which is rejected too. The media vocabulary has
                // no preseeded prefix, so it matches only when the package prefix attribute
                // declares one.
                String namespace = i < 0 ? "http://idpf.org/epub/vocab/package/#"
                        : (String) namespaces.get(value.substring(0, i));
                if (namespace != null && (namespace.contentEquals("http://www.access-company.com/2012/layout#") || namespace.contentEquals("http://www.access-company.com/2014/media#"))) {
                    super.startElement(uri, localName, qName, attributes);
                }
            }
        }

        @Override
        public final void handleText(String textContent) {
            if (pendingProperty == null) {
                return;
            }

            List list;
            // The key is the local name alone, so the same name from both accepted vocabularies
            // shares one list. Repeated metas append in document order: two access:scroll metas
            // give the key scroll with two entries.
            if (metaValues.containsKey(pendingProperty)) {
                list = (List) metaValues.get(pendingProperty);
                Objects.requireNonNull(list);
            } else {
                list = new ArrayList();
            }
            list.add(textContent);
            metaValues.put(pendingProperty, list);
            // Cleared so that the next stored text needs a fresh property attribute.
            pendingProperty = null;
        }
    }

    /**
     * Reads the older name/content form of meta instead of element text: it captures content when
     * name is scroll-direction and calls callback when that meta ends.
     */
    public abstract static class ScrollDirectionMetaHandler extends DefaultHandler {

        public final String metaName;
        public String scrollDirectionValue;

        public ScrollDirectionMetaHandler() {
            this.metaName = "scroll-direction";
        }

        @Override
        public final void startElement(String uri, String localName, String qName,
                                       Attributes attributes) {
            if ("meta".equals(localName)) {
                String value = attributes.getValue("name");
                if (metaName.equals(value)) {
                    // Stores null when content is absent, and endElement then makes no callback.
                    this.scrollDirectionValue = attributes.getValue("content");
                }
            }
        }

        @Override
        public final void endElement(String uri, String localName, String qName) {
            // Any meta end tag fires the callback while a value is pending; clearing the value
            // afterwards keeps it from firing again.
            if ("meta".equals(localName) && this.scrollDirectionValue != null) {
                callback(this.scrollDirectionValue);
                this.scrollDirectionValue = null;
            }
        }

        abstract void callback(String str);
    }

    /**
     * Raw map from prefix to namespace URI. It is preseeded in the constructor and extended by the
     * package prefix attribute, where a later declaration replaces an earlier one.
     */
    public final HashMap namespaces = new HashMap();
    /**
     * Keyed by manifest id; a duplicate id replaces the earlier item.
     */
    public final HashMap<String, ManifestItem> manifestItems = new HashMap<>();
    /**
     * Spine items in document order, holding only itemrefs that have an idref.
     */
    public final ArrayList<SpineItem> spineItems = new ArrayList<>();
    /**
     * Raw map from local property name to a list of trimmed texts, filled by MetaHandler.
     */
    public final HashMap metaValues = new HashMap();

    /**
     * These arrays stay empty until the matching handler's endDocument replaces them; toArray
     * allocates a correctly sized array when there are more values than the current length.
     */
    public String[] titles = new String[0];
    public String[] creators = new String[0];
    public String[] languages = new String[0];
    // <spine> の @toc で指定された目次
    public SpineItem tocItem = null;
    // properties に nav を持つマニフェスト項目
    public ManifestItem navItem = null;
    // <spine> の page-progression-direction
    public PageList pageProgression = null;

    // パッケージ全体のメタデータで指定されたレイアウト設定
    public ItemKind.RenditionOrientation renditionOrientation = ItemKind.RenditionOrientation.UNDEFINED;
    public ItemKind.Layout renditionLayout = ItemKind.Layout.UNDEFINED;
    public ItemKind.PageOrientation renditionSpread = ItemKind.PageOrientation.UNDEFINED;
    public ItemKind.ScrollMode accessScroll = ItemKind.ScrollMode.UNDEFINED;
    public ItemKind.AccessOrientation accessOrientation = ItemKind.AccessOrientation.UNDEFINED;
    /**
     * Fixed to UNDEFINED in the constructor, so the orientation cascade falls through to BOTH
     * whenever the item and package values are undefined.
     */
    public final ItemKind.RenditionOrientation defaultOrientation;
    /**
     * Fixed to AUTO; it is passed into every item's ItemKind and chooses the fallback spread.
     */
    public final ItemKind.PageMode defaultPageMode;
    /**
     * Stays null unless a scroll-direction meta has the content ttb.
     */
    public CoverInfo scrollDirection = null;

    /**
     * Does all the parsing. The stream is closed on every path, an IOException from reading
     * propagates, a ParserConfigurationException is rethrown as Error, and a SAXException from
     * creating the parser leaves every field at its initial value.
     */
    public EpubPackageParser(InputStream inputStream) throws IOException {
        this.defaultOrientation = ItemKind.RenditionOrientation.UNDEFINED;
        this.defaultPageMode = ItemKind.PageMode.AUTO;
        
        // デフォルトのプレフィックスを予め登録しておく。
        namespaces.put("dcterms", "http://purl.org/dc/terms/");
        namespaces.put("epubsc", "http://idpf.org/epub/vocab/sc/#");
        namespaces.put("marc", "http://id.loc.gov/vocabulary/");
        namespaces.put("media", "http://www.idpf.org/epub/vocab/overlays/#");
        namespaces.put("onix", "http://www.editeur.org/ONIX/book/codelists/current.html#");
        namespaces.put("rendition", "http://www.idpf.org/vocab/rendition/#");
        namespaces.put("schema", "http://schema.org/");
        namespaces.put("xsd", "http://www.w3.org/2001/XMLSchema#");
        // Preseeding the access prefix lets the scroll, orientation and meta handlers resolve its
        // properties in documents that do not declare it.
        namespaces.put("access", "http://www.access-company.com/2012/layout#");

        try {
            SAXParserFactory f = SAXParserFactory.newInstance();
            // Namespace awareness is needed because every handler matches on localName, which a
            // parser that is not namespace-aware may leave empty.
            f.setNamespaceAware(true);
            try {
                // Turns off external entity loading where the parser supports these features;
                // parsing continues either way.
                f.setFeature("http://xml.org/sax/features/external-general-entities", false);
                f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException | SAXException unsupported) {
                // 機能に対応していないパーサではそのまま続行する
            }
            SAXParser p = f.newSAXParser();
            HandlerDispatcher d = new HandlerDispatcher();
            // The order in which handlers are added here is the order in which they receive each
            // event.
            ArrayList l = new ArrayList();
            d.handlers = l;

            // プレフィックス（"rendition" など）を namespaces 表に登録する
            l.add(new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName,
                                         Attributes attributes) {
                    if ("package".equals(localName)) {
                        String prefix = attributes.getValue("prefix");
                        if (prefix != null) {
                            // Each match needs a name, a colon, at least one space and a value:
                            // prefix="p: X q: Y" registers p to X and q to Y. This runs while the
                            // package start tag is dispatched, before any meta inside it is seen.
                            Pattern pt = Pattern.compile("(\\S+): +(\\S+)");
                            Matcher m = pt.matcher(prefix);
                            while (m.find()) {
                                String name = m.group(1);
                                String value = m.group(2);

                                // A rendition declaration lacking the trailing # of the preseeded
                                // namespace is skipped, which keeps the preseeded rendition
                                // namespace that the handlers compare against.
                                if ("rendition".equals(name) && value.equals("http://www.idpf.org/vocab/rendition/")) {
                                    continue;
                                }
                                namespaces.put(name, value);
                            }
                        }
                    }
                }
            });

            // Collects every title element, in any namespace, in document order; the array is
            // written only at endDocument, and the creator and language handlers below work the
            // same way.
            l.add(new TextElementHandler("title") {
                private final ArrayList values = new ArrayList();

                @Override
                public void handleText(String textContent) {
                    values.add(textContent);
                }

                @Override
                public void endDocument() {
                    titles = (String[]) values.toArray(titles);
                }
            });
            l.add(new TextElementHandler("creator") {
                private final ArrayList values = new ArrayList();

                @Override
                public void handleText(String textContent) {
                    values.add(textContent);
                }

                @Override
                public void endDocument() {
                    creators = (String[]) values.toArray(creators);
                }
            });
            // Only the first date element is examined, because collecting is cleared whether or
            // not any format parses it.
            l.add(new TextElementHandler("date") {
                @Override
                public void handleText(String data) {
                    for (DateFormat dateFormat: BookContainer.DATE_FORMATS) {
                        try {
                            dateFormat.parse(data);
                            this.collecting = false;
                            return;
                        } catch (ParseException dateParseException) {

                        }
                    }
                    this.collecting = false;
                }
            });
            l.add(new TextElementHandler("language") {
                private final ArrayList values = new ArrayList();

                @Override
                public void handleText(String textContent) {
                    values.add(textContent);
                }

                @Override
                public void endDocument() {
                    languages = (String[]) values.toArray(languages);
                }
            });
            // Only a description element with exactly this id starts collecting; every other one
            // returns before the superclass sees it.
            l.add(new TextElementHandler("description") {
                @Override
                public void handleText(String data) {
                    EpubPackageParser.this.getClass();
                }

                @Override
                public void startElement(String uri, String localName, String qName,
                                         Attributes attributes) throws SAXException {
                    String value = attributes.getValue("id");
                    if (value == null || !"ebpaj-guide".equals(value)) {
                        return;
                    }
                    super.startElement(uri, localName, qName, attributes);
                }
            });

            // Package-level property handlers. Each writes one owner field when its meta ends, so
            // a later meta for the same property replaces an earlier one.
            l.add(new LayoutHandler(this));
            l.add(new SpreadHandler(this));
            l.add(new GuideVersionHandler(this));
            l.add(new ScrollHandler(this));
            l.add(new AccessOrientationHandler(this));
            l.add(new RenditionOrientationHandler(this));
            // Only the value ttb sets scrollDirection; any other value leaves it unchanged.
            l.add(new ScrollDirectionMetaHandler() {
                @Override
                public void callback(String str) {
                    EpubPackageParser epubPackageParser = EpubPackageParser.this;

                    if ("ttb".equals(str)) {
                        epubPackageParser.scrollDirection = CoverInfo.TOP_TO_BOTTOM;
                    }
                }
            });
            l.add(new MetaHandler(this));

            // <manifest> の <item> 要素を拾って manifestItems に保持する
            l.add(new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName,
                                         Attributes attributes) {
                    if ("item".equals(localName)) {
                        String itemId = attributes.getValue("id");
                        String mediaType = attributes.getValue("media-type");
                        String href = attributes.getValue("href");
                        String fallback = attributes.getValue("fallback");
                        // Items lacking id, href or media-type are skipped entirely; fallback and
                        // properties are optional.
                        if ((itemId != null) & (href != null) & (mediaType != null)) {
                            ManifestItem item = new ManifestItem(itemId, mediaType, href, fallback);
                            manifestItems.put(itemId, item);
                            String value = attributes.getValue("properties");
                            // When several items carry nav, the last one read wins.
                            if (hasProperty("http://idpf.org/epub/vocab/package/#nav", value)) {
                                navItem = item;
                            } else {
                                hasProperty("http://www.access-company.com/2012/layout#metadata", value);
                            }
                            hasProperty("http://idpf.org/epub/vocab/package/#cover-image", value);
                        }

                    }
                }
            });

            // <spine> の <itemref> 要素を拾って spineItems に保持する
            l.add(new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName,
                                         Attributes attributes) {
                    if ("itemref".equals(localName)) {
                        String spineId = attributes.getValue("id");
                        String manifestId = attributes.getValue("idref");

                        ItemProperties insertInfo = null;

                        String linearStr = attributes.getValue("linear");
                        // linear is true when the attribute is absent or exactly yes; any other
                        // value, including no or YES, gives false.
                        boolean linear = linearStr == null || "yes".equals(linearStr);

                        String value = attributes.getValue("properties");
                        // itemrefs without an idref are dropped.
                        if (manifestId != null) {
                            // Resolved through the fallback chain only to choose the default
                            // layout; a null result leaves the layout reflowable.
                            ManifestItem target = findDocumentItem(manifestId);

                            // insertInfo is a fresh ItemProperties only for itemrefs with the
                            // insert-item property and stays null otherwise.
                            if (hasProperty("https://mw-pf.jp/insert-item", value)) {
                                // idref をハイフンで区切り、1 番目と 3 番目の要素を数値として解析する
                                insertInfo = new ItemProperties();
                                int i = 0;
                                for (String valueElememnt : manifestId.split("-", -1)) {
                                    switch (i) {
                                        case 1:
                                            try {
                                                int anchorPageNum = Integer.parseInt(valueElememnt);

                                            } catch (NumberFormatException e) {
                                            }
                                            break;
                                        case 2:
                                            break;
                                        case 3:
                                            try {
                                                int contentEnd = Integer.parseInt(valueElememnt);
                                            } catch (NumberFormatException e) {
                                            }
                                            break;
                                    }
                                    i += 1;
                                }
                            }

                            ItemKind.Layout defaultLayout = ItemKind.Layout.REFLOWABLE;
                            if (target != null) {
                                // 画像の項目は既定で固定レイアウトとする
                                if (isImageType(target.mediaType)) {
                                    defaultLayout = ItemKind.Layout.PREPAGINATED;
                                }

                            }
                            ItemKind.PageOrientation pageSpread = ItemKind.PageOrientation.AUTO;
                            // Uses the enum ordinal: ordinals 1 and 2 map to NONE and BOTH, and
                            // any other ordinal keeps AUTO, so reordering the PageMode constants
                            // changes this mapping.
                            switch (defaultPageMode.ordinal()) {
                                case 1:
                                    pageSpread = ItemKind.PageOrientation.NONE;
                                    break;
                                case 2:
                                    pageSpread = ItemKind.PageOrientation.BOTH;
                                    break;
                            }

                            ItemKind.PageAlignment pageAlignment = ItemKind.PageAlignment.DEFAULT;
                            // Checked in order, so an itemref carrying several of these gets LEFT
                            // before RIGHT before CENTER; page-spread-left together with
                            // rendition:page-spread-center gives LEFT. Left and right come from
                            // the unprefixed package vocabulary, center from the rendition
                            // vocabulary.
                            if (hasProperty("http://idpf.org/epub/vocab/package/#page-spread-left", value)) {
                                pageAlignment = ItemKind.PageAlignment.LEFT;
                            } else if (hasProperty("http://idpf.org/epub/vocab/package/#page-spread-right", value)) {
                                pageAlignment = ItemKind.PageAlignment.RIGHT;
                            } else if (hasProperty("http://www.idpf.org/vocab/rendition/#page-spread-center", value)) {
                                pageAlignment = ItemKind.PageAlignment.CENTER;
                            }

                            // 項目の指定が UNDEFINED の場合はパッケージ全体の指定、既定値の順に用いる
                            ItemKind.RenditionOrientation renditionOrientation = ItemKind.RenditionOrientation.fromValue(getPropertyValue("http://www.idpf.org/vocab/rendition/#orientation", value));
                            // For example rendition:orientation-landscape hands landscape to
                            // fromValue; if the result is UNDEFINED, the cascade below takes over.
                            if (renditionOrientation == ItemKind.RenditionOrientation.UNDEFINED) {
                                // The package value is whatever metadata had set by the time this
                                // itemref was reached.
                                renditionOrientation = EpubPackageParser.this.renditionOrientation;
                                if (renditionOrientation == ItemKind.RenditionOrientation.UNDEFINED) {
                                    renditionOrientation = EpubPackageParser.this.defaultOrientation;
                                    if (renditionOrientation == ItemKind.RenditionOrientation.UNDEFINED) {
                                        renditionOrientation = ItemKind.RenditionOrientation.BOTH;
                                    }
                                }
                            }
                            ItemKind.Layout renditionLayout = ItemKind.Layout.UNDEFINED;
                            // Parsed here, not through fromValue: only pre-paginated and
                            // reflowable are recognised, and anything else stays UNDEFINED and
                            // falls through to the package layout, then to the media-type default.
                            String otherValue = getPropertyValue("http://www.idpf.org/vocab/rendition/#layout", value);
                            if (otherValue != null) {
                                if ("pre-paginated".contentEquals(otherValue)) {
                                    renditionLayout = ItemKind.Layout.PREPAGINATED;
                                } else if ("reflowable".contentEquals(otherValue)) {
                                    renditionLayout = ItemKind.Layout.REFLOWABLE;
                                }
                            }
                            if (renditionLayout == ItemKind.Layout.UNDEFINED) {
                                renditionLayout = EpubPackageParser.this.renditionLayout;
                                if (renditionLayout == ItemKind.Layout.UNDEFINED) {
                                    renditionLayout = defaultLayout;
                                }
                            }

                            // Falls back to the package spread, then to the page-mode spread
                            // chosen above.
                            ItemKind.PageOrientation spread = ItemKind.PageOrientation.fromValue(
                                    getPropertyValue("http://www.idpf.org/vocab/rendition/#spread", value));
                            if (spread == ItemKind.PageOrientation.UNDEFINED) {
                                spread = renditionSpread;
                                if (spread == ItemKind.PageOrientation.UNDEFINED) {
                                    spread = pageSpread;
                                }
                            }

                            // Ends at NONE when neither the item nor the package sets scroll.
                            ItemKind.ScrollMode scroll = ItemKind.ScrollMode.fromValue(
                                    getPropertyValue("http://www.access-company.com/2012/layout#scroll", value));
                            if (scroll == ItemKind.ScrollMode.UNDEFINED) {
                                scroll = accessScroll;
                                if (scroll == ItemKind.ScrollMode.UNDEFINED) {
                                    scroll = ItemKind.ScrollMode.NONE;
                                }
                            }
                            // Ends at BOTH when neither the item nor the package sets the access
                            // orientation.
                            ItemKind.AccessOrientation accessOrientation = ItemKind.AccessOrientation.fromValue(
                                    getPropertyValue("http://www.access-company.com/2012/layout#orientation", value));
                            if (accessOrientation == ItemKind.AccessOrientation.UNDEFINED) {
                                accessOrientation = EpubPackageParser.this.accessOrientation;
                                if (accessOrientation == ItemKind.AccessOrientation.UNDEFINED) {
                                    accessOrientation = ItemKind.AccessOrientation.BOTH;
                                }
                            }

                            ItemKind settings = new ItemKind(defaultPageMode, pageAlignment,
                                    renditionOrientation, renditionLayout, spread,
                                    scroll, accessOrientation);
                            SpineItem item = new SpineItem(spineId,
                                    manifestId, insertInfo,
                                    linear, settings);
                            spineItems.add(item);
                        }
                    }
                }
            });

            // <spine> の toc と page-progression-direction を取得する
            l.add(new DefaultHandler() {

                @Override
                public void startElement(String uri, String localName, String qName,
                                         Attributes attributes) {
                    if ("spine".equals(localName)) {
                        String value = attributes.getValue("toc");
                        if (value != null) {
                            // The toc value is a manifest id that is not resolved here; it is
                            // stored as a non-linear SpineItem with no spine id and ItemKind.TOC
                            // settings.
                            tocItem = new SpineItem(null, value, null, false, ItemKind.TOC);
                        }
                        value = attributes.getValue("page-progression-direction");
                        if (value != null) {
                            // Any value other than ltr or rtl sets null.
                            pageProgression = "ltr".equals(value) ? PageList.LEFT_TO_RIGHT :
                                "rtl".equals(value) ? PageList.RIGHT_TO_LEFT : null;
                        }

                    }
                }
            });

            // When malformed input raises a SAXException, calling endDocument here lets the
            // titles, creators and languages gathered so far still be published; manifest and
            // spine entries already read stay in place.
            try {
                p.parse(inputStream, d);
            } catch (SAXException e) {
                d.endDocument();
            }
        } catch (ParserConfigurationException e) {
            throw new Error(e);
        } catch (SAXException e) {
        } finally {
            // Runs on every path, including errors, so the stream is closed here and not by the
            // caller.
            inputStream.close();
        }
    }


    /**
     * Returns the package-level spread from metadata, not any item's resolved spread; it is
     * UNDEFINED when no spread meta was seen.
     */
    @Override
    public final ItemKind.PageOrientation getSpread() {
        return renditionSpread;
    }

    /**
     * Splits values on whitespace, qualifies each token and compares it with the full URI, so null
     * values and tokens with unregistered prefixes never match. A bare token such as nav matches
     * the package vocabulary's nav, because unprefixed tokens take that namespace.
     */
    public final boolean hasProperty(String basePropertyName, String values) {
        if (values != null) {
            for (String s: values.split("\\s+")) {
                s = qualifyName(s);
                if (s != null && s.contentEquals(basePropertyName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final String getPropertyValue(String basePropertyName, String values) {
        // The added hyphen separates the property name from its value: with the rendition layout
        // base, the token rendition:layout-pre-paginated yields pre-paginated. The first matching
        // token wins, and null means none matched.
        basePropertyName += "-";
        if (values != null) {
            for (String s: values.split("\\s+")) {
                s = qualifyName(s);
                if (s != null && s.startsWith(basePropertyName)) {
                    return s.substring(basePropertyName.length());
                }
            }
        }
        return null;
    }

    /**
     * Turns a prefixed or bare token into a full URI string through UriUtils.join: bare tokens use
     * the package vocabulary, prefixed ones look up namespaces, and an unregistered prefix returns
     * null. Only the first colon splits, so the local part may itself contain colons.
     */
    public final String qualifyName(String s) {
        String resolved;
        int i = s.indexOf(':');
        String prefix;
        if (i < 0) {
            prefix = "http://idpf.org/epub/vocab/package/#";
        } else {
            prefix = s.substring(0, i);
            prefix = (String) namespaces.get(prefix);
        }
        if (prefix == null) {
            return null;
        }
        i = s.indexOf(':');
        resolved = i < 0 ? s : s.substring(i + 1);
        return UriUtils.join(prefix, resolved);
    }

    /**
     * Follows fallback links from manifestId and returns the first item whose media type is XHTML,
     * DTBook, OEB document, PDF or an image, or null when an id is missing or the chain ends. For
     * example, item a of an unlisted type with fallback b, where b is XHTML, returns b.
     */
    public final ManifestItem findDocumentItem(String manifestId) {
        // fallback を辿って文書として扱える項目を探す。一度訪れた項目はスキップする
        HashSet visited = new HashSet();
        visited.add(manifestId);
        ManifestItem mi = manifestItems.get(manifestId);
        while (true) {
            if (mi == null) {
                return null;
            }
            ManifestItem next = null;
            // A fallback that was already visited ends the chain after this item, so a cycle a to
            // b to a stops at b instead of looping.
            if (mi.fallback != null && !visited.contains(mi.fallback)) {
                next = manifestItems.get(mi.fallback);
                visited.add(mi.fallback);
            }
            // The current item is tested before moving on, so a document-type item is returned
            // even if it has a fallback.
            String mimeType = mi.mediaType;
            if ("application/xhtml+xml".equals(mimeType) || "application/x-dtbook+xml".equals(mimeType) || "text/x-oeb1-document".equals(mimeType) || "application/pdf".equals(mimeType) || isImageType(mimeType)) {
                return mi;
            }
            mi = next;
        }
    }
}
