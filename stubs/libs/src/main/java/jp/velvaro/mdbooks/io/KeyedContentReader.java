// Stand-in for the absent MDBooks viewer engine's reader of an encrypted book (jp.velvaro.mdbooks.io.KeyedContentReader),
// written from its caller ContentReaderFactory (a book with a license key): it closes its stream; the
// stand-in engine decrypts nothing, so it holds no item.
package jp.velvaro.mdbooks.io;

public class KeyedContentReader extends PlainContentReader {
    public final byte[] key;

    public KeyedContentReader(ContentStream stream, byte[] key) {
        super(stream);
        this.key = key;
    }
}
