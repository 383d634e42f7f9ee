// Stand-in for the absent MDBooks viewer engine's content reader (jp.velvaro.mdbooks.io.ContentReader),
// written from its callers (jp.velvaro.mdbooks.viewer's ViewerFragment, parsers and BaseBook): opening,
// closing and the item streams of a book file, and the listener told of newly added items.
package jp.velvaro.mdbooks.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface ContentReader extends Closeable {
    void open() throws IOException;

    boolean containsItem(String path);

    InputStream getItemStream(String path);

    boolean isCompletion();

    void setListener(Listener listener);

    interface Listener {
        void onAddItem(int index);
    }
}
