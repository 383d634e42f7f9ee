/*
 * Builds ContentReaders from an InputStream, a URI or an existing ContentStream, picking the
 * stream type by URI scheme and the reader type by whether a key is given.
 */
package jp.velvaro.mdbooks.io;

import androidx.annotation.Keep;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URI;

@Keep
public class ContentReaderFactory {

    @Keep
    public static ContentReader createReader(InputStream in, byte[] key) throws IOException {
        return createReader(createStream(in), key);
    }

    @Keep
    public static ContentReader createReader(URI uri, byte[] key) throws IOException {
        return createReader(createStream(uri), key);
    }

    @Keep
    public static ContentStream createStream(InputStream in) throws IOException {
        InputStreamContentStream stream = new InputStreamContentStream();
        stream.input = in;
        // Marks the current position with a read limit of zero before the stream is handed over.
        in.mark(0);
        return stream;
    }

    @Keep
    public static ContentStream createStream(URI uri) throws IOException {
        ContentStream stream;
        // Only the "file" scheme gets a read-only file channel and a started watcher on the
        // absolute path, and every other scheme is opened through its URL. A URI with no scheme
        // makes getScheme() return null, so this equals call throws NullPointerException.
        if (uri.getScheme().equals("file")) {
            File file = new File(uri.getPath());
            FileContentStream fileStream = new FileContentStream();
            fileStream.channel = new RandomAccessFile(file, "r").getChannel();
            (fileStream.watcher = fileStream.new FileWatcher(file.getAbsolutePath())).startWatching();
            stream = fileStream;
        } else {
            stream = new UrlContentStream(uri.toURL());
        }
        return stream;
    }

    @Keep
    public static ContentReader createReader(ContentStream stream, byte[] key) throws IOException {
        ContentReader reader;
        // A null key gives a plain reader, and any non-null key gives a keyed reader.
        if (key == null) {
            reader = new PlainContentReader(stream);
        } else {
            reader = new KeyedContentReader(stream, key);
        }
        return reader;
    }
}
