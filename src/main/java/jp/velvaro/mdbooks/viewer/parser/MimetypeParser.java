/*
 * Reads the archive's mimetype entry into mimeType once. A pass returns false, which cancels the
 * task, when the value is already set or the entry is not yet available.
 */
package jp.velvaro.mdbooks.viewer.parser;

import java.io.InputStream;

import org.apache.commons.io.IOUtils;

public class MimetypeParser extends AbstractParser {

    public String mimeType;

    @Override
    public boolean parseContent() throws Exception {
        if (this.mimeType != null) {
            return false;
        }

        final InputStream is = reader.getItemStream("mimetype");
        if (is == null) {
            return false;
        }

        try {
            // Decodes the whole stream with the platform default charset.
            mimeType = IOUtils.toString(is);
        } finally {
            is.close();
        }
        return true;
    }

    @Override
    public void onAddItem(int index) {
        runParseTask();
    }
}
