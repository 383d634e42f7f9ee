// Stand-in for the absent MDBooks viewer engine's stream over an InputStream (jp.velvaro.mdbooks.io.InputStreamContentStream),
// written from its caller ContentReaderFactory: it holds the input and closes it; the stand-in engine
// reads nothing from it.
package jp.velvaro.mdbooks.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class InputStreamContentStream implements ContentStream {
    public InputStream input;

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
    public void close() throws IOException {
        if (input != null) input.close();
    }
}
