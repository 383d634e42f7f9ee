/*
 * Keeps byte ranges of a wrapped ContentStream in memory. fillBuffer reads a range once and
 * returns a BufferHandle for it. read serves any request that lies wholly inside one cached range
 * and otherwise goes to the wrapped stream. The map is locked on itself for every access, and an
 * entry lasts until its handle is closed, clearBuffer or close runs, or the handle becomes
 * unreachable.
 */
package jp.velvaro.mdbooks.io;

import androidx.annotation.Keep;

import java.io.Closeable;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.WeakHashMap;

@Keep
public class BufferedContentStream implements ContentStream {
    private final ContentStream stream;
    /**
     * Weak keys mean an entry also disappears once no one holds its handle any more, without any
     * explicit clearing.
     */
    private final Map<BufferHandle, ByteBuffer> buffers;

    @Keep
    public BufferedContentStream(ContentStream stream) {
        this.buffers = new WeakHashMap<>();
        this.stream = stream;
    }

    @Override
    public void clearBuffer(Closeable handle) {
        synchronized (buffers) {
            // The cast throws ClassCastException for a Closeable that fillBuffer did not create.
            buffers.remove((BufferHandle) handle);
        }
    }

    @Override
    public void close() throws IOException {
        // The wrapped stream is closed first, and the cached ranges are dropped only if that close
        // returns normally.
        stream.close();
        synchronized (buffers) {
            buffers.clear();
        }
    }

    @Override
    public Closeable fillBuffer(long offset, long length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate((int) length);
        // Only one read is made, so a short result yields null and caches nothing; for example, 40
        // bytes returned for a length of 100.
        if (stream.read(buffer, offset) < length) {
            return null;
        }
        BufferHandle handle = new BufferHandle(offset, length);
        synchronized (buffers) {
            buffers.put(handle, buffer);
        }
        return handle;
    }

    @Override
    public long length() throws IOException {
        return stream.length();
    }

    @Override
    public int read(ByteBuffer buffer, long position) throws IOException {
        synchronized (buffers) {
            for (BufferHandle handle : buffers.keySet()) {
                // The range must cover the whole request. With offset 100 and length 50, position
                // 120 with 20 bytes remaining fits (140 ≤ 150), but 35 remaining does not (155 >
                // 150).
                if (handle.offset <= position && handle.offset + handle.length >= position + buffer.remaining()) {
                    ByteBuffer cache = buffers.get(handle);
                    if (cache == null) {
                        continue;
                    }
                    ((Buffer) cache).position((int) (position - handle.offset));
                    int remaining = buffer.remaining();
                    // The bytes are copied straight into the buffer's backing array, so the buffer
                    // must be array-backed. The shared cache's position is moved while the lock is
                    // held.
                    cache.get(buffer.array(), buffer.position(), remaining);
                    ((Buffer) buffer).position(buffer.limit());
                    return remaining;
                }
            }
        }
        return stream.read(buffer, position);
    }

    @Override
    public void setListener(Listener listener) {
        stream.setListener(listener);
    }

    public class BufferHandle implements Closeable {
        public final long offset;
        public final long length;

        public BufferHandle(long offset, long length) {
            this.offset = offset;
            this.length = length;
        }

        @Override
        public final void close() {
            clearBuffer(this);
        }
    }
}
