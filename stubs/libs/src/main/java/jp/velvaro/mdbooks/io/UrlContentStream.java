// Stand-in for the absent MDBooks viewer engine's stream over a URL (jp.velvaro.mdbooks.io.UrlContentStream),
// written from its caller ContentReaderFactory (URIs other than file:): it keeps the URL and reads
// nothing from it.
package jp.velvaro.mdbooks.io;

import java.io.Closeable;
import java.net.URL;
import java.nio.ByteBuffer;

public class UrlContentStream implements ContentStream {
    public final URL url;

    public UrlContentStream(URL url) {
        this.url = url;
    }

    @Override
    public void clearBuffer(Closeable handle) {
    }

    @Override
    public Closeable fillBuffer(long offset, long length) {
        return null;
    }

    @Override
    public long length() {
        return 0;
    }

    @Override
    public int read(ByteBuffer buffer, long position) {
        return -1;
    }

    @Override
    public void setListener(Listener listener) {
    }

    @Override
    public void close() {
    }
}
