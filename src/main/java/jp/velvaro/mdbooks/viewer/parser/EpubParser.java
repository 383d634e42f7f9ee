/*
 * Reads an EPUB's OPF package in two resumable stages: first the rootfile path from
 * META-INF/container.xml, then the package document itself. Each stage is skipped once its result
 * is stored, so a pass started by a newly added reader item continues where the last one stopped.
 * An XStream instance limited to the model classes maps the package to EpubPackage. Its meta
 * entries set fixedLayout, scrolled and originalResolution, and the spine direction sets
 * leftToRight. Manifest items are then indexed by id in itemsById.
 */
package jp.velvaro.mdbooks.viewer.parser;

import android.util.Size;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Document;

public class EpubParser extends AbstractParser implements Serializable {

    // shortcut
    public HashMap itemsById;
    /**
     * Cached path of the OPF document, taken from container.xml and reused by later passes.
     */
    public String opfPath;

    public EpubPackage pkg;
    public boolean fixedLayout;
    public boolean leftToRight;
    public boolean scrolled;
    public Size originalResolution;

    @Override
    public boolean parseContent() throws Exception {
        // If container.xml is not in the reader yet, returning false cancels this pass, and the
        // lookup repeats when the reader adds another item.
        if (opfPath == null) {
            final InputStream is = reader.getItemStream("META-INF/container.xml");
            if (is == null) {
                return false;
            }

            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            try {
                // keep external entities of the container from being loaded
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException e) {
                // feature not supported by this parser
            }
            final Document containerXml;
            try {
                containerXml = factory.newDocumentBuilder()
                        .parse(is);
            } finally {
                is.close();
            }
            final XPath xPath = XPathFactory.newInstance().newXPath();
            final String xpath = "/container/rootfiles/rootfile/@full-path";
            this.opfPath = xPath.evaluate(xpath, containerXml);
        }


        // A stored pkg means the package was already parsed, so later passes skip straight to the
        // completion check.
        if (pkg == null) {
            final InputStream is = reader.getItemStream(opfPath);
            if (is == null) {
                return false;
            }

            try {
                XStream xstream = new XStream(new PureJavaReflectionProvider());
                xstream.ignoreUnknownElements();
                // Clears every type permission first, then allows only null, primitives and the
                // listed classes, so fromXML rejects any other class named in the document.
                xstream.addPermission(NoTypePermission.NONE);
                xstream.addPermission(NullPermission.NULL);
                xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
                xstream.allowTypes(new Class[]{
                        EpubPackage.class,
                        EpubPackage.Metadata.class,
                        EpubPackage.Metadata.Meta.class,
                        EpubPackage.Manifest.class,
                        EpubPackage.Manifest.Item.class,
                        EpubPackage.Spine.class,
                        EpubPackage.Spine.ItemRef.class,
                        ArrayList.class,
                        String.class
                });
                xstream.processAnnotations(EpubPackage.class);

                pkg = (EpubPackage) xstream.fromXML(is);

                // Entries are applied in document order, and later ones override earlier ones. For
                // example, book-type comic followed by rendition:layout reflowable ends with
                // fixedLayout false. Both scroll-direction ttb and rendition:flow
                // scrolled-continuous set scrolled and fixedLayout together.
                for (EpubPackage.Metadata.Meta x : pkg.metadata.meta) {

                    if (StringUtils.equals(x.name, "scroll-direction")) {
                        if (StringUtils.equals(x.content, "ttb")) {
                            scrolled = true;
                            fixedLayout = true;
                        }
                    } else if (StringUtils.equals(x.name, "book-type")) {
                        fixedLayout = StringUtils.equals(x.content, "comic");
                    } else if (StringUtils.equals(x.name, "original-resolution")) {
                        try {
                            // Size.parseSize accepts forms such as 1200x1800, giving width 1200
                            // and height 1800. A malformed value is logged and leaves
                            // originalResolution unchanged.
                            originalResolution = Size.parseSize(x.content);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else if (StringUtils.equals(x.property, "rendition:flow")) {
                        if (StringUtils.equals(x.value, "scrolled-continuous")) {
                            scrolled = true;
                            fixedLayout = true;
                        }
                    } else if (StringUtils.equals(x.property, "rendition:layout")) {
                        fixedLayout = StringUtils.equals(x.value, "pre-paginated");
                    } else if (StringUtils.startsWith(x.property, "omf:")) {
                        fixedLayout = true;
                    }
                }

                // Any direction other than rtl, including a missing attribute, counts as
                // left-to-right.
                leftToRight = !StringUtils.equals(pkg.spine.pageProgressionDirection, "rtl");

            } catch (Exception x) {
                x.printStackTrace();
                // On any mapping failure an empty package replaces the partial result, so the
                // indexing below still sees a non-null manifest list.
                pkg = new EpubPackage();
            } finally {
                is.close();
            }

            // shortcut
            final List<EpubPackage.Manifest.Item> list = pkg.manifest.items;
            // Presizing with the item count avoids rehashing. With duplicate ids the later item
            // replaces the earlier one.
            this.itemsById = new HashMap<>(list.size());
            for (final EpubPackage.Manifest.Item i : list) {
                itemsById.put(i.id, i);
            }
        }

        // A fixed layout finishes the task at once; otherwise a false result cancels the pass
        // until the reader reports completion.
        return fixedLayout || reader.isCompletion();
    }

    @Override
    public void onAddItem(int index) {
        runParseTask();
    }
}
