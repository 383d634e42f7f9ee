// Stand-in for the absent MDBooks viewer engine's stream over a local book file (jp.velvaro.mdbooks.io.FileContentStream),
// written from its caller ContentReaderFactory: it holds the file's channel and a watcher of the file,
// and closes the channel; the stand-in engine reads nothing from it and the watcher watches nothing.
package jp.velvaro.mdbooks.io;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class FileContentStream implements ContentStream {
    public FileChannel channel;
    public FileWatcher watcher;

    public class FileWatcher {
        public FileWatcher(String path) {
        }

        public void startWatching() {
        }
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
    public void close() throws IOException {
        if (channel != null) channel.close();
    }
}
