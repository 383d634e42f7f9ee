// Stand-in for the absent MDBooks viewer engine's reader of an unencrypted book (jp.velvaro.mdbooks.io.PlainContentReader),
// written from its caller ContentReaderFactory: it closes its stream; the stand-in engine opens no
// container, so it holds no item.
package jp.velvaro.mdbooks.io;

import java.io.IOException;
import java.io.InputStream;

public class PlainContentReader implements ContentReader {
    public final ContentStream stream;

    public PlainContentReader(ContentStream stream) {
        this.stream = stream;
    }

    @Override
    public void open() throws IOException {
    }

    @Override
    public boolean containsItem(String path) {
        return false;
    }

    @Override
    public InputStream getItemStream(String path) {
        return null;
    }

    @Override
    public boolean isCompletion() {
        return false;
    }

    @Override
    public void setListener(Listener listener) {
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
