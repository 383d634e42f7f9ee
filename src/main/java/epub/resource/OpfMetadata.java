/*
 * Reads EPUB package metadata from an XmlPullParser in a single forward pass, and parse simply
 * wraps the constructor. The constructor consumes events from the parser's current position until
 * the end of the metadata element or of the document, filling the public fields as it goes. The
 * package tag supplies the version, the unique identifier and the access prefix flag. The
 * language, title, creator, publisher and subject tags keep their first non-empty text, and meta
 * tags fill the rendition and access settings.
 */
package epub.resource;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Metadata read from an EPUB package document.
 */
public final class OpfMetadata {
    public String version;
    /**
     * {@code unique-identifier} attribute in {@code <package>} tag.
     */
    public String uniqueIdentifier;

    /**
     * Key-value map for {@code <identifier>} tags.
     */
    public final HashMap<String, String> identifiers = new HashMap<>();

    public String language;
    public String title;
    public String creator;
    public String publisher;
    public String subject;

    /**
     * Set only from the package tag's prefix attribute; the access meta properties are honoured
     * only once this is true, so the package tag must be reached before the metadata.
     */
    public boolean accessEnabled;
    public String accessScroll;
    public String accessOrientation;

    public String renditionSpread;

    public OpfMetadata(@NonNull XmlPullParser xpp) throws XmlPullParserException, IOException {
        // The parser is left on the metadata end tag, or at the document end. The package tag is
        // handled only if this loop reaches it, so version and accessEnabled stay unset when the
        // parser starts after that tag.
        for (int event = xpp.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xpp.next()) {
            final String tagName = xpp.getName();
            if (event == XmlPullParser.END_TAG && "metadata".equals(tagName)) {
                break;
            }
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            switch (tagName) {
                case "package":
                    version = xpp.getAttributeValue(null, "version");
                    uniqueIdentifier = xpp.getAttributeValue(null, "unique-identifier");
                    String accessPrefix = xpp.getAttributeValue(null, "prefix");
                    // Matches an access prefix declaration at the start of the attribute or after
                    // whitespace, followed by one or more spaces and the fixed namespace. A value
                    // listing another prefix first and then the access declaration still matches,
                    // while access: with no space before the namespace does not.
                    accessEnabled = accessPrefix != null &&
                            Pattern.compile("(\\A|[ \\t\\n\\r]+)" + Pattern.quote("access") + ": +" +
                                    Pattern.quote("http://www.access-company.com/2012/layout#") + "[ \\t\\n\\r]*")
                                    .matcher(accessPrefix).find();
                    break;
                case "identifier":
                    // Duplicate ids overwrite earlier entries, and a missing id attribute stores
                    // the text under a null key.
                    identifiers.put(xpp.getAttributeValue(null, "id"), xpp.nextText());
                    break;
                case "language":
                    // Keeps the first non-empty value; a later tag replaces an earlier one only
                    // when that one was empty, and nextText moves the parser to the closing tag.
                    if (TextUtils.isEmpty(language)) {
                        language = xpp.nextText();
                    }
                    break;
                case "title":
                    if (TextUtils.isEmpty(title)) {
                        title = xpp.nextText();
                    }
                    break;
                case "creator":
                    if (TextUtils.isEmpty(creator)) {
                        creator = xpp.nextText();
                    }
                    break;
                case "publisher":
                    if (TextUtils.isEmpty(publisher)) {
                        publisher = xpp.nextText();
                    }
                    break;
                case "subject":
                    if (TextUtils.isEmpty(subject)) {
                        subject = xpp.nextText();
                    }
                    break;
                case "meta":
                    String property = xpp.getAttributeValue(null, "property");
                    // The text is read before the property test so every meta element is consumed
                    // the same way, whatever its property.
                    String content = xpp.nextText();
                    if ("publication-type".equals(property) ||
                            "omf:version".equals(property)) {
                        // these properties are ignored
                    } else if ("rendition:spread".equals(property)) {
                        renditionSpread = content;
                    } else if (accessEnabled && "access:scroll".equals(property)) {
                        accessScroll = content;
                    } else if (accessEnabled && "access:orientation".equals(property)) {
                        accessOrientation = content;
                    }
                    break;
            }
        }

    }

    /**
     * Returns metadata object from OPF xml stream in EPUB archive.
     */
    @NonNull
    public static OpfMetadata parse(@NonNull XmlPullParser xpp) throws XmlPullParserException, IOException {
        // All reading happens in the constructor; the checks below leave the returned object
        // unchanged.
        OpfMetadata metadata = new OpfMetadata(xpp);

        if (metadata.version != null) {
            String uniqueIdentifier = metadata.uniqueIdentifier;
            if (uniqueIdentifier != null) {
                HashMap<String, String> identifiers = metadata.identifiers;
                if (identifiers != null) {
                    // the lookup result is not used
                    identifiers.containsKey(uniqueIdentifier);
                }
            }
        }

        return metadata;
    }
}
