// Stand-in for the PDF library jp.welvimex.android.pdfium (not served by any registry here) with only the members
// the app calls.
package jp.welvimex.android.pdfium;

/** The PDF document cannot be parsed. */
public class BrokenDocumentException extends Exception {
    public BrokenDocumentException() {
        super();
    }

    public BrokenDocumentException(String message) {
        super(message);
    }
}
