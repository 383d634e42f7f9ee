/*
 * XStream-mapped model of an EPUB OPF package document, with metadata, manifest and spine
 * sections. EpubParser builds XStream with PureJavaReflectionProvider, which calls the no-arg
 * constructors, so the defaults set here are in place before any XML value is read. A plain new
 * EpubPackage() serves as an empty package with empty meta, item and itemref lists.
 */
package jp.velvaro.mdbooks.viewer.parser;

import androidx.annotation.Keep;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.converters.basic.BooleanConverter;
import com.thoughtworks.xstream.converters.extended.ToAttributedValueConverter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("package")
public class EpubPackage implements Serializable {

    @XStreamAlias("opf:metadata")
    Metadata metadata;

    @XStreamAlias("opf:manifest")
    Manifest manifest;

    @XStreamAlias("opf:spine")
    Spine spine;

    /**
     * Gives each section a value even when the XML omits it, so callers such as EpubParser can
     * read pkg.metadata.meta or pkg.spine without a null check.
     */
    public EpubPackage() {
        this.metadata = new Metadata();
        this.manifest = new Manifest();
        this.spine = new Spine();
    }

    public static class Metadata implements Serializable {

        // <dc:publisher>
        @XStreamAlias("dc:publisher")
        String publisher;

        // <dc:creator>
        @XStreamImplicit(itemFieldName = "dc:creator")
        List<String> creator;

        // <dc:title>
        @XStreamImplicit(itemFieldName = "dc:title")
        List<String> title;

        // <opf:meta/>
        @XStreamImplicit(itemFieldName = "opf:meta")
        List<Meta> meta;

        /**
         * Only meta is pre-filled here; creator, title and publisher stay null unless the XML
         * supplies them.
         */
        public Metadata() {
            this.meta = new ArrayList<>();
        }

        /**
         * ToAttributedValueConverter maps the XML attributes to property, name and content, and
         * the element's text to value. For example, a meta element with property rendition:layout
         * and text pre-paginated ends up with value set to pre-paginated.
         */
        @XStreamConverter(value = ToAttributedValueConverter.class, strings = "value")
        public static class Meta implements Serializable {
            @XStreamAsAttribute
            @XStreamAlias("property")
            String property;

            @XStreamAsAttribute
            @XStreamAlias("name")
            String name;

            @XStreamAsAttribute
            @XStreamAlias("content")
            String content;

            @Keep
            String value;
        }
    }

    public static class Manifest implements Serializable {

        // <opf:item>s
        @XStreamImplicit(itemFieldName = "opf:item")
        List<Item> items;

        public Manifest() {
            this.items = new ArrayList<>();
        }

        /**
         * Each item maps one manifest entry; EpubParser indexes these items by id.
         */
        public static class Item implements Serializable {
            // <opf:item id yy href xx media-type zz properties aa />
            @XStreamAsAttribute
            @XStreamAlias("id")
            String id;

            @XStreamAsAttribute
            @XStreamAlias("href")
            String href;

            @XStreamAsAttribute
            @XStreamAlias("media-type")
            String mediaType;

            @XStreamAsAttribute
            @XStreamAlias("properties")
            String properties;

            @XStreamAsAttribute
            @XStreamAlias("fallback")
            String fallback;
        }
    }

    public static class Spine implements Serializable {

        // <opf:itemref>s
        @XStreamImplicit(itemFieldName = "opf:itemref")
        List<ItemRef> itemRefs;

        // progression direction
        @XStreamAsAttribute
        @XStreamAlias("page-progression-direction")
        String pageProgressionDirection;

        /**
         * An empty list stands in when the spine has no itemref children.
         */
        public Spine() {
            this.itemRefs = new ArrayList<>();
        }

        public static class ItemRef implements Serializable {
            // <itemref idref="xxx" linear="yes|no" properties="zzz" />
            @XStreamAsAttribute
            @XStreamAlias("idref")
            String idRef;

            @XStreamAsAttribute
            @XStreamAlias("properties")
            String properties;

            /**
             * BooleanConverter reads "yes" as true and "no" as false, with case-insensitive
             * matching. An itemref without the attribute keeps the initializer's true because the
             * object is built through its constructor.
             */
            @XStreamAlias("linear")
            @XStreamAsAttribute
            @XStreamConverter(value = BooleanConverter.class, strings = {"yes", "no"}, booleans = false)
            boolean linear = true;
        }
    }
}
