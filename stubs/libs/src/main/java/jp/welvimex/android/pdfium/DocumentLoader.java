// Stand-in for the PDF library jp.welvimex.android.pdfium (not served by any registry here) with only the members
// the app calls.
package jp.welvimex.android.pdfium;

/** Gives the PDF reader random access to a document's bytes. */
public interface DocumentLoader {
    /** Copies size bytes from position into buffer; returns the count copied. */
    int getBlock(byte[] buffer, long position, int size);

    long getFileLength();

    void close();
}
