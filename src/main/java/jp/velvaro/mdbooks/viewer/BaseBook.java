/*
 * Serializable description of a book that holds just a URI and an optional key, so it can travel
 * in fragment argument Bundles. Each create method returns a new object.
 */
package jp.velvaro.mdbooks.viewer;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.Serializable;
import java.net.URI;

import jp.velvaro.mdbooks.io.ContentReader;
import jp.velvaro.mdbooks.io.ContentReaderFactory;
import jp.velvaro.mdbooks.viewer.fragment.Viewer;
import jp.velvaro.mdbooks.viewer.model.BaseStorage;
import jp.velvaro.mdbooks.viewer.model.Storage;
import jp.velvaro.mdbooks.viewer.time.TimeConsumer;

@Keep
public class BaseBook implements Book, Serializable {
    protected URI uri;

    /**
     * Null means the content is read without a key, as decided in
     * ContentReaderFactory.createReader.
     */
    protected byte[] key;

    /**
     * Leaves uri and key null, and createContentReader then fails because createStream calls
     * uri.getScheme().
     */
    public BaseBook() {}

    public BaseBook(URI uri, byte[] key) {
        this.uri = uri;
        this.key = key;
    }

    @Override
    @NonNull
    public ContentReader createContentReader() throws IOException {
        return ContentReaderFactory.createReader(uri, key);
    }

    @Override
    @NonNull
    public Storage createStorage() {
        return new BaseStorage();
    }

    @Override
    @Nullable
    public TimeConsumer createTimeConsumer() {
        return null;
    }

    @Override
    public Viewer.ContentType getContentType() {
        return Viewer.ContentType.UNKNOWN;
    }
}
