// Stand-in for the absent MDBooks viewer engine's book (jp.velvaro.mdbooks.viewer.Book), written from
// its callers (the viewer fragments put it in argument bundles, so it is Serializable, and BaseBook
// implements it): the content reader, the storage, the time consumer and the content type.
package jp.velvaro.mdbooks.viewer;

import java.io.IOException;
import java.io.Serializable;

import jp.velvaro.mdbooks.io.ContentReader;
import jp.velvaro.mdbooks.viewer.fragment.Viewer;
import jp.velvaro.mdbooks.viewer.model.Storage;
import jp.velvaro.mdbooks.viewer.time.TimeConsumer;

public interface Book extends Serializable {
    ContentReader createContentReader() throws IOException;

    Storage createStorage();

    TimeConsumer createTimeConsumer();

    Viewer.ContentType getContentType();
}
