// Stand-in for the absent MDBooks viewer engine's byte source of a book file (jp.velvaro.mdbooks.io.ContentStream),
// written from its implementer BufferedContentStream and its caller ContentReaderFactory: positioned reads,
// the length, buffered regions and the listener.
package jp.velvaro.mdbooks.io;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

public interface ContentStream extends Closeable {
    void clearBuffer(Closeable handle);

    Closeable fillBuffer(long offset, long length) throws IOException;

    long length() throws IOException;

    int read(ByteBuffer buffer, long position) throws IOException;

    void setListener(Listener listener);

    interface Listener {
    }
}
